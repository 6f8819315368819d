package app.controllers

import androidx.appcompat.widget.SwitchCompat
import app.AppDriver
import app.R
import app.controllers.ControllerDriver.await
import app.controllers.ControllerDriver.views
import app.ui.fragments.homescreen.DevicesPage
import app.ui.widget.CustomSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The light controller in group form: the lights of a room together, from the room's light list and its colour button. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LightGroupControllerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun roomLightsTogether() {
        val activity = AppDriver.openHome(server)
        AppDriver.click(activity.window.decorView, activity.getString(R.string.main_devices))
        AppDriver.click(ControllerDriver.page<DevicesPage>(activity).requireView(), "lights")
        AppDriver.awaitDestination(activity, "areaDeviceList")
        await { ControllerDriver.texts(activity).contains("Living Room") }
        AppDriver.click(ControllerDriver.screen(activity).requireView(), "Living Room")
        AppDriver.awaitDestination(activity, "deviceList")
        await { ControllerDriver.screen(activity).requireView().findViewById<android.view.View>(R.id.color_button).isShown }
        AppDriver.tap(ControllerDriver.screen(activity).requireView().findViewById(R.id.color_button))
        AppDriver.awaitDestination(activity, "lightController")

        // Ceiling Light at 75 % and Floor Lamp off: the group shows their mean and is on
        await { ControllerDriver.texts(activity).containsAll(listOf("All Lights", "38%")) }
        val power = views<SwitchCompat>(activity).first()
        assertEquals(true, power.isChecked)

        // Off for both, in one command
        AppDriver.tap(power)
        val off = server.setdevice("on")
        assertEquals("101|102" to 0, off["deviceset"].asText() to off["value"].asInt())
        await { !power.isChecked && ControllerDriver.texts(activity).contains("0%") }

        // A touch at 60 % of the bar sets both lamps
        ControllerDriver.touchHeight(views<CustomSeekBar>(activity).first(), 0.6)
        val brightness = server.setdevice("brightness")
        assertEquals("101|102" to 0.6, brightness["deviceset"].asText() to brightness["value"].asDouble())
        await { power.isChecked }

        // Back on the room's list each lamp shows its new brightness
        ControllerDriver.back(activity)
        await { ControllerDriver.texts(activity).count { it == "60%" } == 2 }
    }
}
