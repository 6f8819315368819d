/*
 * Opens search from the Living Speaker player, switches to the Songs tab and types a query. It
 * checks that the query message carries the text, the service, the track type and a sequence tag
 * ending in the speaker id. Choosing the found song must send a play-immediately request with that
 * song's id, then the app returns to the player showing the song.
 */
package app.av

import android.os.Looper
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.AppDriver
import app.R
import app.databinding.FragmentMusicControllerBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/** Music search from the player: a service's songs, a query, then a result plays. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MusicSearchTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aFoundSongPlaysOnTheSpeaker() {
        val activity = AppDriver.openHome(server)
        AppDriver.openDevice(activity, "music", "Living Speaker")
        AppDriver.awaitDestination(activity, "musicController")
        // Waits until the player has asked for the available services; the search tabs come from
        // that answer.
        server.awaitMessage("distributedAV-musicSearch-getAvailableServices", 5000)
        val music = DataBindingUtil.findBinding<FragmentMusicControllerBinding>(activity.findViewById(R.id.bt_star))!!

        AppDriver.tap(music.btSearch)
        AppDriver.awaitDestination(activity, "musicSearch")
        // The service's types are tabs; songs are searched in the Songs tab
        AppDriver.settle { AppDriver.texts(activity.window.decorView).contains("SONGS") }
        AppDriver.click(activity.window.decorView, "SONGS")
        activity.findViewById<EditText>(R.id.et_search).setText("lantern")
        // One second of looper time lets delayed work queued by the text change run and send the
        // query.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val query = server.awaitMessage("distributedAV-musicSearch-query", 5000)
        assertEquals("lantern", query.path("query").asText())
        assertEquals("TuneIn", query.path("service").asText())
        // Searching in the Songs tab sends the single type "track".
        assertEquals("track", query.path("types").path(0).asText())
        // The sequence tag ends with "|201", the id of the speaker the search was opened from.
        assertTrue(query.path("joshseq").asText().endsWith("|201"))
        AppDriver.settle { AppDriver.texts(activity.window.decorView).contains("Lantern Walk") }

        AppDriver.click(activity.window.decorView, "Lantern Walk")
        // The play request names the chosen result by its id from the search results.
        assertEquals("trk-2", server.awaitMessage("distributedAV-musicSearch-playImmediately", 5000)
            .path("container").path("metadata").path("id").asText())
        AppDriver.awaitDestination(activity, "musicController")
        // The player shows the newly played song's title once the server reports it.
        AppDriver.settle { AppDriver.texts(activity.window.decorView).contains("Lantern Walk") }
    }
}
