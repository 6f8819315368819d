package app

import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/** A building whose server is offline, then back online; then this device offline, then reconnected. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OfflineTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun offlineServerThenBackThenDeviceOffline() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.awaitDestination(activity, "buildingSelection")
        AppDriver.chooseBuilding(activity, "Lake Cabin")
        AppDriver.awaitDestination(activity, "offline")

        // The app asks for the server list again 5 s later and connects once the server is online
        server.setServerOnline("home-0002:", true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        AppDriver.awaitDestination(activity, "homeScreen", 30000)

        // The server goes away: 3 s after the socket closes the app shows that this device is offline
        val port = server.port()
        server.stop()
        AppDriver.settle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppDriver.destination(activity) == "deviceOffline"
        }

        // Reconnect once it is back
        server.start(port)
        activity.findViewById<View>(R.id.relaunch_app).performClick()
        AppDriver.awaitDestination(activity, "homeScreen", 30000)
    }
}
