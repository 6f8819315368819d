/*
 * Prepares the touchscreen setup against a local HomeServer and adds a light sensor to the shadow
 * sensor manager before Touchscreen.start runs. It then pushes readings straight to the registered
 * listeners. sent() picks the lightlevel values out of the minimeevent messages among everything
 * received. The first reading, 120.5, must arrive, and a second reading right after it must not be
 * sent.
 */
package app.background

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.AppDriver
import app.settings.Touchscreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import stubs.home.HomeServer

/**
 * The wall touchscreen's light readings reach the server as minimeevent messages, at most one
 * every 30 s (its proximity sensor ending the screensaver: settings' TouchscreenScreenSaverTest).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
class TouchscreenSensorsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun lightReadingsReachTheServer() {
        val sensors = Touchscreen.prepare(server).getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The sensor is added before start, and getDefaultSensor(TYPE_LIGHT) in read() would
        // return null without it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT))
        Touchscreen.start(server)
        // Reaches only listeners already registered with the sensor manager, so it only works
        // after start.
        fun read(lux: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_LIGHT), floatArrayOf(lux)).build()
        )
        fun sent() = server.received()
            .filter { it.path("action").asText() == "minimeevent" && it.path("event").path("property").asText() == "lightlevel" }
            .map { it.path("event").path("toVal").asDouble() }

        read(120.5f)
        // An exact list, so a duplicate send of the same reading would also fail.
        AppDriver.settle(5000) { sent() == listOf(120.5) }
        // A reading within 30 s of the last one is dropped
        read(300f)
        Thread.sleep(1000)
        // Both the real clock and the looper clock move on by one second, enough for a send in
        // progress to arrive yet well within the 30 s window.
        AppDriver.idleFor(1000)
        assertEquals(listOf(120.5), sent())
    }
}
