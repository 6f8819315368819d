/*
 * Keeps one web socket to the last requested URL while callers want it, publishing it only after
 * it opens. open and close set wantSocket, network events call doOpen or doClose, and both run
 * under the provider's lock. A connecting socket is held as pendingSocket; on close or failure the
 * subject goes empty and a one-second watchdog retries.
 */
package app.core.util.rx.websocket

import app.core.util.rx.network.RxNetwork

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Optional
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
class RxWebSocketProviderImpl @Inject constructor(val httpClient: OkHttpClient, val network: RxNetwork) :
    RxWebSocketProviderAbstract() {

    private var wss: String? = null

    /**
     * Socket created but not yet opened; replaced and closed if another attempt starts.
     */
    private var pendingSocket: RxWebSocketImpl? = null

    /**
     * Subscriptions to the current attempt's events; cleared before each new attempt so a replaced
     * socket cannot publish.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private var wantSocket: Boolean = false
    private var hasNetwork: Boolean = false

    internal val watchdogDisposable = CompositeDisposable()

    /**
     * The BehaviorSubject replays its current value on subscription, so doOpen or doClose runs at
     * once, doing nothing until open is called.
     */
    private val networkDisposable = CompositeDisposable().also {
        it.add(
            network.onNetworkAvailable
                .subscribeOn(Schedulers.computation())
                .subscribe {
                    hasNetwork = it
                    when {
                        it -> doOpen()
                        else -> doClose()
                    }
                }
        )
    }

    override fun open(wss: String) {
        this.wss = wss
        wantSocket = true
        doOpen()
    }

    override fun close() {
        wantSocket = false
        watchdogDisposable.clear()
        doClose()
        wss = null
    }

    private fun doOpen() = synchronized(this) {
        // A pending socket does not block this; it is dropped and replaced below.
        if (wantSocket && !hasSocket) {
            disposables.clear()
            pendingSocket?.close()
            // wss is non-null here because open stores it before setting wantSocket.
            val newSocket = RxWebSocketImpl(wss!!, httpClient)
            pendingSocket = newSocket

            disposables.add(
                newSocket.onOpen
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        watchdogDisposable.clear()
                        // Clears pendingSocket only if no newer attempt has replaced it.
                        synchronized(this) { if (pendingSocket === newSocket) pendingSocket = null }
                        socket.onNext(Optional.of(newSocket))
                    }
            )
            disposables.add(
                newSocket.onClosed
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        disposables.clear()
                        socket.onNext(Optional.empty())
                        startWatchdog()
                    }
            )
            disposables.add(
                newSocket.onFail
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        disposables.clear()
                        socket.onNext(Optional.empty())
                        startWatchdog()
                    }
            )
            // Connect after subscribing, since close and failure events are not replayed.
            newSocket.open()
        }
    }

    private fun doClose() = synchronized(this) {
        if (!wantSocket) {
            // That socket's onClosed subscription then empties the subject; the watchdog stays off
            // because no socket is wanted.
            if (hasSocket) socket.value!!.get().close()
            pendingSocket?.let { disposables.clear(); it.close() }
            pendingSocket = null
        }
    }

    // Retries opening the socket every second while one is wanted but missing.
    private fun startWatchdog() {
        // Example: a socket fails at 0 s; ticks at 1 s and 2 s each call open, which closes the
        // previous pending attempt and starts another, until onOpen clears the watchdog.
        if (wantSocket && !hasSocket) {
            watchdogDisposable.clear()
            watchdogDisposable
                .add(Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .subscribe {
                        if (wantSocket)
                            if (!hasSocket)
                                // wss may be null after close, so no attempt is made then.
                                wss?.let { open(it) }
                    }
                )
        }
    }
}
