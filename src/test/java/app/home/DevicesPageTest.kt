/*
 * Checks that the devices tab lists the building's device types in a fixed order. It then opens
 * locks, finds the single Front Door tile and unlocks it through the tile's control. The unlock is
 * checked both as the setdevice message the server receives and as the tile subtitle turning to
 * UNLOCKED.
 */
package app.home

import app.AppDriver
import app.R
import app.ui.fragments.DeviceList
import app.ui.fragments.homescreen.DevicesPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** Devices by type: the building's types in tab order; a type without areas opens its device list. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
class DevicesPageTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aTypeOpensItsDevices() {
        val activity = AppDriver.openHome(server)
        AppDriver.openTab(activity, activity.getString(R.string.main_devices))
        val page = AppDriver.fragmentView(activity, DevicesPage::class.java)

        // Sensors have no entry; the types follow the devices tab order
        AppDriver.awaitEquals(
            listOf("lights", "shades", "music", "video", "cameras", "thermostats", "fans", "fireplaces", "switches",
                "keypads", "garage doors", "locks", "alarm systems", "microphones")
        ) { AppDriver.texts(page) }

        // Locks opens the device list directly, with Locks in its header and one tile.
        AppDriver.click(page, "locks")
        AppDriver.awaitDestination(activity, "deviceList")
        val list = AppDriver.fragmentView(activity, DeviceList::class.java)
        AppDriver.settle { AppDriver.tileTitles(list) == listOf("Front Door") }
        assertTrue(AppDriver.texts(list).contains("Locks"))
        AppDriver.awaitEquals("LOCKED") { AppDriver.tileSubtitle(list, "Front Door") }

        // The lock tile's switch unlocks it
        server.clearReceived()
        AppDriver.tap(AppDriver.tileControl(list, "Front Door"))
        val unlock = server.awaitMessage("setdevice", 5000)
        assertEquals("lock", unlock.path("field").asText())
        // value 0 on the lock field unlocks.
        assertEquals(0, unlock.path("value").asInt())
        AppDriver.settle { AppDriver.tileSubtitle(list, "Front Door") == "UNLOCKED" }
    }
}
