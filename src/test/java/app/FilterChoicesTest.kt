/*
 * Checks that Filter removes the chosen categories from recent activity and that the saved choice
 * is shown again when Filter reopens. The history comes first: a voice command runs the Evening
 * scene on Josh.building. The test waits for the spoken answer so that the scene's device changes
 * are recorded before the list opens. categoryBox finds a category's checkbox by its visible
 * label, so a row must be on screen to be found.
 */
package app

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** Hiding single categories (a device category, scenes) in Filter; the saved choice shown again. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FilterChoicesTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun hiddenCategoriesLeaveTheListAndStayChosen() {
        val activity = AppDriver.openHome(server)
        app.data.Josh.building.heyJosh("Run Evening", false)
        // Answered once the stand-in has acted on it
        AppDriver.settle { app.data.Josh.building.speechResponse.value?.response == "Running Evening." }

        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.recent_activity_bt).first())
        AppDriver.awaitDestination(activity, "recentActivity")
        // Newest first: the scene, then what it changed
        AppDriver.settle {
            val texts = AppDriver.texts(activity.window.decorView)
            // The lamp's line is matched by prefix only, because its full text is not fixed here.
            texts.containsAll(listOf("Evening ran", "Window Shade closed")) && texts.any { it.startsWith("Floor Lamp") }
        }

        // Lights and scenes hidden: the shade line stays
        AppDriver.click(activity.window.decorView, "Filter")
        AppDriver.awaitDestination(activity, "filter")
        // Each tap toggles a box: Light and Scenes start ticked, so these two taps hide those
        // categories.
        AppDriver.tap(categoryBox(activity, "Light"))
        AppDriver.tap(activity.findViewById<CheckBox>(R.id.scenes_filter))
        AppDriver.tap(activity.findViewById<View>(R.id.save))
        AppDriver.awaitDestination(activity, "recentActivity")
        AppDriver.settle {
            val texts = AppDriver.texts(activity.window.decorView)
            // Both light lines and the scene line must be gone while the shade line stays.
            texts.contains("Window Shade closed") && texts.none { it.startsWith("Floor Lamp") || it.startsWith("Ceiling Light") || it == "Evening ran" }
        }

        // Filter opened again shows the saved choice
        AppDriver.click(activity.window.decorView, "Filter")
        AppDriver.awaitDestination(activity, "filter")
        // The Filter screen fills its boxes asynchronously, so the test waits for a box that
        // should be ticked before asserting the rest.
        AppDriver.settle { categoryBox(activity, "Shade").isChecked }
        assertFalse(categoryBox(activity, "Light").isChecked)
        assertFalse(activity.findViewById<CheckBox>(R.id.scenes_filter).isChecked)
        // With some categories off, Select all is expected to be unticked, while untouched
        // categories such as BinarySensor stay ticked.
        assertFalse(activity.findViewById<CheckBox>(R.id.select_all).isChecked)
        assertTrue(categoryBox(activity, "BinarySensor").isChecked)
    }

    /**
     * Finds the first shown category_name label whose text equals name and returns the category_cb
     * checkbox in the same row, which is the label's parent; first throws NoSuchElementException
     * when no shown row matches.
     */
    private fun categoryBox(activity: MainActivity, name: String): CheckBox =
        AppDriver.shown(activity.window.decorView, R.id.category_name)
            .first { (it as TextView).text == name }.let { (it.parent as View).findViewById(R.id.category_cb) }
}
