/*
 * Drives the speech screen from the home screen's text entry. Enter on the empty field switches to
 * the answer view showing "..." and posts nothing. The keyboard button then brings typing back,
 * and a typed sentence is posted with its reply text shown. Finally, the reply clip is checked as
 * the data source of the newest player. The home and speech stubs run for each test, and every
 * MediaPlayer shadow created is collected in players.
 */
package app

import android.Manifest
import android.net.Uri
import android.view.KeyEvent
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
 * A typed request from the home screen's text entry, its reply shown and its audio played; an
 * empty request before it is sent nowhere.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpeechTypedRequestTest {
    private val server = HomeServer()
    private val speechService = SpeechService()
    /**
     * Filled from the create listener, so every access holds the list's own lock.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun start() {
        server.start()
        speechService.start()
        ShadowAudioRecord.setSource(AppDriver.pacedMicrophone)
        // Each player reports a 1000 ms clip with no preparation delay, so playback can reach
        // STARTED.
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
        val activity = AppDriver.openHome(server, speechService.url())
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)

        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.josh_text_entry).first())
        AppDriver.awaitDestination(activity, "speech")
        val speech = AppDriver.speech(activity)
        // The text entry opens the screen in typing mode, and the Enter key below needs that field
        // to be active.
        AppDriver.settle { speech.binding.mode == SpeechUIMode.TEXT }

        // An empty request (Enter on the empty field) is sent nowhere; the screen waits with "..."
        speech.binding.typedInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        AppDriver.settle { speech.binding.mode == SpeechUIMode.ANSWER }
        assertEquals("...", speech.binding.response.text.toString())
        // Dot-prefixed human texts are left out, so only a real request seen within 1000 ms would
        // fail the check.
        assertNull(server.awaitMessage({ it.path("action").asText() == "post" && !it.path("human").asText().startsWith(".") }, 1000))

        // The keyboard button returns from the answer view to typing.
        AppDriver.tap(speech.binding.keyboardButton)
        AppDriver.settle { speech.binding.mode == SpeechUIMode.TEXT }
        speech.binding.typedInput.setText("Turn on the ceiling light")
        AppDriver.tap(speech.binding.sendButton)

        // The first non-dot post after the send is the typed request, and its joshseq is reused
        // below to build the clip name.
        val post = AppDriver.awaitSent(server) { it.path("action").asText() == "post" && !it.path("human").asText().startsWith(".") }
        assertEquals("Turn on the ceiling light", post.path("human").asText())
        AppDriver.settle { speech.binding.response.text.toString() == "Turning on Ceiling Light." }
        assertEquals(activity.getString(R.string.txt_request, "Turn on the ceiling light"), speech.binding.request.text.toString())
        assertEquals(SpeechUIMode.ANSWER, speech.binding.mode)

        // The reply's audio clip is played
        val clip = server.restBaseUrl() + "media/reply-" + post.path("joshseq").asText() + ".mp3"
        // The expected URL is the REST base plus media/reply-<joshseq>.mp3; a joshseq of 7, for
        // instance, gives media/reply-7.mp3 under that base.
        AppDriver.settle { synchronized(players) { players.any { it.state == ShadowMediaPlayer.State.STARTED } } }
        // The last player created must carry the data source Robolectric builds from that exact
        // URI.
        assertEquals(DataSource.toDataSource(activity, Uri.parse(clip)), synchronized(players) { players.last().dataSource })
    }
}
