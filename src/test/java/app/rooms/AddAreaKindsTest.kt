/*
 * Logs into Maple House on the current home screen, then adds two areas and checks the addroom
 * message each one sends. newArea reaches the add-area screen from the rooms tab and picks the
 * type from its sheet. The floor then takes its parent from the area picker, which offers only
 * structures, and its level from a second sheet. The structure shows no parent row and sends no
 * floor.
 */
package app.rooms

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.R
import app.ui.activities.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer

/** A new area's other kinds: a floor (its parent from the structures-only picker, its level from a sheet) and a structure. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddAreaKindsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * A real down and up on the view, so a Save that is not clickable ignores it as a finger
     * would, where performClick would not.
     */
    private fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppDriver.settle { true }
    }

    /** From the rooms tab: the add-area button, then the area type from the sheet. */
    private fun newArea(activity: MainActivity, type: String) {
        val root = activity.window.decorView
        AppDriver.tap(activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.view)
        // A lambda rather than a value, so each call looks the list view up anew.
        val list = { activity.findViewById<RecyclerView>(R.id.rooms_rv) }
        // Scrolling to the last item on each try brings the add-area button, which sits at the end
        // of the list, among the shown views.
        AppDriver.settle { list().scrollToPosition(list().adapter!!.itemCount - 1); AppDriver.shown(root, R.id.add_area_bt).isNotEmpty() }
        AppDriver.tap(AppDriver.shown(root, R.id.add_area_bt).first())
        AppDriver.awaitDestination(activity, "areaAddition")
        AppDriver.tap(activity.findViewById(R.id.layout_type))
        AppDriver.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Picks the type by its label in the sheet's dialog, then waits for that dialog to close
        // before the form is used.
        AppDriver.click(ShadowDialog.getLatestDialog().window!!.decorView, type)
        AppDriver.settle { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun floorUnderAStructureAndAStructureOnItsOwn() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.awaitDestination(activity, "buildingSelection")
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "homeScreen", 30000)
        val root = activity.window.decorView

        // A floor: the parent picker offers the structures only, then the level comes from a sheet
        newArea(activity, "Floor")
        AppDriver.tap(activity.findViewById(R.id.layout_parent))
        AppDriver.awaitDestination(activity, "areaSelection")
        AppDriver.settle { AppDriver.texts(root).contains("Maple House") }
        // take(2) gives the picker's title and its first entry; the later check that Ground Floor
        // is absent shows floors are not offered as parents.
        assertEquals(listOf("Where is this area?", "Maple House"), AppDriver.texts(root).take(2))
        assertFalse(AppDriver.texts(root).contains("Ground Floor"))
        AppDriver.click(root, "Maple House")
        AppDriver.awaitDestination(activity, "areaAddition")
        AppDriver.settle { activity.findViewById<View>(R.id.layout_floor).isShown }
        AppDriver.tap(activity.findViewById(R.id.layout_floor))
        AppDriver.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppDriver.click(ShadowDialog.getLatestDialog().window!!.decorView, "3rd Floor")
        activity.findViewById<EditText>(R.id.typedInput).setText("Loft")
        touch(activity.findViewById(R.id.save_bt))
        val floor = server.awaitMessage("addroom", 5000)!!
        // With Maple House picked as parent the message carries parentroomid 1, and 3rd Floor
        // becomes floor 3; names is a JSON array even for one name.
        assertEquals("""["Loft"] 1 indoor 3""", "${floor["names"]} ${floor["parentroomid"]} ${floor["roomtype"].asText()} ${floor["floor"]}")
        AppDriver.awaitDestination(activity, "homeScreen")

        // A structure has no parent and no floor
        server.clearReceived()
        newArea(activity, "Structure")
        assertFalse(activity.findViewById<View>(R.id.layout_parent).isShown)
        activity.findViewById<EditText>(R.id.typedInput).setText("Garden Shed")
        touch(activity.findViewById(R.id.save_bt))
        val structure = server.awaitMessage("addroom", 5000)!!
        // With no parent row shown, the structure's message carries -1 as parentroomid.
        assertEquals("""["Garden Shed"] -1 structure""", "${structure["names"]} ${structure["parentroomid"]} ${structure["roomtype"].asText()}")
        assertFalse(structure.has("floor"))
        AppDriver.awaitDestination(activity, "homeScreen")
        val list = { activity.findViewById<RecyclerView>(R.id.rooms_rv) }
        // The new structure is sought at the end of the rebuilt list, scrolling there on each try.
        AppDriver.settle { list().scrollToPosition(list().adapter!!.itemCount - 1); AppDriver.texts(root).contains("Garden Shed") }
    }
}
