/*
 * Opens the home screen against a local HomeServer, then stops the server. It runs the clock in 1
 * s steps until the app shows its deviceOffline screen. It then restarts the server on the same
 * port and tells every registered network callback that a network is available, and expects the
 * app to return to homeScreen within 30 s.
 */
package app.background

import android.net.ConnectivityManager
import android.os.Looper
import app.AppDriver
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetwork
import stubs.home.HomeServer
import java.time.Duration

/** While the app shows this device offline, a network coming back reconnects it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReconnectTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun networkBackWhileDeviceOfflineReconnects() {
        val activity = AppDriver.openHome(server)

        // The network goes: the server cannot be reached
        val port = server.port()
        // The port was kept just before this, so the restarted server answers at the URL the app
        // already holds.
        server.stop()
        AppDriver.settle {
            // Each check moves the main looper's clock on by one second, so delayed work in the
            // app can fire while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppDriver.destination(activity) == "deviceOffline"
        }

        // and comes back
        server.start(port)
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // The server restart on its own is not signalled to the app; the return of the network
        // reaches it only through these callbacks.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(7)) }
        AppDriver.awaitDestination(activity, "homeScreen", 30000)
    }
}
