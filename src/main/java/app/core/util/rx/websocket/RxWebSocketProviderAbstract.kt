/*
 * Starts the shared socket subject empty, so hasSocket is false until a socket opens.
 */
package app.core.util.rx.websocket

import io.reactivex.subjects.BehaviorSubject

import java.util.Optional

abstract class RxWebSocketProviderAbstract : RxWebSocketProvider {
    override val socket: BehaviorSubject<Optional<RxWebSocket>> =
        BehaviorSubject.createDefault(Optional.empty())
}
