/*
 * Wraps one OkHttp web socket for a fixed URL: open starts the connection, and a listener forwards
 * each OkHttp callback into the matching subject inherited from RxWebSocketAbstract.
 */
package app.core.util.rx.websocket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import timber.log.Timber

class RxWebSocketImpl(wss: String, val httpClient: OkHttpClient) : RxWebSocketAbstract() {
    private val request: Request =
        Request.Builder().url(wss).build()

    /**
     * Null before open and after close; send checks it before use.
     */
    private var socket: WebSocket? = null

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            onOpen.onNext(Unit)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            onMessage.onNext(text)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            onClosed.onNext(Unit)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            onFail.onNext(Pair(t, response))
        }
    }

    override fun open() {
        socket = httpClient.newWebSocket(request, socketListener)
    }

    override fun send(message: String) {
        // The local copy keeps the null check and the send on one reference even if close clears
        // the field meanwhile; the debug log records OkHttp's boolean result, false when the
        // message is refused.
        val socket = socket
        if (socket == null)
            Timber.w("socket is null >%s", message)
        else
            Timber.d(">%s>%s", socket.send(message), message)
    }

    override fun close() {
        val completeSocket = socket
        socket = null
        // 1000 is the normal-closure code; onClosed is emitted later through the listener, not
        // here.
        completeSocket?.close(1000, "App close")
    }
}
