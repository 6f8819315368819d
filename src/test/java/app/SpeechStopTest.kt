package app

import android.Manifest
import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import app.ui.activities.MainActivity
import app.ui.fragments.Speech
import org.junit.After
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

/** M33: stopping the assistant while it speaks cancels the response and closes the screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpeechStopTest {
    private val server = HomeServer()
    private val speechService = SpeechService()
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun start() {
        server.start()
        speechService.start()
        ShadowAudioRecord.setSource(pacedMicrophone)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> synchronized(players) { players.add(shadow) } }
    }

    @After
    fun stop() {
        speechService.stop()
        server.stop()
    }

    @Test
    fun stopCancelsTheSpokenResponse() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.getSharedPreferences("default_prefs", Context.MODE_PRIVATE).edit().putString("asr_url", speechService.url()).commit()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "homeScreen", 30000)

        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.josh_text_entry).first())
        AppDriver.awaitDestination(activity, "speech")
        val speech = speech(activity)
        speech.binding.typedInput.setText("Run All Off")
        AppDriver.tap(speech.binding.sendButton)
        AppDriver.settle { synchronized(players) { players.any { it.state == ShadowMediaPlayer.State.STARTED } } }
        server.clearReceived()

        AppDriver.tap(speech.binding.xButton)
        val cancel = AppDriver.awaitSent(server) { it.path("action").asText() == "cancelresponse" }
        assertEquals(1, cancel.path("highpriority").asInt())
        assertEquals(ShadowMediaPlayer.State.END, synchronized(players) { players.last().state })
        AppDriver.awaitDestination(activity, "homeScreen")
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
