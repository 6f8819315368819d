/*
 * Sets a device model, marks setup as complete with a setupcomplete file, and launches on a device
 * with the "car" qualifier. The welcome screen first has no demo button. After a 2048-byte
 * demo_video.mp4 is written and the app goes to login and back, demo mode is offered. Choosing it
 * plays that file on repeat, enables demo mode, turns the screensaver off and leaves the socket
 * disconnected.
 */
package app.settings

import android.net.Uri
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.AppDriver
import app.R
import app.core.Network
import app.data.Josh
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import stubs.home.HomeServer
import java.io.File

/**
 * The touchscreen's welcome screen offers demo mode only once demo_video.mp4 is on the device;
 * demo mode loops that video with the app stopped.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
class DemoModeTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun demoVideoLoopsOnlyWhenOnTheDevice() {
        // Set before the app is created, so any code that reads the model from startup on sees
        // this value.
        ShadowBuild.setModel("aiot8365p5_64_bsp_k510")
        val app = AppDriver.createApp()
        // An empty file; only its presence counts.
        File(app.filesDir, "setupcomplete").writeText("")
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        val root = activity.window.decorView
        AppDriver.awaitDestination(activity, "loginWelcome")
        // Without the video file, no demo button is shown.
        assertTrue(AppDriver.shown(root, R.id.demo_btn).isEmpty())

        // With the video on the device, the welcome screen offers it
        val video = File(app.filesDir, "demo_video.mp4").apply { writeBytes(ByteArray(2048)) }
        // Goes to login and back, so the welcome screen is shown again after the file exists.
        AppDriver.click(root, activity.getString(R.string.continue_txt))
        AppDriver.awaitDestination(activity, "login")
        activity.onBackPressed()
        AppDriver.awaitDestination(activity, "loginWelcome")
        AppDriver.click(root, activity.getString(R.string.demo_mode))

        AppDriver.awaitDestination(activity, "demoMode")
        val player = activity.findViewById<PlayerView>(R.id.player_view).player!!
        // The player's current item is the file written above.
        assertEquals(Uri.fromFile(video), player.currentMediaItem!!.localConfiguration!!.uri)
        // REPEAT_MODE_ALL makes the single video loop.
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertTrue(Josh.getDemoModeEnabled())
        assertFalse(Josh.getScreensaverEnabled())
        // The socket is DISCONNECTED while the demo plays.
        assertEquals(Network.State.DISCONNECTED, Network.socketState)
    }
}
