/*
 * Follows cinema remote RX2 from login through TV selection to its controller, then checks what
 * the hardware volume-up key sends in two places. On the TV controller one press sends an
 * incrementVolume step aimed at the TV. On a speaker's music controller each press sends a volume
 * message with an absolute value. Between the two, the main looper runs 4 s so the 3 s hold of the
 * volume display on the TV has ended. volumeUp sends a full down and up pair through the activity,
 * as the system would.
 */
package app.av

import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.AppDriver
import app.R
import app.databinding.CinemaRemoteVideoControllerBinding
import app.databinding.FragmentMusicControllerBinding
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/**
 * The volume keys of a cinema remote (RX2): a step of the TV's own volume on its controller,
 * the volume popup of a speaker opened from the remote's device list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VolumeKeysTest {
    /**
     * A fresh server for each test instance, started and stopped around each test.
     */
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    private fun screen(activity: MainActivity) = AppDriver.texts(activity.window.decorView)

    private fun volumeUp(activity: MainActivity): Boolean {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        // Returns whether the activity consumed the up event, which the first check requires to be
        // true.
        return activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
    }

    @Test
    fun volumeKeysStepTheTvAndASpeaker() {
        val activity = AppDriver.launchOnRemote(server.restBaseUrl(), "RX2").get()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "tvSelection", 30000)
        AppDriver.settle { screen(activity).any { it.contains("Bedroom TV") } }
        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.name).first { (it as TextView).text.contains("Bedroom TV") })
        AppDriver.awaitDestination(activity, "cinemaRemoteVideoController")

        // The TV steps its volume itself
        assertTrue(volumeUp(activity))
        val step = server.awaitMessage("distributedAV-remoteControl-incrementVolume", 5000)
        // On the TV the app sends a step command, not an absolute value: command increase, aimed
        // at targetID 202.
        assertEquals("increase", step.path("command").asText())
        assertEquals(202, step.path("targetID").asLong())
        // The volume display lets go of the TV after 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        // The devices of the TV's room; the speaker's volume follows the keys one by one
        AppDriver.tap(DataBindingUtil.findBinding<CinemaRemoteVideoControllerBinding>(
            activity.findViewById(R.id.cinema_buttons_container))!!.devicesButton)
        AppDriver.awaitDestination(activity, "deviceList")
        AppDriver.settle { screen(activity).contains("Bedroom Speaker") }
        AppDriver.click(activity.window.decorView, "Bedroom Speaker")
        AppDriver.awaitDestination(activity, "musicController")
        AppDriver.settle { screen(activity).contains("Morning Tide") }
        volumeUp(activity)
        volumeUp(activity)

        // Reads everything received so far on each call, so the settle below sees messages that
        // arrive later.
        val volumes = { server.received().filter { it.path("field").asText() == "volume" } }
        AppDriver.settle { volumes().size >= 2 }
        // Each press sends the last value plus one, so two presses give 51 then 52 rather than 51
        // twice.
        assertEquals(listOf(51, 52), volumes().map { it.path("value").asInt() })
        // deviceset arrives as text, and both presses go to 203, the speaker, not the TV.
        assertEquals(listOf("203", "203"), volumes().map { it.path("deviceset").asText() })
        // The volume popup is in its own window, so every window is searched for the new value.
        AppDriver.settle { AppDriver.windows().any { AppDriver.texts(it).contains("52") } }
        val music = DataBindingUtil.findBinding<FragmentMusicControllerBinding>(activity.findViewById(R.id.bt_star))!!
        // The music controller's own volume label must also catch up to 52.
        AppDriver.settle { music.masterVolume.btVolumeTv.text.toString() == "52" }
    }
}
