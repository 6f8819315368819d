/*
 * Calls onPing every 60 seconds on the io scheduler, but only while pinging is switched on. The
 * interval starts when the object is built, and start and stop only flip a flag that each tick
 * checks.
 */
package app.core.net.socket.backend

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class JoshBackendPinger(val onPing: () -> Unit) {
    private var keepPinging = false

    val observable = Observable.interval(PING_DELAY.toLong(), TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .filter { keepPinging  }
        .subscribe { onPing()  }

    companion object {
        private const val PING_DELAY = 60000
    }

    fun start() {
        keepPinging = true
    }
    fun stop() {
        keepPinging = false
    }
}
