package app.controllers

import androidx.appcompat.widget.SwitchCompat
import app.AppDriver
import app.controllers.ControllerDriver.await
import app.controllers.ControllerDriver.views
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The on/off controller of a lock, a fireplace, a switch and a garage door, opened from their rooms. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SwitchControllerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /** Opens the device, flips its switch, and returns the setdevice sent; waits for the state text after the patch. */
    private fun flip(activity: MainActivity, name: String, field: String, shown: String): Pair<String, Int> {
        ControllerDriver.openDevice(activity, name, "switchController")
        server.clearReceived()
        AppDriver.tap(views<SwitchCompat>(activity).first())
        val sent = server.setdevice(field)
        await { ControllerDriver.texts(activity).contains(shown) }
        ControllerDriver.back(activity)
        return sent["deviceset"].asText() to sent["value"].asInt()
    }

    @Test
    fun onOffDevicesFromTheirRooms() {
        val activity = AppDriver.openHome(server)
        ControllerDriver.openRoom(activity, "Living Room")
        // A lock's switch is on while locked: switching it off unlocks
        assertEquals("106" to 0, flip(activity, "Front Door", "lock", "UNLOCKED"))
        assertEquals("108" to 1, flip(activity, "Fireplace", "on", "ON"))

        ControllerDriver.back(activity)
        ControllerDriver.openRoom(activity, "Kitchen")
        assertEquals("105" to 1, flip(activity, "Coffee Maker", "on", "ON"))
        assertEquals("107" to 1, flip(activity, "Garage Door", "open", "OPEN"))
    }
}
