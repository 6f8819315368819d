/*
 * Taps the mic while the microphone permission is still missing, then answers the recorded
 * permission request as granted. It checks that the speech stub received a 16 kHz config message
 * and some audio. The stub's recognised sentence must be posted to the home server and its reply
 * text shown in answer mode. The home and speech stubs run for each test.
 */
package app

import android.Manifest
import android.content.pm.PackageManager
import app.vm.SpeechUIMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/**
 * A spoken request from the home screen's mic (the microphone allowed when asked), streamed to the
 * speech service, then posted and answered.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpeechVoiceRequestTest {
    private val server = HomeServer()
    private val speechService = SpeechService()

    @Before
    fun start() {
        server.start()
        speechService.start()
        // The microphone gives 0.1 s of 16 kHz 16-bit audio each 0.1 s
        ShadowAudioRecord.setSource(AppDriver.pacedMicrophone)
        // The reply's audio clip can be played
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun stop() {
        speechService.stop()
        server.stop()
    }

    @Test
    fun spokenRequestIsRecognisedPostedAndAnswered() {
        val activity = AppDriver.openHome(server, speechService.url())

        // The stub is told its sentence before the mic is tapped, so it is set before any audio is
        // streamed.
        speechService.hear("turn on the floor lamp")
        // The mic asks for the microphone first; the user allows it
        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.mic_button).first())
        // The request may not be recorded right after the tap, so the test waits until the shadow
        // holds it before reading it.
        AppDriver.settle { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Granting in the shadow does not notify the activity, so its result callback is called by
        // hand with the same request code and permissions.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppDriver.awaitDestination(activity, "speech")

        // The paced microphone delivers audio in real time, so this wait allows a longer 30000 ms.
        val post = AppDriver.awaitSent(server, 30000) { it.path("action").asText() == "post" && !it.path("human").asText().startsWith(".") }
        assertEquals("turn on the floor lamp", post.path("human").asText())
        // The first frame the stub received must be this JSON config with the 16000 Hz rate, sent
        // ahead of the audio bytes.
        assertEquals("{\"config\":{\"sample_rate\":16000}}", speechService.received().first())
        assertTrue(speechService.audioBytes() > 0)

        val speech = AppDriver.speech(activity)
        AppDriver.settle { speech.binding.response.text.toString() == "Turning on Floor Lamp." }
        assertEquals(activity.getString(R.string.txt_request, "turn on the floor lamp"), speech.binding.request.text.toString())
        assertEquals(SpeechUIMode.ANSWER, speech.binding.mode)
    }
}
