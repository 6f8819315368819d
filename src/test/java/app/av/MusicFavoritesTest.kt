/*
 * Opens the Living Speaker player and taps its star to reach the favourites screen, then checks
 * that the favourites request targets device 201. Choosing "Harbor Radio" must send a
 * play-immediately request naming that favourite's id. The app must then return to the player,
 * which shows the favourite's title.
 */
package app.av

import android.view.View
import androidx.databinding.DataBindingUtil
import app.AppDriver
import app.R
import app.databinding.FragmentMusicControllerBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The speaker's favourites, opened from the music player's star; a favourite plays. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MusicFavoritesTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aFavouritePlaysOnTheSpeaker() {
        val activity = AppDriver.openHome(server)
        AppDriver.openDevice(activity, "music", "Living Speaker")
        AppDriver.awaitDestination(activity, "musicController")
        // Any view inside a data-bound layout finds its binding, so bt_star is enough to reach the
        // player's binding.
        val music = DataBindingUtil.findBinding<FragmentMusicControllerBinding>(activity.findViewById(R.id.bt_star))!!

        AppDriver.tap(music.btStar)
        AppDriver.awaitDestination(activity, "musicFavorites")
        // The favourites request is sent for the speaker the player belongs to.
        assertEquals(201, server.awaitMessage("distributedAV-musicSearch-getFavorites", 5000).path("targetID").asLong())
        AppDriver.settle { AppDriver.texts(activity.window.decorView).contains("Harbor Radio") }

        AppDriver.click(activity.window.decorView, "Harbor Radio")
        val play = server.awaitMessage("distributedAV-musicSearch-playImmediately", 5000)
        assertEquals(201, play.path("targetID").asLong())
        assertEquals("fav-1", play.path("container").path("metadata").path("id").asText())

        // Back on the player, which plays the favourite
        AppDriver.awaitDestination(activity, "musicController")
        // The player's views are found again on every poll; until the player is shown,
        // findViewById gives null and the check fails.
        AppDriver.settle {
            val player = activity.findViewById<View>(R.id.bt_star)?.let { DataBindingUtil.findBinding<FragmentMusicControllerBinding>(it) }
            player != null && AppDriver.texts(player.root).contains("Harbor Radio")
        }
    }
}
