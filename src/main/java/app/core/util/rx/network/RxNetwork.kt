/*
 * Exposes network availability as a subject that replays the latest state.
 */
package app.core.util.rx.network

import io.reactivex.subjects.BehaviorSubject

interface RxNetwork {
    val onNetworkAvailable : BehaviorSubject<Boolean>
}
