package app.controllers

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.AppDriver
import app.R
import app.controllers.ControllerDriver.await
import app.controllers.ControllerDriver.pass
import app.controllers.ControllerDriver.views
import app.ui.widget.CustomSeekBar
import app.ui.widget.ThrottledOrientedSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** A colour light's controller, opened from its room: power, brightness, white, colour, effect. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LightControllerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun colourLightFromItsRoom() {
        val activity = AppDriver.openHome(server)
        ControllerDriver.openRoom(activity, "Bedroom")
        ControllerDriver.openDevice(activity, "Bedside Lamp", "lightController")

        // Power on: the stand-in lights an unlit lamp at full brightness
        AppDriver.tap(views<SwitchCompat>(activity).first())
        assertEquals(1, server.setdevice("on")["value"].asInt())
        await { ControllerDriver.texts(activity).contains("100%") }

        // Brightness: a touch below the bar is taken as 0, which turns the lamp off
        ControllerDriver.touchHeight(views<CustomSeekBar>(activity).first(), -0.2)
        assertEquals(0.0, server.setdevice("brightness")["value"].asDouble(), 0.0)
        await { !views<SwitchCompat>(activity).first().isChecked && ControllerDriver.texts(activity).contains("0%") }

        // White: its temperature slider slid past its start gives the lamp's minimum, 2000 K
        AppDriver.tap(activity.findViewById(R.id.white_rg))
        assertEquals(true, server.setdevice("iswhite")["value"].asBoolean())
        pass(300)
        ControllerDriver.slide(views<ThrottledOrientedSeekBar>(activity).first(), -0.5)
        pass(400)
        assertEquals(2000, server.setdevice("colortemperature")["value"].asInt())

        // Colour: saturation back to full, hue slid past the end of its 0–360 track
        AppDriver.tap(activity.findViewById(R.id.color_rg))
        assertEquals(1.0, server.setdevice("saturation")["value"].asDouble(), 0.0)
        pass(300)
        ControllerDriver.slide(views<ThrottledOrientedSeekBar>(activity).first { it.max == 360 }, 1.5)
        pass(400)
        assertEquals(360, server.setdevice("hue")["value"].asInt())

        // Effect: picked from the lamp's list; its name shows once the stand-in has it
        AppDriver.tap(activity.findViewById(R.id.effect_rg))
        pass(300)
        AppDriver.tap(activity.findViewById<View>(R.id.effects_button).findViewById(R.id.button))
        AppDriver.click(ControllerDriver.sheet(), "candle")
        val effect = server.setdevice("lighteffect")
        assertEquals("103" to "candle", effect["deviceset"].asText() to effect["value"].asText())
        await { ControllerDriver.texts(activity).contains("candle") }
    }
}
