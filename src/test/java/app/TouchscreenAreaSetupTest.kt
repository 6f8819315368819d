/*
 * Takes a touchscreen-model device through login, building choice and Kitchen as its room, then
 * follows the area-view path. That path resets the dashboard to the room's devices, adds a light
 * from another room, selects all scenes, chooses open access and skips the PIN. The screenconfig
 * message the home server receives is then checked field by field, and the room dashboard must
 * open on Kitchen. awaitText moves the main looper clock while it waits for text, and checkBoxOf
 * finds a named row's check box.
 */
package app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer
import java.time.Duration

/**
 * Touchscreen setup, area view: the touchscreen's room dashboard gets a device from another room (add new
 * devices), every scene, no lock and no PIN; the screen then opens on its room.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1280dp-h800dp-land-car")
class TouchscreenAreaSetupTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun touchscreenShowsItsRoomWithAnAddedDevice() {
        // The model is set before launch; with it, login and building choice lead to selectArea
        // rather than the home screen.
        ShadowBuild.setModel("aiot8365p5_64_bsp_k510")
        val main = AppDriver.launch(server.restBaseUrl()).get()
        val screen = main.window.decorView
        AppDriver.logIn(main, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(main, "Maple House")
        AppDriver.awaitDestination(main, "selectArea", 30000)
        AppDriver.click(screen, main.getString(R.string.select_area))
        // The room list is a dialog, and it is read only once the latest dialog exists and lists
        // Kitchen.
        AppDriver.settle { ShadowDialog.getLatestDialog() != null && AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Kitchen") }
        AppDriver.click(ShadowDialog.getLatestDialog().window!!.decorView, "Kitchen")
        AppDriver.awaitDestination(main, "chooseDefaultScreen")
        // The view choice waits until Josh.building.minime holds a value.
        AppDriver.settle { app.data.Josh.building.minime.value != null }

        // The area option's select button is looked up inside R.id.area, since other options reuse
        // the id R.id.select.
        AppDriver.tap(main.findViewById<View>(R.id.area).findViewById(R.id.select))
        AppDriver.awaitDestination(main, "customizeDashboard")
        // Reset selects the devices of the touchscreen's room
        AppDriver.click(screen, main.getString(R.string.reset_settings))
        awaitText(screen, "thermostat")
        // No light is listed before the addition, so a light seen later must come from the added
        // device.
        assertTrue(!AppDriver.texts(screen).contains("light"))

        AppDriver.click(screen, main.getString(R.string.add_new_device))
        AppDriver.awaitDestination(main, "addNewDevices")
        awaitText(screen, "light")
        AppDriver.click(screen, "light")
        AppDriver.awaitDestination(main, "areaDevicesSelection")
        awaitText(screen, "Ceiling Light")
        // Rows share the id R.id.device_cb for their check boxes, so the box is found through the
        // row named Ceiling Light.
        val ceilingLight = checkBoxOf(screen, "Ceiling Light")
        ceilingLight.performClick()
        // The click may take effect later, so the test waits until the box reads checked.
        AppDriver.settle { ceilingLight.isChecked }
        AppDriver.click(screen, main.getString(R.string.save))
        AppDriver.awaitDestination(main, "customizeDashboard")
        awaitText(screen, "light")

        AppDriver.click(screen, main.getString(R.string.continue_txt))
        AppDriver.awaitDestination(main, "selectScenes")
        AppDriver.settle { AppDriver.texts(screen).containsAll(listOf("Evening", "All Off")) }
        main.findViewById<CheckBox>(R.id.select_all).performClick()
        AppDriver.click(screen, main.getString(R.string.continue_txt))
        AppDriver.awaitDestination(main, "lockToScreen")
        AppDriver.click(screen, main.getString(R.string.access_app))
        AppDriver.awaitDestination(main, "restrictSettings")
        AppDriver.click(screen, main.getString(R.string.skip))

        // Waits up to 5000 ms for the message whose field is screenconfig and keeps only its value
        // object.
        val config = server.awaitMessage({ it.path("field").asText() == "screenconfig" }, 5000).path("value")
        assertEquals("area", config.path("defaultView").asText())
        assertEquals(false, config.path("lockToDefault").asBoolean())
        assertEquals("", config.path("pin").asText())
        val devices = config.path("areaViewDevices").map { it.asLong() }
        // 101 and 110 must be present and 102 absent; the list is printed in the message if the
        // check fails.
        assertTrue(devices.toString(), devices.containsAll(listOf(101L, 110L)) && 102L !in devices)
        // Every scene chosen is kept as "all scenes"
        assertEquals(listOf(-1L), config.path("areaViewScenes").map { it.asLong() })

        AppDriver.awaitDestination(main, "roomDashboard", 30000)
        awaitText(screen, "Kitchen")
    }

    /** Waits for [text] on the screen, the clock moving on; the failure tells what the screen shows. */
    private fun awaitText(screen: View, text: String) = try {
        // Each poll first advances the main looper clock by 50 ms, so delayed UI work runs before
        // the texts are read.
        AppDriver.settle {
            // The device type list scrolls back to its top shortly after it changes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            AppDriver.texts(screen).contains(text)
        }
    } catch (e: IllegalStateException) {
        // settle reports the timeout as an IllegalStateException, which is rethrown as an
        // AssertionError carrying it as the cause.
        throw AssertionError("'$text' not in ${AppDriver.texts(screen)}", e)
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
        // checkNotNull throws IllegalStateException when no row matches, and the box is then
        // looked up within that row only.
        return checkNotNull(row(root)).findViewById(R.id.device_cb)
    }
}
