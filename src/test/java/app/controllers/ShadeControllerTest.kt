/*
 * Walks the app from the home screen's devices page through the shades list and the Living Room's
 * device list into the Window Shade's controller, then works its level bar, open button, tilt
 * preset and extra-button sheet in turn. Each step is checked by the setdevice command the server
 * records and, where the reply matters, by the status line or by shade 104 in the building model.
 * The steps build on each other: the shade is closed first, so opening it changes what is shown.
 */
package app.controllers

import android.view.View
import app.AppDriver
import app.R
import app.controllers.ControllerDriver.await
import app.controllers.ControllerDriver.views
import app.data.Josh
import app.data.model.device.types.shade.Shade
import app.ui.activities.MainActivity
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

/** A shade's controller, opened from the shades of its room: level, open/close, tilt, extra buttons. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShadeControllerTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, started
     * before and stopped after it.
     */
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Finds the included layout by its id, then the view with id button inside it, so open_btn and
     * more_btn resolve through the same inner button id.
     */
    private fun button(activity: MainActivity, include: Int): View =
        ControllerDriver.screen(activity).requireView().findViewById<View>(include).findViewById(R.id.button)

    /** The shade's state line, under its name and room. */
    private fun status(activity: MainActivity) =
        ControllerDriver.texts(activity).let { it.getOrNull(it.indexOf("Living Room") + 1) }

    @Test
    fun shadeFromItsRoom() {
        val activity = AppDriver.openHome(server)
        AppDriver.click(activity.window.decorView, activity.getString(R.string.main_devices))
        AppDriver.click(ControllerDriver.page<DevicesPage>(activity).requireView(), "shades")
        AppDriver.awaitDestination(activity, "areaDeviceList")
        // Entries are clicked by their text, so the room's name has to be on screen before the
        // click.
        await { ControllerDriver.texts(activity).contains("Living Room") }
        AppDriver.click(ControllerDriver.screen(activity).requireView(), "Living Room")
        AppDriver.awaitDestination(activity, "deviceList")
        ControllerDriver.openDevice(activity, "Window Shade", "shadeController")
        // A lambda, so each call reads the shade from the building model as it is then; the cast
        // and !! fail the test if device 104 is missing or is not a shade.
        val shade = { Josh.building.devices.fetchDevice(104)!!.value as Shade }

        // The bar fills as the shade closes; a touch above it is taken as fully closed
        ControllerDriver.touchHeight(views<CustomSeekBar>(activity).first(), 1.3)
        assertEquals(0.0, server.setdevice("level")["value"].asDouble(), 0.0)
        await { status(activity) == "Closed" }

        AppDriver.tap(button(activity, R.id.open_btn))
        assertEquals(1, server.setdevice("open")["value"].asInt())
        // The model keeps level as the closed percentage, so the fully open shade reads 0 even
        // though the open command carried 1.
        await { status(activity) == "Open" && shade().level == 0 }

        // Tilt presets
        AppDriver.click(ControllerDriver.screen(activity).requireView(), "100")
        // The preset labelled 100 goes out as the fraction 1.0.
        assertEquals(1.0, server.setdevice("tilt")["value"].asDouble(), 0.0)

        // Extra buttons: the shade's own list, the name sent in quotes
        AppDriver.tap(button(activity, R.id.more_btn))
        AppDriver.click(ControllerDriver.sheet(), "Stop")
        // The recorded value keeps its quote characters, so the expected text is Stop wrapped in
        // escaped quotes.
        assertEquals("\"Stop\"", server.setdevice("pressbutton()")["value"].asText())
    }
}
