package app

import android.Manifest
import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import androidx.navigation.fragment.NavHostFragment
import app.ui.activities.MainActivity
import app.ui.fragments.Speech
import app.vm.SpeechUIMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.home.HomeServer
import stubs.home.SpeechService

/**
 * M33: a typed request from the home screen's text entry, its reply shown and its audio played; an
 * empty request before it is sent nowhere.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpeechTypedRequestTest {
    private val server = HomeServer()
    private val speechService = SpeechService()
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun start() {
        server.start()
        speechService.start()
        ShadowAudioRecord.setSource(pacedMicrophone)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> synchronized(players) { players.add(shadow) } }
    }

    @After
    fun stop() {
        speechService.stop()
        server.stop()
    }

    @Test
    fun typedRequestIsPostedAndItsReplyShownAndPlayed() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.getSharedPreferences("default_prefs", Context.MODE_PRIVATE).edit().putString("asr_url", speechService.url()).commit()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "homeScreen", 30000)

        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.josh_text_entry).first())
        AppDriver.awaitDestination(activity, "speech")
        val speech = speech(activity)
        AppDriver.settle { speech.binding.mode == SpeechUIMode.TEXT }

        // An empty request (Enter on the empty field) is sent nowhere; the screen waits with "..."
        speech.binding.typedInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        AppDriver.settle { speech.binding.mode == SpeechUIMode.ANSWER }
        assertEquals("...", speech.binding.response.text.toString())
        assertNull(server.awaitMessage({ it.path("action").asText() == "post" && !it.path("human").asText().startsWith(".") }, 1000))

        AppDriver.tap(speech.binding.keyboardButton)
        AppDriver.settle { speech.binding.mode == SpeechUIMode.TEXT }
        speech.binding.typedInput.setText("Turn on the ceiling light")
        AppDriver.tap(speech.binding.sendButton)

        val post = AppDriver.awaitSent(server) { it.path("action").asText() == "post" && !it.path("human").asText().startsWith(".") }
        assertEquals("Turn on the ceiling light", post.path("human").asText())
        AppDriver.settle { speech.binding.response.text.toString() == "Turning on Ceiling Light." }
        assertEquals(activity.getString(R.string.txt_request, "Turn on the ceiling light"), speech.binding.request.text.toString())
        assertEquals(SpeechUIMode.ANSWER, speech.binding.mode)

        // The reply's audio clip is played
        val clip = server.restBaseUrl() + "media/reply-" + post.path("joshseq").asText() + ".mp3"
        AppDriver.settle { synchronized(players) { players.any { it.state == ShadowMediaPlayer.State.STARTED } } }
        assertEquals(DataSource.toDataSource(activity, Uri.parse(clip)), synchronized(players) { players.last().dataSource })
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
