/*
 * Checks that the legacy drawer's server list marks Lake Cabin as offline and that clicking it
 * leaves the active server unchanged. The test waits for the AI dash to load, opens the server
 * list through LegacyDrawer, clicks the offline entry, goes back to the profile, and then checks
 * that no message was sent for the other server.
 */
package app.legacy

import android.view.View
import app.AppDriver
import app.R
import app.main.dash.MainDashAiFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The older drawer lists the offline Lake Cabin as offline and does not switch to it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyDrawerOfflineTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun offlineBuildingIsNotChosen() {
        val activity = AppDriver.legacyHome(server)
        val ai = AppDriver.fragmentView(activity, MainDashAiFragment::class.java)
        // Waiting for this row means the state for the first server has arrived before the drawer
        // opens.
        AppDriver.settle { AppDriver.texts(ai).contains("1 Light on in the Living Room") }

        LegacyDrawer.open(activity)
        val servers = LegacyDrawer.openServers(activity)
        AppDriver.settle { AppDriver.texts(servers).contains("Lake Cabin") }
        // The offline label is the main_offline string, formatted with the owner name taken from
        // the fixture.
        assertTrue(AppDriver.texts(servers).contains(activity.getString(R.string.main_offline, "Riley Resident")))
        AppDriver.click(servers, "Lake Cabin")
        // After the click the active server is still home-0001:.
        assertEquals("home-0001:", activity.backend.activeServer.value!!.serverId)

        // Back on the profile, still in Maple House, and nothing was sent to Lake Cabin
        AppDriver.tap((servers.getChildAt(0) as android.view.ViewGroup).getChildAt(0)) // the back arrow
        // The server list is hidden once the back arrow has taken effect.
        LegacyDrawer.await { servers.visibility == View.GONE }
        assertEquals("Maple House", servers.findViewById<android.widget.TextView>(R.id.subtitle).text.toString())
        // Scans every received message for serverid home-0002:.
        assertTrue(server.received().none { it.path("serverid").asText() == "home-0002:" })
    }
}
