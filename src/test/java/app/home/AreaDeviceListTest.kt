/*
 * Opens the lights entry of the devices tab and checks each area row's coloured dots, one per
 * light, before and after the list's all-on button and one area's off button. dots reads the
 * colours from the row's spanned text. row finds a shown room label and climbs to its row, so both
 * helpers depend on that view nesting.
 */
package app.home

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.AppDriver
import app.R
import app.ui.fragments.AreaDeviceList
import app.ui.fragments.homescreen.DevicesPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The lights of each area: all on at once, one area off. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
class AreaDeviceListTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Dot colours as ARGB ints: the on colour, and opaque white for off.
     */
    private val on = 0xFFF0C02B.toInt()
    private val off = 0xFFFFFFFF.toInt()

    /**
     * The room label sits two levels below the row view.
     */
    private fun row(list: View, room: String): View =
        AppDriver.shown(list, R.id.room).first { (it as TextView).text == room }.parent.parent as View

    /** The colour of each light's dot in the area's row. */
    private fun dots(list: View, room: String): List<Int> {
        val text = row(list, room).findViewById<TextView>(R.id.dots).text as Spanned
        // Each light adds one colour span, in row order.
        return text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { it.foregroundColor }
    }

    @Test
    fun allLightsOnThenOneAreaOff() {
        val activity = AppDriver.openHome(server)
        AppDriver.openTab(activity, activity.getString(R.string.main_devices))
        AppDriver.click(AppDriver.fragmentView(activity, DevicesPage::class.java), "lights")
        AppDriver.awaitDestination(activity, "areaDeviceList")

        val list = AppDriver.fragmentView(activity, AreaDeviceList::class.java)
        // Living Room holds one light on and one off; Bedroom holds one light, off.
        AppDriver.awaitEquals(listOf(listOf(on, off), listOf(off))) { listOf(dots(list, "Living Room"), dots(list, "Bedroom")) }

        // All on: one command for every light
        server.clearReceived()
        AppDriver.tap(list.findViewById<View>(R.id.on_bt).findViewById(R.id.button))
        // All on sends a single setdevice listing every light in deviceset, joined by |; only the
        // set is checked, not the order.
        val allOn = server.awaitMessage("setdevice", 5000)
        assertEquals(setOf("101", "102", "103"), allOn.path("deviceset").asText().split("|").toSet())
        assertEquals("on", allOn.path("field").asText())
        // value 1 switches the lights on.
        assertEquals(1, allOn.path("value").asInt())
        AppDriver.settle { dots(list, "Living Room") == listOf(on, on) && dots(list, "Bedroom") == listOf(on) }

        // One area's own off button
        server.clearReceived()
        // The Bedroom row's off button sends only its light, 103, with value 0, and Living Room
        // keeps both dots on.
        AppDriver.tap(row(list, "Bedroom").findViewById(R.id.off_button))
        val bedroomOff = server.awaitMessage("setdevice", 5000)
        assertEquals("103", bedroomOff.path("deviceset").asText())
        assertEquals(0, bedroomOff.path("value").asInt())
        AppDriver.settle { dots(list, "Bedroom") == listOf(off) }
        assertEquals(listOf(on, on), dots(list, "Living Room"))
    }
}
