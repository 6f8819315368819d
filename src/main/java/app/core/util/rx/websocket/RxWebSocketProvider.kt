/*
 * Hands out the current web socket, if any; hasSocket is true whenever a socket is published.
 */
package app.core.util.rx.websocket

import io.reactivex.subjects.BehaviorSubject

import java.util.Optional

interface RxWebSocketProvider {
    val socket: BehaviorSubject<Optional<RxWebSocket>>
    val hasSocket: Boolean get() = socket.value != Optional.empty<RxWebSocket>()

    fun open(wss: String)

    fun close()
}
