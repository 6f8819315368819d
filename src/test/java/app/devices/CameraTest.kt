/*
 * Drives the app through login, building choice and the devices tab to the camera controller for
 * device set 114. It then checks the socket messages and REST calls the controller makes against a
 * HomeServer run for the test. Time is advanced on the main looper rather than waited for, so the
 * 20-second refresh, and its end after leaving the screen, are both checked in virtual time.
 */
package app.devices

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.AppDriver
import app.R
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/** The camera controller from the devices tab: stream request every 20 s, still reloaded through the camera helper. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CameraTest {
    /**
     * Started and stopped around each test, so every test gets its own server and its own record
     * of traffic.
     */
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun streamRequestedAndStillShown() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        // The camera helper setting points the stills at the stand-in
        RuntimeEnvironment.getApplication().getSharedPreferences("default_prefs", Context.MODE_PRIVATE)
            .edit().putString("camera_helper", server.restBaseUrl() + "Camera/cookiehelper").commit()
        // The home screen may take up to 30 s to appear after login and building choice.
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "homeScreen", 30000)
        server.streamCamera(114)

        AppDriver.click(activity.window.decorView, "Devices")
        AppDriver.click(activity.window.decorView, "cameras")
        AppDriver.awaitDestination(activity, "deviceList")
        AppDriver.settle { "Driveway" in AppDriver.texts(activity.window.decorView) }
        AppDriver.click(activity.window.decorView, "Driveway")
        AppDriver.awaitDestination(activity, "cameraController")

        // The controller must send a stream() request for deviceset 114 within 5 s of opening.
        assertNotNull(server.awaitMessage({ it.path("field").asText() == "stream()" && it.path("deviceset").asText() == "114" }, 5000))
        AppDriver.settle { activity.findViewById<View>(R.id.loading_bar).visibility == View.GONE }
        assertNotNull(activity.findViewById<ImageView>(R.id.camera_image).drawable)
        val still = server.restCalls().filter { it.startsWith("GET /Camera/cookiehelper?") }
        // The first still request must carry camera 114's session in its cookies parameter; on
        // failure the message lists every still call.
        assertTrue(still.toString(), still.first().contains("cookies=session-114"))

        // 20 s later the stream is asked for again, and the still has been reloaded meanwhile
        server.clearReceived()
        // Advances the main looper's virtual clock by 20 s, running any timers the controller
        // posted there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertNotNull(server.awaitMessage({ it.path("field").asText() == "stream()" }, 5000))
        // Passes once more still requests exist than were counted before the advance.
        AppDriver.settle { server.restCalls().count { it.startsWith("GET /Camera/cookiehelper?") } > still.size }

        // Leaving the controller stops both
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.awaitDestination(activity, "deviceList")
        server.clearReceived()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        // Gives any message sent off the main thread time to reach the server before counting.
        Thread.sleep(500)
        // No stream() request after leaving means the 20-second repeat stopped with the screen.
        assertEquals(0, server.received().count { it.path("field").asText() == "stream()" })
    }
}
