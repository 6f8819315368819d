package app.controllers

import app.AppDriver
import app.controllers.ControllerDriver.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** A keypad's controller, opened from its room: a button press runs what the button is bound to. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KeypadControllerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun keypadFromItsRoom() {
        val activity = AppDriver.openHome(server)
        ControllerDriver.openRoom(activity, "Living Room")
        ControllerDriver.openDevice(activity, "Entry Keypad", "keypadController")

        AppDriver.click(ControllerDriver.screen(activity).requireView(), "Evening")
        val press = server.setdevice("press")
        assertEquals("112" to 1, press["deviceset"].asText() to press["value"].asInt())

        // The stand-in runs the button's scene: the room's lamps at 40 %, shown on its list
        ControllerDriver.back(activity)
        await { ControllerDriver.texts(activity).count { it == "40%" } == 2 }
    }
}
