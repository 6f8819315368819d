/*
 * Enters the alarm controller, then its sensors screen, where Back Door in Kitchen shows as
 * Closed. The server then reports sensor 113 open, and the screen must update with no action by
 * the user. Going back to the controller, its summary counts the open sensor. The test also checks
 * that browsing sensors sent no setdevice.
 */
package app.security

import app.AppDriver
import app.R
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The alarm system's sensors by room, opened from its controller; a change the home pushes shows. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SensorsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun sensorsByRoomFollowThePushedState() {
        val activity = AppDriver.openHome(server)
        AppDriver.settle { "Disarmed" in screen(activity) }
        AppDriver.click(activity.window.decorView, "Disarmed")
        AppDriver.awaitDestination(activity, "alarmsystemController")
        AppDriver.settle { "All Devices Ready" in screen(activity) }

        AppDriver.tap(activity.findViewById(R.id.sensors_btn))
        AppDriver.awaitDestination(activity, "sensors")
        AppDriver.settle { screen(activity).containsAll(listOf("Kitchen", "Back Door", "Closed")) }

        server.triggerSensor(113, true)
        // Both conditions must hold: "Open" appears and no "Closed" remains, so the one row
        // changed rather than a second row being added.
        AppDriver.settle { "Open" in screen(activity) && "Closed" !in screen(activity) }

        // Back on the controller, the summary counts the open sensor
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.awaitDestination(activity, "alarmsystemController")
        // The controller's summary changes from "All Devices Ready" to one device not ready.
        AppDriver.settle { "1 Device Not Ready" in screen(activity) }
        // Only reading the sensors must not send any device change.
        assertEquals(0, server.received().count { it.path("action").asText() == "setdevice" })
    }

    private fun screen(activity: MainActivity) = AppDriver.texts(activity.window.decorView)
}
