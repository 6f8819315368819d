/*
 * Adds a proximity sensor before the touchscreen activity starts, waits out one minute on the main
 * looper, and checks the screensaver's player and how a sensor event ends it. The clip is checked
 * as a resource URI whose last segment is resolved back to a resource name and type. The sensor
 * event goes through the shadow SensorManager to its registered listeners. The server must then
 * receive a message whose event property is proximity.
 */
package app.settings

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.media3.ui.PlayerView
import app.AppDriver
import app.R
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import stubs.home.HomeServer
import java.time.Duration

/**
 * On the wall touchscreen: after its one-minute timeout the screensaver plays the bundled clip
 * (no screensaver downloaded); someone coming near (proximity sensor) ends it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
class TouchscreenScreenSaverTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    private fun screenSaver(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("ScreenSaver") as DialogFragment?

    @Test
    fun bundledClipUntilSomeoneComesNear() {
        // The sensor is added between prepare and start, so it is present before the activity
        // starts.
        val sensors = Touchscreen.prepare(server).getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY))
        val activity = Touchscreen.start(server)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // The dialog's view may lag behind the fragment, and the player is read from that view.
        AppDriver.settle { screenSaver(activity)?.view != null }
        val video = screenSaver(activity)!!.requireView().findViewById<PlayerView>(R.id.video)
        val clip = video.player!!.currentMediaItem!!.localConfiguration!!.uri
        assertEquals("android.resource://com.example.app/2131886084", clip.toString())
        // The number in the URI is parsed from its last path segment and resolved, tying it to the
        // raw resource screensaver_default.
        assertEquals("screensaver_default", activity.resources.getResourceEntryName(clip.lastPathSegment!!.toInt()))
        assertEquals("raw", activity.resources.getResourceTypeName(2131886084))

        // The event is built for the sensor getDefaultSensor returns, which is the one added
        // above, and carries a single value.
        val near = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY), floatArrayOf(3f)).build()
        shadowOf(sensors).sendSensorEventToListeners(near)
        AppDriver.settle { screenSaver(activity) == null }
        // Waits up to 5000 ms for a match; path() on a missing field yields empty text, so
        // messages without event.property simply fail the match.
        assertNotNull(server.awaitMessage({ it.path("event").path("property").asText() == "proximity" }, 5000))
    }
}
