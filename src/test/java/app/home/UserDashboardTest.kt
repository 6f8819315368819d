package app.home

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.AppDriver
import app.R
import app.ui.fragments.homescreen.UserDashboardPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** A user dashboard's pinned tiles, in pin order, with their quick actions (light switch, scene play). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
class UserDashboardTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun pinnedTilesToggleALightAndRunAScene() {
        val activity = AppDriver.openHome(server)
        AppDriver.openTab(activity, activity.getString(R.string.main_dashboards))
        val page = AppDriver.fragmentView(activity, UserDashboardPage::class.java)
        AppDriver.awaitEquals(listOf("Ceiling Light", "Living Room", "EVENING")) { AppDriver.tileTitles(page) }
        assertEquals("Favorites", page.findViewById<TextView>(R.id.title).text)
        AppDriver.awaitEquals("75%") { AppDriver.tileSubtitle(page, "Ceiling Light") }

        // The light tile's switch turns the light off; the stand-in's patch shows it off
        server.clearReceived()
        AppDriver.tap(AppDriver.tileControl(page, "Ceiling Light"))
        val off = server.awaitMessage("setdevice", 5000)
        assertEquals("101", off.path("deviceset").asText())
        assertEquals("on", off.path("field").asText())
        assertEquals(0, off.path("value").asInt())
        AppDriver.settle { AppDriver.tileSubtitle(page, "Ceiling Light") == "OFF" }

        // The scene tile's play button runs the scene, which sets the light on at 40 %
        AppDriver.tap(AppDriver.tileControl(page, "EVENING"))
        assertEquals(301L, server.awaitMessage("applyscene", 5000).path("sceneid").asLong())
        AppDriver.settle { AppDriver.tileSubtitle(page, "Ceiling Light") == "40%" }
        assertTrue((AppDriver.tileControl(page, "Ceiling Light") as SwitchCompat).isChecked)
    }
}
