/*
 * Reaches the Thermostat's controller from the devices page's thermostat list and works its single
 * set point, fan button, HVAC mode sheet and, once in auto mode, its two-handle range slider. Each
 * action is checked by the setdevice command the server records, and the later ones also by
 * thermostat 110 in the building model. Order matters: the range slider only shows after auto is
 * chosen, and the fan check after the mode change relies on the earlier fan tap.
 */
package app.controllers

import android.widget.Button
import app.AppDriver
import app.R
import app.controllers.ControllerDriver.await
import app.data.Josh
import app.data.model.device.types.Thermostat
import app.ui.activities.MainActivity
import app.ui.fragments.homescreen.DevicesPage
import app.ui.widget.slider.HybridSliderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The thermostat's controller, opened from the thermostat list: set points, HVAC mode, fan. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ThermostatControllerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Looks a view up by id in the controller screen as it is now, so each call sees the current
     * views.
     */
    private fun view(activity: MainActivity, id: Int) =
        ControllerDriver.screen(activity).requireView().findViewById<android.view.View>(id)

    @Test
    fun thermostatFromTheThermostatList() {
        val activity = AppDriver.openHome(server)
        AppDriver.click(activity.window.decorView, activity.getString(R.string.main_devices))
        AppDriver.click(ControllerDriver.page<DevicesPage>(activity).requireView(), "thermostats")
        AppDriver.awaitDestination(activity, "deviceList")
        ControllerDriver.openDevice(activity, "Thermostat", "thermostatController")
        // Read anew on each call, so the awaits below see the model after the server's update.
        val thermostat = { Josh.building.devices.fetchDevice(110)!!.value as Thermostat }

        // Heating: the one set point, pulled above the slider, stops at the thermostat's maximum
        ControllerDriver.touchHeight(view(activity, R.id.single_slider), 1.4)
        // A touch height of 1.4 is above the slider's top; the set point is held at the
        // thermostat's maximum, 90.
        assertEquals(90, server.setdevice("targettemperature")["value"].asInt())

        AppDriver.tap(view(activity, R.id.fan_bt))
        assertEquals(true, server.setdevice("fanon")["value"].asBoolean())

        // Auto: chosen from the thermostat's modes; the range slider replaces the single one
        AppDriver.tap(view(activity, R.id.hvac_bt))
        AppDriver.click(ControllerDriver.sheet(), "AUTO")
        assertEquals("auto", server.setdevice("hvacmode")["value"].asText())
        // The button shows the mode in lower case although the sheet lists AUTO; waiting on both
        // the label and the range slider means the reply has reached the screen.
        await { (view(activity, R.id.hvac_bt) as Button).text == "auto" && view(activity, R.id.ranger_seek_bar).isShown }
        // The fan flag set by the earlier tap is still on after the mode change.
        assertTrue(!view(activity, R.id.single_slider).isShown && thermostat().fan)

        // The low set point pulled to the top stays the minimum difference (3°) under the high one (76°)
        val range = view(activity, R.id.ranger_seek_bar) as HybridSliderView
        val inner = range.height - range.paddingTop - range.paddingBottom
        // Worked: the track spans 50 to 90, so 68 lies (68 − 50) / 40 = 0.45 up from the bottom,
        // that is 0.55 of the inner height below the top padding, where the low handle sits.
        val lowY = range.paddingTop + inner * (1 - (68 - 50) / 40f)
        // Dragging that handle to y = −100, above the view, asks for more than 76; the slider
        // keeps it 3 below the high set point, giving 73.
        ControllerDriver.drag(range, range.width / 2f, lowY, range.width / 2f, -100f)
        assertEquals(73, server.setdevice("targettemperaturelow")["value"].asInt())
        // Only the low set point changes in the model; the high one stays at 76.
        await { thermostat().targetTemperatureLow == 73 && thermostat().targetTemperatureHigh == 76 }
    }
}
