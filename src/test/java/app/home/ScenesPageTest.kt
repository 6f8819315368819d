/*
 * Drives the scenes page end to end against a HomeServer that is started before and stopped after
 * each test. The test opens the scenes tab and runs a scene through its confirmation dialog. It
 * then checks on the dashboard that the scene's light reaches 40%. Back on the scenes page, it
 * drags one scene cell past another and checks both the setsceneorder message and the redrawn
 * list. The helpers find a cell by its title and build a long-press drag out of MotionEvents,
 * idling between events so the RecyclerView handles each event as its own step.
 */
package app.home

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.R
import app.data.Josh
import app.ui.fragments.homescreen.ScenesPage
import app.ui.fragments.homescreen.UserDashboardPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer

/** Scenes: a run asks for confirmation the first time; dragging a scene reorders the scenes. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
class ScenesPageTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own HomeServer
     * and its own received messages.
     */
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Collects the text of each view with id title that AppDriver.shown finds under list; on a
     * single cell this is the one title used to find that cell.
     */
    private fun titles(list: View) = AppDriver.shown(list, R.id.title).map { (it as TextView).text.toString() }

    /**
     * Scans only the list's attached children, so a scene scrolled out of view is not found and
     * first throws NoSuchElementException. A match needs the cell's titles to be exactly [title].
     */
    private fun cell(list: RecyclerView, title: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { titles(it) == listOf(title) }

    /** Long-presses the scene [from] in [list], drags it just past the scene [to] and lets go. */
    private fun drag(list: RecyclerView, from: String, to: String) {
        val item = cell(list, from)
        val target = cell(list, to)
        // The gesture starts at the centre of the dragged cell, in coordinates relative to the
        // list, which is what dispatchTouchEvent on the list expects.
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        // Every event of the gesture shares this down time, which ties the moves and the release
        // to the same press.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dx: Float, dy: Float) {
            // The final 0 is the meta state. Each event is followed by AppDriver.idleFor(100), so
            // it is handled before the next one arrives.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx, y + dy, 0))
            AppDriver.idleFor(100)
        }
        touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        // Holding still for 1000 ms after the down outlasts the long-press timeout, so the moves
        // that follow drag the cell instead of scrolling the list.
        AppDriver.idleFor(1000)
        // The horizontal distance overshoots the target by 20 px in the direction of travel, so
        // the dragged centre passes the target's. For example, item left 180 and target left 0
        // give -180 + (-1 × 20) = -200. When both cells share a column, signum is 0 and nothing is
        // added.
        val dx = (target.left - item.left).toFloat() + Math.signum((target.left - item.left).toFloat()) * 20
        val dy = (target.top - item.top).toFloat()
        // Three moves, to a quarter, a half and the full distance, give a gradual motion instead
        // of one jump.
        touch(MotionEvent.ACTION_MOVE, dx / 4, dy / 4)
        touch(MotionEvent.ACTION_MOVE, dx / 2, dy / 2)
        touch(MotionEvent.ACTION_MOVE, dx, dy)
        touch(MotionEvent.ACTION_UP, dx, dy)
    }

    @Test
    fun aSceneRunsOnceConfirmedAndDraggingReordersTheScenes() {
        val activity = AppDriver.openHome(server)
        AppDriver.openTab(activity, activity.getString(R.string.main_scenes))
        val list = AppDriver.fragmentView(activity, ScenesPage::class.java).findViewById<RecyclerView>(R.id.scene_list)
        // Waits for the order before the drag: Evening, then All Off.
        AppDriver.settle { titles(list) == listOf("Evening", "All Off") }

        // The first run asks first; once confirmed, the scene runs
        AppDriver.click(list, "Evening")
        // The first run of a scene shows an AlertDialog; its positive button confirms the run.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        AppDriver.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        AppDriver.idleFor(100)
        // Only after the confirmation does the server receive applyscene, with 301 as the sceneid
        // expected for Evening.
        assertEquals(301L, server.awaitMessage("applyscene", 5000).path("sceneid").asLong())
        // The scene's lights, as the dashboard's light tile shows them
        AppDriver.openTab(activity, activity.getString(R.string.main_dashboards))
        val dashboard = AppDriver.fragmentView(activity, UserDashboardPage::class.java)
        // Waits until the tiles have loaded and the light's subtitle reads the 40% that the test
        // expects the scene to set.
        AppDriver.settle { AppDriver.tiles(dashboard).isNotEmpty() && AppDriver.tileSubtitle(dashboard, "Ceiling Light") == "40%" }
        AppDriver.openTab(activity, activity.getString(R.string.main_scenes))

        // Dragging All Off ahead of Evening sends the new order, which the stand-in's patch confirms
        server.clearReceived()
        drag(list, "All Off", "Evening")
        val order = server.awaitMessage("setsceneorder", 5000)
        assertEquals(listOf(302L, 301L), order.path("sceneorder").map { it.asLong() })
        // Waits on the building's scene map first, so the list has been redrawn from the confirmed
        // order before its titles are read.
        AppDriver.settle { Josh.building.scenes.getScenes().value?.keys?.toList() == listOf(302L, 301L) }
        assertEquals(listOf("All Off", "Evening"), titles(list))
    }
}
