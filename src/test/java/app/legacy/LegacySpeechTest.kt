/*
 * Opens the older home screen, grants the microphone and registers a recognition service, then
 * builds SpeechActivity from the intent the floating button starts. A spoken request goes in
 * through Robolectric's shadow of the latest SpeechRecognizer and a typed one through the send
 * button. For each, the test waits for the text to reach the server as the human field and for the
 * response view to show the reply, then checks that the request view repeats the text.
 */
package app.legacy

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.AppDriver
import app.R
import app.speech.SpeechActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.home.HomeServer

/** The older speech screen sends a spoken and then a typed request to the stand-in and shows each reply. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacySpeechTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun spokenAndTypedRequestsAreAnswered() {
        val activity = AppDriver.legacyHome(server)
        // Holds the speech flow back until the server has received a getserverinfo action from the
        // home screen.
        AppDriver.settle { server.received().any { it.path("action").asText() == "getserverinfo" } }
        // a device with the microphone allowed and a speech recogniser installed
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A service answering RecognitionService.SERVICE_INTERFACE is what Android's recogniser
        // lookup queries for, so registering one makes the shadow package manager report a
        // recogniser as installed.
        val recognizerService = ComponentName("com.example.recognizer", "com.example.recognizer.Service")
        shadowOf(activity.packageManager).addServiceIfNotPresent(recognizerService)
        shadowOf(activity.packageManager).addIntentFilterForService(recognizerService, IntentFilter(RecognitionService.SERVICE_INTERFACE))

        AppDriver.tap(activity.findViewById(R.id.fab))
        // Under Robolectric the button's tap only queues the intent; the test builds and sets up
        // SpeechActivity from that intent itself.
        val speech = Robolectric.buildActivity(SpeechActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        AppDriver.idleFor(200)
        val response = speech.findViewById<TextView>(R.id.response)

        // triggerOnResults hands the bundle to the recogniser's listener as though speech had been
        // heard; the list under RESULTS_RECOGNITION carries the transcription.
        Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("turn off the ceiling light"))
        })
        server.awaitMessage({ it.path("human").asText() == "turn off the ceiling light" }, 5000)!!
        AppDriver.settle { response.text.toString() == "Turning off Ceiling Light." }
        assertEquals("turn off the ceiling light", speech.findViewById<TextView>(R.id.request).text.toString())

        AppDriver.tap(speech.findViewById(R.id.start_typing_button))
        AppDriver.idleFor(200)
        speech.findViewById<EditText>(R.id.typed_input).setText("run evening")
        AppDriver.tap(speech.findViewById<View>(R.id.send_button))
        server.awaitMessage({ it.path("human").asText() == "run evening" }, 5000)!!
        AppDriver.settle { response.text.toString() == "Running Evening." }
        assertEquals("run evening", speech.findViewById<TextView>(R.id.request).text.toString())
    }
}
