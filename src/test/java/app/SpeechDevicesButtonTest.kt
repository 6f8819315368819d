/*
 * Sends typed requests on the speech screen against a HomeServer and a SpeechService, then follows
 * the reply's devices button. A reply naming one device must open that device's controller with
 * its id. A scene that touches devices of several types must open the device list with their ids.
 * Before each test, audio recording reads AppDriver.pacedMicrophone, and ShadowMediaPlayer gets
 * media info and a listener that records every player it creates. This lets the test see the
 * reply's audio clip playing. Every use of players holds its lock, because the listener writes to
 * it.
 */
package app

import android.Manifest
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.home.HomeServer
import stubs.home.SpeechService

/** The reply's devices button opens the one device's controller, or the list of several. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpeechDevicesButtonTest {
    private val server = HomeServer()
    private val speechService = SpeechService()
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun start() {
        server.start()
        speechService.start()
        ShadowAudioRecord.setSource(AppDriver.pacedMicrophone)
        // The replies' audio clips can be played
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> synchronized(players) { players.add(shadow) } }
    }

    @After
    fun stop() {
        speechService.stop()
        server.stop()
    }

    @Test
    fun devicesButtonOpensControllerOrDeviceList() {
        val activity = AppDriver.openHome(server, speechService.url())
        // The permission is granted up front so the speech screen can use the microphone without a
        // request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.josh_text_entry).first())
        AppDriver.awaitDestination(activity, "speech")

        // One device: its controller
        ask(activity, "Turn on the ceiling light", "Turning on Ceiling Light.")
        // With a single device, the label is expected to name that device's type, here light.
        AppDriver.awaitEquals("Show light") { AppDriver.speech(activity).binding.devicesButton.text.toString() }
        AppDriver.tap(AppDriver.speech(activity).binding.devicesButton)
        AppDriver.awaitDestination(activity, "lightController")
        // The controller must receive, as deviceID, the id of the light named in the request.
        assertEquals(101L, activity.navController.currentBackStackEntry!!.arguments!!.getLong("deviceID"))

        // A scene's devices of two types: the device list
        activity.onBackPressed()
        AppDriver.awaitDestination(activity, "speech")
        // The keyboard button brings back the typed input that ask waits for.
        AppDriver.tap(AppDriver.speech(activity).binding.keyboardButton)
        // Players created before this point belong to the first reply, so only newer ones are
        // checked for the second clip.
        val earlier = synchronized(players) { players.size }
        ask(activity, "Run Evening", "Running Evening.")
        // Back on the speech screen, the reply's audio clip is still played
        AppDriver.settle { synchronized(players) { players.drop(earlier).any { it.state == ShadowMediaPlayer.State.STARTED } } }
        // Devices of several types give the generic devices label.
        AppDriver.awaitEquals("Show " + activity.getString(R.string.devices)) { AppDriver.speech(activity).binding.devicesButton.text.toString() }
        AppDriver.tap(AppDriver.speech(activity).binding.devicesButton)
        AppDriver.awaitDestination(activity, "deviceList")
        // getSerializable(String) is deprecated on newer APIs, so the warning is suppressed; the
        // ids arrive as a LongArray.
        @Suppress("DEPRECATION")
        val ids = activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("extra_devices") as LongArray
        // The device list must receive the scene's device ids in this order.
        assertArrayEquals(longArrayOf(101, 102, 104), ids)
    }

    /** Types [request], sends it, and waits for [reply] with the devices button shown. */
    private fun ask(activity: MainActivity, request: String, reply: String) {
        val speech = AppDriver.speech(activity)
        // The typed input only appears once the speech screen is ready for it, so the test waits
        // before filling it in.
        AppDriver.settle { speech.binding.typedInput.isShown }
        speech.binding.typedInput.setText(request)
        AppDriver.tap(speech.binding.sendButton)
        // The reply text and the devices button can appear at different times, so both are waited
        // for together.
        AppDriver.settle { speech.binding.response.text.toString() == reply && speech.binding.devicesButton.isShown }
    }
}
