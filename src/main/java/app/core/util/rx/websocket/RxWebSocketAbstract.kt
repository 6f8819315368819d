/*
 * Supplies the event subjects for implementations; onOpen replays its last event to late
 * subscribers, while messages, closes and failures reach only those already subscribed.
 */
package app.core.util.rx.websocket

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import okhttp3.Response

abstract class RxWebSocketAbstract : RxWebSocket {
    override val onOpen: BehaviorSubject<Unit> =
        BehaviorSubject.create()

    override val onMessage: PublishSubject<String> =
        PublishSubject.create()

    override val onClosed: PublishSubject<Unit> =
        PublishSubject.create()

    override val onFail: PublishSubject<Pair<Throwable, Response?>> =
        PublishSubject.create()
}
