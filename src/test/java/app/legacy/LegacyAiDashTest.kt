/*
 * Checks the legacy home's AI dash in three steps. It verifies the rows the dash shows, and checks
 * that tapping the dash button while another pin page is current returns the pager to page 0. It
 * then checks that clicking a row starts a DeviceListActivity listing the devices that row names.
 * The started intent is taken from the shadow activity and built by hand, since Robolectric
 * records it without launching it.
 */
package app.legacy

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.AppDriver
import app.R
import app.devicelist.DeviceListActivity
import app.main.dash.MainDashAiFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** Tapping the dash tab again brings back the AI dash; its row opens the active devices it names. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyAiDashTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aiRowOpensItsDevices() {
        val activity = AppDriver.legacyHome(server)
        val ai = AppDriver.fragmentView(activity, MainDashAiFragment::class.java)
        // The exact rows expected from the maple fixture, waited on until the dash has bound them.
        AppDriver.awaitEquals(listOf("1 Light on in the Living Room", "Thermostat on in the Kitchen", "1 Shade open in the Living Room")) {
            AppDriver.texts(ai)
        }
        val pins = activity.findViewById<ViewPager2>(R.id.pins)
        // Moving the pager off page 0 first means the tap on the dash button is what brings it
        // back.
        pins.currentItem = 1
        AppDriver.idleFor(500)
        AppDriver.tap(activity.findViewById<View>(R.id.dash_button))
        AppDriver.idleFor(500)
        assertEquals(0, pins.currentItem)

        AppDriver.click(ai, "1 Light on in the Living Room")
        // nextStartedActivity takes the intent the row click started, and the list activity is
        // built from it.
        val list = Robolectric.buildActivity(DeviceListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        AppDriver.awaitEquals(listOf("Ceiling Light")) { AppDriver.deviceTiles(list.window.decorView).map { it.binding.title.text.toString() } }
        // The list is titled Active and holds only Ceiling Light, the one light the row names as
        // on.
        assertEquals("Active", list.findViewById<TextView>(R.id.title).text.toString())
    }
}
