package app.rooms

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer

/** A new area from the rooms tab, with its type from the sheet and its parent from the area picker. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddAreaTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /** A finger's tap: unlike performClick, it does nothing on a view that is not clickable. */
    private fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppDriver.settle { true }
    }

    @Test
    fun newRoomUnderAPickedParentIsSentAndListed() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.awaitDestination(activity, "buildingSelection")
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "homeScreen", 30000)
        val root = activity.window.decorView
        AppDriver.tap(activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.view)
        // The rooms tab's list is rebuilt when the home screen comes back, so it is looked up each time
        val list = { activity.findViewById<RecyclerView>(R.id.rooms_rv) }
        AppDriver.settle { list().scrollToPosition(list().adapter!!.itemCount - 1); AppDriver.shown(root, R.id.add_area_bt).isNotEmpty() }
        AppDriver.tap(AppDriver.shown(root, R.id.add_area_bt).first())
        AppDriver.awaitDestination(activity, "areaAddition")

        // No name and no type: Save is dimmed and a tap on it sends nothing
        val save = activity.findViewById<View>(R.id.save_bt)
        assertEquals(0.5f, save.alpha)
        touch(save)
        assertNull(server.awaitMessage("addroom", 1000))
        assertEquals("areaAddition", AppDriver.destination(activity))

        AppDriver.tap(activity.findViewById(R.id.layout_type))
        AppDriver.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppDriver.click(ShadowDialog.getLatestDialog().window!!.decorView, "Indoor")
        AppDriver.settle { activity.findViewById<View>(R.id.layout_parent).isShown }
        AppDriver.tap(activity.findViewById(R.id.layout_parent))
        AppDriver.awaitDestination(activity, "areaSelection")
        AppDriver.settle { AppDriver.texts(root).contains("Ground Floor") }
        AppDriver.click(root, "Ground Floor")
        AppDriver.awaitDestination(activity, "areaAddition")
        assertEquals(listOf("Add Area", "Indoor", "Ground Floor", "Save"), AppDriver.texts(root).take(4))
        activity.findViewById<EditText>(R.id.typedInput).setText("Pantry")
        touch(activity.findViewById(R.id.save_bt))

        val sent = server.awaitMessage("addroom", 5000)!!
        assertEquals("""["Pantry"]""", sent["names"].toString())
        assertEquals(10L, sent["parentroomid"].asLong())
        assertEquals("indoor", sent["roomtype"].asText())
        assertEquals(-1000L, sent["floor"].asLong())
        AppDriver.awaitDestination(activity, "homeScreen")

        // Back on the rooms tab, the stand-in's new room is listed under its parent
        AppDriver.settle { list().scrollToPosition(0); AppDriver.texts(root).contains("Ground Floor") }
        AppDriver.click(root, "Ground Floor")
        AppDriver.settle { list().scrollToPosition(list().adapter!!.itemCount - 1); AppDriver.texts(root).contains("Pantry") }
    }
}
