package app.legacy

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.AppDriver
import app.R
import app.main.dash.MainDashAiFragment
import app.main.dash.MainDashPageFragment
import app.main.rooms.MainRoomsFragment
import app.main.scenes.MainScenesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/**
 * The older home screen shows the building the stand-in sends over the older backend (AI dash,
 * weather, dashboard, rooms); a dashboard tile's command and a scene reach the stand-in and come
 * back on the tile.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyHomeTabsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun tabsShowTheBuildingAndSendCommands() {
        val activity = AppDriver.legacyHome(server)
        val ai = AppDriver.fragmentView(activity, MainDashAiFragment::class.java)
        AppDriver.settle { AppDriver.texts(ai).contains("1 Light on in the Living Room") }
        assertEquals(".sessionreconnect", server.awaitMessage("post", 5000).path("human").asText())
        AppDriver.awaitEquals("58°") { activity.findViewById<TextView>(R.id.weather).text.toString() }

        // swipe to the Favorites dashboard and switch its light off
        activity.findViewById<ViewPager2>(R.id.pins).currentItem = 1
        fun favorites() = AppDriver.fragmentView(activity, MainDashPageFragment::class.java)
        AppDriver.settle { AppDriver.deviceTile(favorites(), "Ceiling Light").isShown }
        val light = AppDriver.deviceTile(favorites(), "Ceiling Light")
        AppDriver.tap(light.binding.root)
        val set = server.awaitMessage("setdevice", 5000)
        assertEquals(listOf("101", "on", "0"), listOf("deviceset", "field", "value").map { set.path(it).asText() })
        AppDriver.settle { !AppDriver.tileSwitch(light).isChecked }

        // the scenes tab runs Evening, which turns the light on at 40 %
        AppDriver.tap(activity.findViewById<View>(R.id.scenes_button))
        AppDriver.awaitEquals(listOf("Scenes", "All Off", "Evening")) {
            listOf(activity.findViewById<TextView>(R.id.title).text.toString()) + AppDriver.texts(AppDriver.fragmentView(activity, MainScenesFragment::class.java))
        }
        val scenes = AppDriver.fragmentView(activity, MainScenesFragment::class.java)
        val evening = AppDriver.shown(scenes, R.id.title).first { (it as TextView).text == "Evening" }
        AppDriver.tap((evening.parent as View).findViewById(R.id.play))
        assertEquals(301L, server.awaitMessage("applyscene", 5000).path("sceneid").asLong())
        AppDriver.settle { AppDriver.tileSwitch(light).isChecked && light.binding.subtitle.text.toString() == "40%" }

        // the rooms tab lists each floor with its rooms
        AppDriver.tap(activity.findViewById<View>(R.id.rooms_button))
        AppDriver.awaitEquals(listOf("Ground Floor", "Ground Floor", "Upstairs", "Upstairs")) {
            AppDriver.texts(AppDriver.fragmentView(activity, MainRoomsFragment::class.java))
        }
        assertFalse(ai.isShown)
    }
}
