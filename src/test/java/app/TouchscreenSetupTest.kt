/*
 * Takes a touchscreen-model device through login and the building choice to Kitchen as its room,
 * and checks that placement through a settouchscreen message. It then chooses the scenes view,
 * unticks All Off, locks the screen to scenes and creates PIN 1234. The screenconfig message sent
 * to the home server is checked field by field, followed by the success toast and the move to the
 * home screen. checkBoxOf walks the view tree to find a named row's check box.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.data.Josh
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.home.HomeServer

/**
 * A new wall touchscreen runs its setup: room, scenes as its default view, locked to them,
 * settings behind a new PIN; the building stores the result and the screen follows it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
class TouchscreenSetupTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun newTouchscreenIsPlacedAndLockedToItsScenes() {
        // The model is set before launch; with it, login and building choice lead to selectArea.
        ShadowBuild.setModel("aiot8365p5_64_bsp_k510")
        val main = AppDriver.launch(server.restBaseUrl()).get()
        AppDriver.logIn(main, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(main, "Maple House")

        // The building has no screen config for this touchscreen: the setup starts by itself
        AppDriver.awaitDestination(main, "selectArea", 30000)
        AppDriver.click(main.window.decorView, main.getString(R.string.select_area))
        AppDriver.settle { ShadowDialog.getLatestDialog() != null && AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Kitchen") }
        AppDriver.click(ShadowDialog.getLatestDialog().window!!.decorView, "Kitchen")
        // Choosing the room sends settouchscreen within 5000 ms, and the test expects roomid 12
        // for Kitchen.
        val placed = server.awaitMessage("settouchscreen", 5000)
        assertEquals(12, placed.path("roomid").asInt())
        AppDriver.awaitDestination(main, "chooseDefaultScreen")
        // The view choice waits until Josh.building.minime holds a value, whose id is compared
        // with deviceset below.
        AppDriver.settle { Josh.building.minime.value != null }

        // The scenes option's select button is looked up inside R.id.scenes, since other options
        // reuse the id R.id.select.
        AppDriver.tap(main.findViewById<View>(R.id.scenes).findViewById(R.id.select))
        AppDriver.awaitDestination(main, "selectScenes")
        AppDriver.settle { AppDriver.texts(main.window.decorView).containsAll(listOf("Evening", "All Off")) }
        val allOff = checkBoxOf(main.window.decorView, "All Off")
        // All Off starts ticked, so the click below unticks it.
        assertEquals(true, allOff.isChecked)
        allOff.performClick()
        AppDriver.click(main.window.decorView, main.getString(R.string.continue_txt))

        AppDriver.awaitDestination(main, "lockToScreen")
        AppDriver.click(main.window.decorView, main.getString(R.string.lock_scenes))
        AppDriver.awaitDestination(main, "restrictSettings")
        AppDriver.click(main.window.decorView, main.getString(R.string.pin_create))
        // The PIN is typed twice
        AppDriver.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val pad = ShadowDialog.getLatestDialog().window!!.decorView
        // Each round clicks the keys labelled 1, 2, 3 and 4, so both entries are 1234.
        repeat(2) { listOf("1", "2", "3", "4").forEach { AppDriver.click(pad, it) } }

        val config = server.awaitMessage({ it.path("field").asText() == "screenconfig" }, 5000)
        assertNotNull(config)
        // deviceset holds minime's id as text, so the config is tied to that device.
        assertEquals(Josh.building.minime.value!!.id.toString(), config.path("deviceset").asText())
        assertEquals("scene", config.path("value").path("defaultView").asText())
        assertEquals(true, config.path("value").path("lockToDefault").asBoolean())
        assertEquals("1234", config.path("value").path("pin").asText())
        // With All Off unticked, the kept scene list must be exactly [301].
        assertEquals(listOf(301L), config.path("value").path("sceneViewScenes").map { it.asLong() })
        // The toast confirms the PIN was stored, and it appears after the config is sent.
        AppDriver.settle { ShadowToast.getTextOfLatestToast() == main.getString(R.string.pin_created_successfully) }

        // The touchscreen now shows its default view
        AppDriver.awaitDestination(main, "homeScreen", 30000)
    }

    /** The check box on the row whose name is [name]. */
    private fun checkBoxOf(root: View, name: String): CheckBox {
        // Depth-first search: a TextView whose text equals name yields its parent, otherwise
        // children are searched in order and the first match wins.
        fun row(view: View): ViewGroup? = when {
            view is TextView && view.text.toString() == name -> view.parent as ViewGroup
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it)) }
            else -> null
        }
        // checkNotNull throws IllegalStateException when no row matches, and the box is looked up
        // within that row only.
        return checkNotNull(row(root)).findViewById(R.id.device_cb)
    }
}
