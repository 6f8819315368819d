/*
 * Checks the legacy devices tab against a HomeServer. Clicking the lights category starts a
 * DeviceListActivity, which is built by hand from the recorded intent. Tapping the Floor Lamp tile
 * then sends a setdevice command, and the test waits for the tile's switch to follow the server's
 * reply.
 */
package app.legacy

import android.view.View
import android.widget.TextView
import app.AppDriver
import app.R
import app.devicelist.DeviceListActivity
import app.main.devices.MainDevicesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The devices tab opens a category's device list, whose tile switches a lamp on at the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyDeviceListTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun categoryListTileSendsItsCommand() {
        val activity = AppDriver.legacyHome(server)
        AppDriver.tap(activity.findViewById<View>(R.id.devices_button))
        AppDriver.idleFor(500)
        val devices = AppDriver.fragmentView(activity, MainDevicesFragment::class.java)
        // Waits for the category text to appear, which means the state has loaded before the
        // click.
        AppDriver.settle { AppDriver.texts(devices).contains("lights") }
        AppDriver.click(devices, "lights")
        // The click only records the intent; building the activity from it brings up the list.
        val list = Robolectric.buildActivity(DeviceListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val root = list.window.decorView
        assertEquals("Lights", list.findViewById<TextView>(R.id.title).text.toString())
        // Compared as a set, so the order of the tiles does not matter.
        AppDriver.awaitEquals(setOf("Ceiling Light", "Floor Lamp", "Bedside Lamp")) { AppDriver.deviceTiles(root).map { it.binding.title.text.toString() }.toSet() }

        // The lamp starts off, so the tap is expected to turn it on.
        assertFalse(AppDriver.tileSwitch(AppDriver.deviceTile(root, "Floor Lamp")).isChecked)
        // The tap goes to the tile's root view, not its switch.
        AppDriver.tap(AppDriver.deviceTile(root, "Floor Lamp").binding.root)
        val set = server.awaitMessage("setdevice", 5000)
        // Device 102, field on, value 1, read as text.
        assertEquals(listOf("102", "on", "1"), listOf("deviceset", "field", "value").map { set.path(it).asText() })
        // The switch is checked only once the server's reply has been applied.
        AppDriver.settle { AppDriver.tileSwitch(AppDriver.deviceTile(root, "Floor Lamp")).isChecked }
    }
}
