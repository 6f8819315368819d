/*
 * Opens the Living Room's Ceiling Light from the Devices tab, goes to its settings screen and
 * checks four actions in turn. Each is checked against the message the local HomeServer receives
 * and against the app's building data. Each step blocks in action() for its message, then waits
 * until the app's state or text reflects it, so the next step starts from the updated screen. The
 * pin is removed before it is added again, and hiding comes last because the device then drops out
 * of the building data.
 */
package app.controllers

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.AppDriver
import app.R
import app.controllers.ControllerDriver.await
import app.controllers.ControllerDriver.views
import app.data.Josh
import app.ui.fragments.homescreen.DevicesPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** A device's settings, from its controller's toolbar: rename, unpin and pin, move to another room, hide. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceSettingsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Waits up to 5 s for a message by name and fails with everything received, so a missing
     * message shows what came instead.
     */
    private fun action(name: String) = checkNotNull(server.awaitMessage(name, 5000)) { "no $name in ${server.received()}" }

    @Test
    fun settingsFromTheControllerToolbar() {
        val activity = AppDriver.openHome(server)
        AppDriver.click(activity.window.decorView, activity.getString(R.string.main_devices))
        AppDriver.click(ControllerDriver.page<DevicesPage>(activity).requireView(), "lights")
        AppDriver.awaitDestination(activity, "areaDeviceList")
        await { ControllerDriver.texts(activity).contains("Living Room") }
        AppDriver.click(ControllerDriver.screen(activity).requireView(), "Living Room")
        AppDriver.awaitDestination(activity, "deviceList")
        ControllerDriver.openDevice(activity, "Ceiling Light", "lightController")
        AppDriver.tap(activity.findViewById(R.id.settings))
        AppDriver.awaitDestination(activity, "deviceSettings")
        await { ControllerDriver.texts(activity).contains("Ceiling Light") }
        // A function, so each call reads the current dashboards of device 101.
        val dashboards = { Josh.building.dashboards.getDashboardIDsForDevice(101) }

        // Rename: the name first, then the aliases
        val name = views<EditText>(activity).first()
        name.setText("Reading Light")
        // The next editor action is what commits the new name.
        name.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        val rename = action("renamedevice")
        // The new name comes first and the old one stays as an alias: Reading Light, then Ceiling
        // Light.
        assertEquals(listOf("Reading Light", "Ceiling Light"), rename["names"].map { it.asText() })
        // The screen's first text is the device name, so it must now show the new name.
        await { ControllerDriver.texts(activity).first() == "Reading Light" }

        // The pin in the toolbar: pinned to Favorites, so a tap unpins; the next one offers the dashboards
        val pin = (activity.findViewById<ViewGroup>(R.id.pin)).getChildAt(0)
        // The tap goes to the first child inside the pin container.
        AppDriver.tap(pin)
        val unpin = action("deletepin")
        // The existing pin is pin 1 on dashboard 1, Favorites in this building.
        assertEquals(1L to 1L, unpin["dashboardid"].asLong() to unpin["pinid"].asLong())
        await { dashboards().isEmpty() }
        // One second passes before the next tap, which opens a sheet listing the dashboards.
        ControllerDriver.pass(1000)
        AppDriver.tap(pin)
        AppDriver.click(ControllerDriver.sheet(), "Favorites")
        assertEquals(101L, action("createpin")["contains"].asLong())
        // After createpin the device is on dashboard 1 only.
        await { dashboards().keys == setOf(1L) }

        // Area: picked on the area screen, handed back as its result
        AppDriver.tap(activity.findViewById(R.id.area_change_bt))
        // The area screen opens on top of settings and returns to it with the picked room.
        AppDriver.awaitDestination(activity, "areaSelection")
        await { ControllerDriver.texts(activity).contains("Kitchen") }
        AppDriver.click(ControllerDriver.screen(activity).requireView(), "Kitchen")
        AppDriver.awaitDestination(activity, "deviceSettings")
        val move = action("movedevice")
        // The move names device 101 as text and Kitchen by room id 12.
        assertEquals("101" to 12L, move["deviceset"].asText() to move["roomid"].asLong())
        await { activity.findViewById<TextView>(R.id.area_change_bt).text == "Kitchen" }

        // Delete hides the device
        AppDriver.tap(activity.findViewById(R.id.delete))
        assertEquals(false, action("capabilityTile-settings-setVisible")["visible"].asBoolean())
        // Once hidden, the device no longer appears in the building's device lookup.
        await { Josh.building.devices.fetchDevice(101) == null }
    }
}
