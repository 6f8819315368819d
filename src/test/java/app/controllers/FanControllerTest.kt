package app.controllers

import androidx.appcompat.widget.AppCompatToggleButton
import app.AppDriver
import app.controllers.ControllerDriver.await
import app.controllers.ControllerDriver.views
import app.ui.widget.CustomSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** A fan's controller, opened from its room: on/off and speed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FanControllerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun fanFromItsRoom() {
        val activity = AppDriver.openHome(server)
        ControllerDriver.openRoom(activity, "Bedroom")
        ControllerDriver.openDevice(activity, "Ceiling Fan", "fanController")

        // On: the stand-in starts a fan at its first speed
        AppDriver.tap(views<AppCompatToggleButton>(activity).first())
        assertEquals("109" to 1, server.setdevice("on").let { it["deviceset"].asText() to it["value"].asInt() })
        await { ControllerDriver.texts(activity).contains("low") }

        // The bar has one step per speed; a touch above it is the last one
        ControllerDriver.touchHeight(views<CustomSeekBar>(activity).first(), 1.5)
        assertEquals("high", server.setdevice("speed")["value"].asText())
        await { ControllerDriver.texts(activity).contains("high") }
    }
}
