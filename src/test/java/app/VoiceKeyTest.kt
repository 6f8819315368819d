/*
 * Drives the app on remote RX1 against a fake home server and a fake speech service. It grants
 * microphone permission, points the speech endpoint preference at the fake service, logs in, picks
 * a building and a TV, and then delivers a new intent carrying the always-listen extra. The test
 * passes when the speech screen opens and the first message the speech service gets is the audio
 * configuration. Both fakes start before each test and stop in reverse order after it.
 */
package app

import android.Manifest
import android.content.Context
import android.content.Intent
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import stubs.home.SpeechService

/** On a home remote that has been set up, the voice key's intent opens the assistant listening. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoiceKeyTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and speech
     * service.
     */
    private val server = HomeServer()
    private val speechService = SpeechService()

    @Before
    fun start() {
        server.start()
        speechService.start()
    }

    @After
    fun stop() {
        speechService.stop()
        server.stop()
    }

    @Test
    fun voiceKeyOpensTheAssistantListening() {
        val controller = AppDriver.launchOnRemote(server.restBaseUrl(), "RX1")
        val activity = controller.get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // commit() writes synchronously, so the speech URL is stored before any later step reads
        // the preference.
        activity.getSharedPreferences("default_prefs", Context.MODE_PRIVATE).edit()
            .putString("asr_url", speechService.url()).commit()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(activity, "Maple House")
        // A remote not yet placed asks for its TV first
        AppDriver.awaitDestination(activity, "tvSelection", 30000)
        // Polls until TV names are listed; the next line then taps whichever TV is listed first.
        AppDriver.settle { AppDriver.shown(activity.window.decorView, R.id.name).isNotEmpty() }
        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.name).first())
        AppDriver.awaitDestination(activity, "remoteVideoController")

        // newIntent hands the intent to the running activity rather than starting a new one.
        controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("com.jstarllc.josh.extra.ALWAYS_LISTEN", true))
        AppDriver.awaitDestination(activity, "speech")
        AppDriver.settle { speechService.received().isNotEmpty() }
        // The expected value is a string compared exactly, so key order and spacing must match
        // what the app sends.
        assertEquals("{\"config\":{\"sample_rate\":16000}}", speechService.received().first())
    }
}
