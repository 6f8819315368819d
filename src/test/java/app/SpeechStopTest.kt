/*
 * Sends a typed request, waits until its spoken reply is playing, then taps the close button. It
 * checks that a high-priority cancelresponse message reaches the home server, that the last player
 * has ended, and that the home screen returns. Setup starts the home and speech stubs, feeds the
 * paced microphone to AudioRecord, and records every MediaPlayer shadow as it is created.
 */
package app

import android.Manifest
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

/** Stopping the assistant while it speaks cancels the response and closes the screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpeechStopTest {
    private val server = HomeServer()
    private val speechService = SpeechService()
    /**
     * Filled from the create listener, so every read and write holds the list's own lock.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun start() {
        server.start()
        speechService.start()
        ShadowAudioRecord.setSource(AppDriver.pacedMicrophone)
        // Every player reports a 60000 ms clip with no preparation delay, so the reply is still
        // playing when the stop is tapped.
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
        val activity = AppDriver.openHome(server, speechService.url())
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)

        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.josh_text_entry).first())
        AppDriver.awaitDestination(activity, "speech")
        val speech = AppDriver.speech(activity)
        speech.binding.typedInput.setText("Run All Off")
        AppDriver.tap(speech.binding.sendButton)
        AppDriver.settle { synchronized(players) { players.any { it.state == ShadowMediaPlayer.State.STARTED } } }
        // Drops the messages received so far, so the cancelresponse awaited below can only come
        // from the close tap.
        server.clearReceived()

        AppDriver.tap(speech.binding.xButton)
        val cancel = AppDriver.awaitSent(server) { it.path("action").asText() == "cancelresponse" }
        assertEquals(1, cancel.path("highpriority").asInt())
        // END is the MediaPlayer state after release, so the most recently created player must
        // have been released by the stop.
        assertEquals(ShadowMediaPlayer.State.END, synchronized(players) { players.last().state })
        AppDriver.awaitDestination(activity, "homeScreen")
    }
}
