/*
 * Goes from the settings menu into the building's settings, then into area selection, and picks
 * Kitchen. The app sends one setremote naming room 12 with device type Android and mode remote,
 * and without an endpointid. The app then returns to its home screen.
 */
package app.settings

import app.AppDriver
import app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** On a phone: building settings from the settings menu; this phone assigned to an area (setremote). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BuildingSettingsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun assignThisPhoneToAnArea() {
        val activity = AppDriver.openHome(server)
        val root = activity.window.decorView
        AppDriver.tap(activity.findViewById(R.id.menu_button))
        AppDriver.awaitDestination(activity, "settingsMenu")
        AppDriver.settle { AppDriver.texts(root).contains("Maple House") }
        AppDriver.click(root, "Maple House")
        AppDriver.awaitDestination(activity, "buildingSettings")
        AppDriver.settle { AppDriver.texts(root).contains("Maple House") }

        AppDriver.click(root, activity.getString(R.string.select_area))
        AppDriver.awaitDestination(activity, "areaSelection")
        AppDriver.settle { AppDriver.texts(root).contains("Kitchen") }
        AppDriver.click(root, "Kitchen")

        // settle waits for at least one setremote; single on the next line fails if more than one
        // was sent.
        AppDriver.settle { server.received().any { it.path("action").asText() == "setremote" } }
        val sent = server.received().single { it.path("action").asText() == "setremote" }
        // Kitchen is room 12 in this building.
        assertEquals(12L, sent.path("roomid").asLong())
        assertEquals("Android", sent.path("devtype").asText())
        assertEquals("remote", sent.path("mode").asText())
        assertFalse(sent.has("endpointid"))
        // The app goes on to its home screen
        AppDriver.awaitDestination(activity, "homeScreen")
        // The home screen shows the building's name again.
        AppDriver.settle { AppDriver.texts(root).contains("Maple House") }
    }
}
