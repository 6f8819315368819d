/*
 * Contract for a text web socket: open, send and close commands, plus subjects reporting open,
 * message, close and failure events.
 */
package app.core.util.rx.websocket

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import okhttp3.Response

interface RxWebSocket {
    fun open()

    fun send(message: String)

    fun close()

    val onOpen: BehaviorSubject<Unit>

    val onMessage: PublishSubject<String>

    val onClosed: PublishSubject<Unit>

    val onFail: PublishSubject<Pair<Throwable, Response?>>
}
