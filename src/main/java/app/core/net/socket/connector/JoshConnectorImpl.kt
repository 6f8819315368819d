/*
 * Links the backend to a websocket and a REST API. When built, it subscribes to the socket
 * provider's stream of Optionals. While a socket is present it passes each incoming message to the
 * callback, and when the Optional is empty it reports a disconnect. Server lists come from a REST
 * call that uses the credentials' token. Outgoing JSON goes to whichever socket the provider holds
 * at that moment. Events that arrive while callback is null are dropped.
 */
package app.core.net.socket.connector

import app.core.net.rest.RestApi
import app.core.net.socket.JoshBackendCredentials
import app.core.util.rx.websocket.RxWebSocket
import app.core.util.rx.websocket.RxWebSocketProvider
import app.model.server.ServerCollection
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.Optional
import javax.inject.Named
import timber.log.Timber

class JoshConnectorImpl(
    @Named("SCHEDULER_BACKGROUND") backgroundScheduler: Scheduler,
    private val restApi: RestApi,
    private val socketProvider: RxWebSocketProvider
) : JoshConnectorAbstract(backgroundScheduler) {

    private val whenSocketProvided:Disposable
    /**
     * Holds the reader subscription for the current socket. It is cleared when the provider emits
     * an empty Optional, so a closed socket's reader stops.
     */
    internal val messageReaderDisposables = CompositeDisposable()

    init {
        whenSocketProvided = socketProvider.socket.subscribeOn(backgroundScheduler).subscribe { rxWebSocket: Optional<RxWebSocket> ->
            if (rxWebSocket.isPresent()) {
                messageReaderDisposables.add(
                    rxWebSocket.get().onMessage.subscribeOn(backgroundScheduler)
                        .doOnNext {
                        }
                        .subscribe { json: String ->
                            try {
                                // Errors thrown by the callback, such as JSON parsing failures,
                                // are logged here, so one bad message does not end the reader
                                // subscription.
                                callback?.onMessage(json)
                            } catch (exception: Exception) {
                                Timber.e(exception)
                            }
                        })
                callback?.onSocketConnected()
            } else {
                callback?.onSocketDisconnected()
                messageReaderDisposables.clear()
            }
        }

        disposables.addAll(whenSocketProvided)
    }



    override fun connectToSocket(url: String) {
        socketProvider.open("https://$url/josh/socket/chat")
    }

    override fun getInfrastructureServers(credentials: JoshBackendCredentials) {
        disposables.add( restApi.serversGet("bearer: ${credentials.token}")
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onError =  {
                    // request errors are logged
                    Timber.e(it)
                },
                onNext =  { response ->

                    if(response.isSuccessful()) {
                        // Only successful responses reach the callback, with the body wrapped in a
                        // ServerCollection. Other responses are ignored without logging.
                        this.callback?.let { callback ->
                            callback.onServerCollection(ServerCollection(response.body()!!))
                        }
                    }
                }
            )
        )
    }

    override fun sendToWebsocket(json: String) {
        try{
            // Sends to the provider's latest socket Optional. An empty Optional sends nothing, and
            // any exception, including a null value, is logged and not thrown.
            val socket = socketProvider.socket.value
            socket!!.ifPresent { socket -> socket.send(json) }
        } catch ( exception :Exception){
            Timber.e(exception);
        }
    }


}
