/*
 * Drives the app as a touchscreen against a HomeServer through AppDriver. It logs in, picks a
 * building and waits for the room dashboard. It then opens the lights container's dialog, checks
 * the setdevice message its group switch sends, and goes back to the home screen's rooms tab to
 * enter another room. Each step waits on settle or awaitDestination before acting or asserting, so
 * checks never run against a screen that has not caught up yet.
 */
package app.rooms

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import app.AppDriver
import app.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer
import java.time.Duration

/**
 * The touchscreen's room dashboard, as the default "area" screen of the fixture's touchscreen
 * (Living Room) and from the rooms tab; a container's controllers open in the devices dialog.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RoomDashboardTest {
    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own server,
     * started in start and stopped in stop.
     */
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Depth-first in layout order, so first() later means the earliest shown switch in the tree. A
     * view that is not shown ends the walk for its whole subtree, and anything that is neither a
     * switch nor a group adds nothing.
     */
    private fun switches(view: View): List<SwitchCompat> = when {
        !view.isShown -> emptyList()
        view is SwitchCompat -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the texts of every shown navigation-bar title into one list, so a second title on
     * screen would make the equality checks fail.
     */
    private fun title(root: View) = AppDriver.shown(root, R.id.navigation_bar_title).map { AppDriver.texts(it) }.flatten()

    @Test
    fun areaScreenOpensControllersAndRoomsTabOpensAnotherRoom() {
        // The touchscreen registered in the fixture's Living Room, with "area" as its default view
        val activity = AppDriver.launchTouchscreen(server.restBaseUrl(), "5c4ee0000000a11e").get()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.awaitDestination(activity, "buildingSelection")
        AppDriver.chooseBuilding(activity, "Maple House")
        // This is the only await here given an explicit 30000 timeout, covering the first
        // dashboard load after the building is chosen.
        AppDriver.awaitDestination(activity, "roomDashboard", 30000)
        val root = activity.window.decorView
        // The title is read only after the lights container ("Lights", "1 On"), the "Evening"
        // entry and the lock have all rendered.
        AppDriver.settle { AppDriver.texts(root).containsAll(listOf("Lights", "1 On", "Evening", "Front Door")) }
        assertEquals(listOf("Living Room"), title(root))

        // The lights container opens the group and its lights; the group's switch turns both off
        AppDriver.tap(AppDriver.shown(root, R.id.container).first { "Lights" in AppDriver.texts(it) })
        // The dialog must be showing before its decor view is taken on the next line, or
        // getLatestDialog could still be null.
        AppDriver.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        AppDriver.settle { switches(dialog).isNotEmpty() && AppDriver.texts(dialog).containsAll(listOf("All Lights", "Ceiling Light", "Floor Lamp")) }
        // Clears earlier traffic, so awaitMessage below can only return the message caused by this
        // tap and not one from login or loading.
        server.clearReceived()
        AppDriver.tap(switches(dialog).first())
        val sent = server.awaitMessage("setdevice", 5000)!!
        // The group switch addresses both lights in one message, ids 101 and 102 joined by "|".
        assertEquals("101|102", sent["deviceset"].asText())
        assertEquals("on", sent["field"].asText())
        // The counter behind the dialog drops from "1 On" to "0 On", showing that the change
        // reached the dashboard too.
        AppDriver.settle { AppDriver.texts(root).contains("0 On") }

        // Tapping beside the controller closes the dialog; back leads to the home screen's rooms tab
        AppDriver.tap(dialog.findViewById<View>(R.id.device_list_container).parent as View)
        // Advances the main looper by one second so any delayed work of the close can run before
        // its state is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppDriver.settle { !ShadowDialog.getLatestDialog().isShowing }
        AppDriver.tap(AppDriver.shown(root, R.id.navigation_back).first())
        AppDriver.awaitDestination(activity, "homeScreen")
        // Tab index 2 is the rooms tab here; getTabAt gives null when there are fewer tabs, and
        // the !! turns that into a test failure.
        AppDriver.tap(activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.view)
        AppDriver.settle { AppDriver.texts(root).contains("Ground Floor") }
        AppDriver.click(root, "Ground Floor")
        // Waits until a Kitchen row exists, because the first { } on the next line throws when no
        // row matches.
        AppDriver.settle { AppDriver.shown(root, R.id.room_name).any { AppDriver.texts(it) == listOf("Kitchen") } }
        AppDriver.tap(AppDriver.shown(root, R.id.room_name).first { AppDriver.texts(it) == listOf("Kitchen") })
        AppDriver.awaitDestination(activity, "roomDashboard")
        AppDriver.settle { title(root) == listOf("Kitchen") && AppDriver.texts(root).containsAll(listOf("Driveway", "72°", "Coffee Maker", "Garage Door", "Alarm")) }
    }
}
