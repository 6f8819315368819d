/*
 * Opens the Living Room from the dashboards tab and checks its light and shade group sliders:
 * where they start, the setdevice message each sends, and the tile subtitles that follow. Lights
 * are addressed by a selector of device type and room location; shades are named by id in
 * deviceset. seekBar digs the SeekBar out of each slider layout.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.AppDriver
import app.R
import app.ui.fragments.DeviceList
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
import kotlin.math.roundToInt

/** A room's device list with its group sliders: lights by a room selector, shades by their ids. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
class DeviceListTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Depth-first search that returns the first SeekBar in child order, or null if the tree holds
     * none.
     */
    private fun seekBar(view: View): SeekBar? = when (view) {
        is SeekBar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { seekBar(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun roomSlidersSetTheRoomsLightsAndShades() {
        val activity = AppDriver.openHome(server)
        AppDriver.openTab(activity, activity.getString(R.string.main_dashboards))
        val dashboard = AppDriver.fragmentView(activity, UserDashboardPage::class.java)
        AppDriver.settle { AppDriver.tileTitles(dashboard).contains("Living Room") }
        AppDriver.tap(AppDriver.tileControl(dashboard, "Living Room"))
        AppDriver.awaitDestination(activity, "deviceList")

        val list = AppDriver.fragmentView(activity, DeviceList::class.java)
        AppDriver.settle { AppDriver.tileTitles(list).containsAll(listOf("Ceiling Light", "Floor Lamp", "Window Shade")) }
        assertTrue(AppDriver.texts(list).contains("Living Room"))
        val lights = seekBar(list.findViewById(R.id.light_slider))!!
        val shades = seekBar(list.findViewById(R.id.shade_slider))!!
        AppDriver.settle { lights.isShown && shades.isShown }
        // The average of 75 % and off; the open shade
        assertEquals(37, lights.progress)
        // The fully open shade sits at 100.
        assertEquals(100, shades.progress)

        // The light slider sets the brightness of the room's lights through a selector
        server.clearReceived()
        // Where the drag lands decides the exact value sent, hence the 50 to 70 range accepted
        // below.
        AppDriver.slide(lights, 0.6f)
        val brightness = server.awaitMessage("setdevice", 5000)
        assertEquals("light", brightness.path("selector").path("deviceType").asText())
        // Room 11 is matched through the location selector, not by listing device ids.
        assertEquals("!room|11", brightness.path("selector").path("location").asText())
        assertEquals("brightness", brightness.path("field").asText())
        // The value is a fraction: 0.6 becomes 60, and each light's tile must then show that
        // percent.
        val percent = (brightness.path("value").asDouble() * 100).roundToInt()
        assertTrue("$percent", percent in 50..70)
        AppDriver.settle {
            AppDriver.tileSubtitle(list, "Ceiling Light") == "$percent%" && AppDriver.tileSubtitle(list, "Floor Lamp") == "$percent%"
        }

        // The shade slider closes the room's shades by their ids
        server.clearReceived()
        AppDriver.slide(shades, 0f)
        val level = server.awaitMessage("setdevice", 5000)
        // The one shade, 104, is named directly, and level 0 makes its tile read Closed.
        assertEquals("104", level.path("deviceset").asText())
        assertEquals("level", level.path("field").asText())
        assertEquals(0.0, level.path("value").asDouble(), 0.0)
        AppDriver.settle { AppDriver.tileSubtitle(list, "Window Shade") == "Closed" }
    }
}
