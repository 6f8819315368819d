package app

import android.Manifest
import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import app.ui.activities.MainActivity
import app.ui.fragments.Speech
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

/** M33: the reply's devices button opens the one device's controller, or the list of several. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpeechDevicesButtonTest {
    private val server = HomeServer()
    private val speechService = SpeechService()

    @Before
    fun start() {
        server.start()
        speechService.start()
        ShadowAudioRecord.setSource(pacedMicrophone)
        // The replies' audio clips can be played
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun stop() {
        speechService.stop()
        server.stop()
    }

    @Test
    fun devicesButtonOpensControllerOrDeviceList() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.getSharedPreferences("default_prefs", Context.MODE_PRIVATE).edit().putString("asr_url", speechService.url()).commit()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "homeScreen", 30000)
        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.josh_text_entry).first())
        AppDriver.awaitDestination(activity, "speech")

        // One device: its controller
        ask(activity, "Turn on the ceiling light", "Turning on Ceiling Light.")
        assertEquals("Show light", speech(activity).binding.devicesButton.text.toString())
        AppDriver.tap(speech(activity).binding.devicesButton)
        AppDriver.awaitDestination(activity, "lightController")
        assertEquals(101L, activity.navController.currentBackStackEntry!!.arguments!!.getLong("deviceID"))

        // A scene's devices of two types: the device list
        activity.onBackPressed()
        AppDriver.awaitDestination(activity, "speech")
        AppDriver.tap(speech(activity).binding.keyboardButton)
        ask(activity, "Run Evening", "Running Evening.")
        assertEquals("Show " + activity.getString(R.string.devices), speech(activity).binding.devicesButton.text.toString())
        AppDriver.tap(speech(activity).binding.devicesButton)
        AppDriver.awaitDestination(activity, "deviceList")
        @Suppress("DEPRECATION")
        val ids = activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("extra_devices") as LongArray
        assertArrayEquals(longArrayOf(101, 102, 104), ids)
    }

    /** Types [request], sends it, and waits for [reply] with the devices button shown. */
    private fun ask(activity: MainActivity, request: String, reply: String) {
        val speech = speech(activity)
        AppDriver.settle { speech.binding.typedInput.isShown }
        speech.binding.typedInput.setText(request)
        AppDriver.tap(speech.binding.sendButton)
        AppDriver.settle { speech.binding.response.text.toString() == reply && speech.binding.devicesButton.isShown }
    }

    /** Robolectric's microphone, giving 0.1 s of 16 kHz 16-bit audio each 0.1 s. */
    private val pacedMicrophone = object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            Thread.sleep(100)
            return minOf(sizeInBytes, 3200)
        }
    }

    private fun speech(activity: MainActivity): Speech =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.first() as Speech
}
