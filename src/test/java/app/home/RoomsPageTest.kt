package app.home

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import app.AppDriver
import app.R
import app.ui.fragments.DeviceList
import app.ui.fragments.homescreen.RoomsPage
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

/** The rooms browser: a floor opens onto its rooms, a room opens its device list (phone). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
class RoomsPageTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    private fun roomNames(page: View) = AppDriver.shown(page, R.id.room_name).map { (it as TextView).text.toString() }

    @Test
    fun aFloorOpensOntoItsRoomsAndARoomOntoItsDevices() {
        val activity = AppDriver.openHome(server)
        AppDriver.openTab(activity, activity.getString(R.string.main_rooms))
        val page = AppDriver.fragmentView(activity, RoomsPage::class.java)

        // One main structure: its floors are the top level, each stacked over its rooms
        AppDriver.awaitEquals(setOf("Ground Floor", "Living Room", "Kitchen", "Upstairs", "Bedroom")) { roomNames(page).toSet() }

        // The view toggle lays the rooms out flat: the cards' height moves to the flat height over
        // several frames, not at once. A second tap stacks them again.
        val stacked = AppDriver.shown(page, R.id.card_stack_rv).map { it.height }.toSet()
        val flat = activity.resources.getDimensionPixelSize(R.dimen.card_room_collapsed_height)
        val heights = mutableSetOf<Int>()
        val eachLayout = ViewTreeObserver.OnGlobalLayoutListener { AppDriver.shown(page, R.id.card_stack_rv).forEach { heights += it.height } }
        page.viewTreeObserver.addOnGlobalLayoutListener(eachLayout)
        AppDriver.tap(page.findViewById(R.id.rooms_toggle_container))
        AppDriver.settle {
            AppDriver.idleFor(16)
            AppDriver.shown(page, R.id.card_stack_rv).let { cards -> cards.size == 6 && cards.all { it.height == flat } }
        }
        page.viewTreeObserver.removeOnGlobalLayoutListener(eachLayout)
        assertTrue("$stacked to $flat: $heights", heights.any { it > 0 && it != flat && it !in stacked })
        AppDriver.tap(page.findViewById(R.id.rooms_toggle_container))
        AppDriver.awaitEquals(stacked) { AppDriver.idleFor(16); AppDriver.shown(page, R.id.card_stack_rv).map { it.height }.toSet() }

        AppDriver.click(page, "Ground Floor")
        AppDriver.settle { AppDriver.texts(page.findViewById(R.id.breadcrumb_rv)) == listOf("Ground Floor") }
        // The other floor's cards fade out
        AppDriver.idleFor(1000)
        AppDriver.settle { roomNames(page) == listOf("Ground Floor", "Kitchen", "Living Room") }

        // A room without inner areas opens its devices
        AppDriver.click(page, "Kitchen")
        AppDriver.awaitDestination(activity, "deviceList")
        val list = AppDriver.fragmentView(activity, DeviceList::class.java)
        AppDriver.settle { AppDriver.tileTitles(list).containsAll(listOf("Coffee Maker", "Garage Door", "Thermostat")) }
        assertTrue(AppDriver.texts(list).contains("Kitchen"))
        assertTrue(AppDriver.tileTitles(list).none { it == "Ceiling Light" })

        // A tile there acts on its device: the garage door opens
        server.clearReceived()
        AppDriver.awaitEquals("CLOSED") { AppDriver.tileSubtitle(list, "Garage Door") }
        AppDriver.tap(AppDriver.tileControl(list, "Garage Door"))
        val open = server.awaitMessage("setdevice", 5000)
        assertEquals("107", open.path("deviceset").asText())
        AppDriver.settle { AppDriver.tileSubtitle(list, "Garage Door") == "OPEN" }
    }
}
