package app.av

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.AppDriver
import app.R
import app.databinding.FragmentMusicControllerBinding
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/** The music player opened from its tile: play and next track with their times, volume, mute, and asking about the song. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MusicControllerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    private fun screen(activity: MainActivity) = AppDriver.texts(activity.window.decorView)

    private fun setDevice(field: String) =
        server.awaitMessage({ it.path("action").asText() == "setdevice" && it.path("field").asText() == field }, 5000)

    /** The shown elapsed and remaining times, in seconds. */
    private fun times(music: FragmentMusicControllerBinding) = listOf(music.tvSongCurrentDuration, music.tvSongTotalDuration)
        .map { view -> view.text.split(":").fold(0L) { total, part -> total * 60 + part.toLong() } }

    /** Waits for the times of a track of [length] s just started: 0 to 30 s in (a loaded machine is slow), the rest of it to go. */
    private fun awaitJustStarted(music: FragmentMusicControllerBinding, length: Long) = try {
        AppDriver.settle { times(music).let { (elapsed, remaining) -> elapsed in 0..30 && elapsed + remaining == length } }
    } catch (e: IllegalStateException) {
        throw AssertionError("times ${times(music)} shown for a track of $length s just started", e)
    }

    @Test
    fun playNextVolumeMuteAndAskAboutTheSong() {
        val activity = AppDriver.openHome(server)
        AppDriver.openDevice(activity, "music", "Living Speaker")
        AppDriver.awaitDestination(activity, "musicController")
        AppDriver.settle { screen(activity).contains("Quiet Harbor") }
        val music = DataBindingUtil.findBinding<FragmentMusicControllerBinding>(activity.findViewById(R.id.bt_star))!!
        // Paused at the start of the 3:21 track
        AppDriver.awaitEquals(listOf(0L, 201L)) { times(music) }

        AppDriver.tap(music.btPlay)
        val play = server.awaitMessage("distributedAV-remoteControl-sendPlaybackCommand", 5000)
        assertEquals("playing", play.path("command").asText())
        assertEquals(201, play.path("targetID").asLong())
        AppDriver.settle { shadowOf(music.btPlay.drawable).createdFromResId == R.drawable.ic_circled_pause }
        awaitJustStarted(music, 201)

        // The stand-in moves on to the next track of its catalogue
        AppDriver.tap(music.btNext)
        assertEquals("next", server.awaitMessage("distributedAV-remoteControl-sendTransportCommand", 5000).path("command").asText())
        AppDriver.settle { screen(activity).contains("Lantern Walk") }
        awaitJustStarted(music, 187)

        // The master slider of a single speaker sets its volume once the slider's debounce has passed
        music.masterVolume.volume.onProgressUpdateReceived(60)
        AppDriver.settle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            server.received().any { it.path("action").asText() == "setdevice" && it.path("field").asText() == "volume" }
        }
        val volume = setDevice("volume")
        assertEquals("201", volume.path("deviceset").asText())
        val level = volume.path("value").path(0).asInt()
        AppDriver.settle { music.masterVolume.btVolumeTv.text.toString() == "$level" }

        AppDriver.tap(music.masterVolume.muteBt)
        assertEquals(true, setDevice("mute").path("value").asBoolean())
        AppDriver.settle { shadowOf(music.masterVolume.muteBt.drawable).createdFromResId == R.drawable.ic_volume_muted }

        // "Ask about this song" opens speech seeded with the track
        AppDriver.tap(music.musicGpt)
        AppDriver.awaitDestination(activity, "speech")
        val ask = server.awaitMessage({ it.path("action").asText() == "post" && it.path("human").asText().startsWith("musicinfo::") }, 5000)
        assertNotNull(ask)
        assertEquals("musicinfo::Tell me about the song \"Lantern Walk\" by \"The Placeholders\"", ask.path("human").asText())
        AppDriver.settle { screen(activity).any { it.contains("Lantern Walk") && it.contains("can't help") } }
    }
}
