/*
 * Opens search from the player and types a query that the fake server matches nothing for. It then
 * checks three things: the query reached the server, the no-results text is shown, and the results
 * list adapter holds zero items.
 */
package app.av

import android.os.Looper
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.R
import app.databinding.FragmentMusicControllerBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/** A music search that finds nothing says so. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MusicSearchNoResultTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aSearchWithoutResultShowsNoResults() {
        val activity = AppDriver.openHome(server)
        AppDriver.openDevice(activity, "music", "Living Speaker")
        AppDriver.awaitDestination(activity, "musicController")
        // Waits for the player's request for available services before opening search.
        server.awaitMessage("distributedAV-musicSearch-getAvailableServices", 5000)
        AppDriver.tap(DataBindingUtil.findBinding<FragmentMusicControllerBinding>(activity.findViewById(R.id.bt_star))!!.btSearch)
        AppDriver.awaitDestination(activity, "musicSearch")

        activity.findViewById<EditText>(R.id.et_search).setText("no such tune")
        // Advances the looper's clock one second so delayed work queued by the text change can run
        // and send the query.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals("no such tune", server.awaitMessage("distributedAV-musicSearch-query", 5000).path("query").asText())
        AppDriver.settle { AppDriver.texts(activity.window.decorView).contains(activity.getString(R.string.no_results)) }
        // The !! fails the test if the list has no adapter at all; an empty adapter passes.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.search_list).adapter!!.itemCount)
    }
}
