package app.rooms

import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer

/** The area picker in its touchscreen mode: a touchscreen the building does not know yet picks its room. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AreaSelectorTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun touchscreenPicksItsRoom() {
        val activity = AppDriver.launchTouchscreen(server.restBaseUrl()).get()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.awaitDestination(activity, "buildingSelection")
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "selectArea", 30000)
        val root = activity.window.decorView
        // The setup's first step opens the area picker as a dialog
        AppDriver.click(root, "Select Area")
        AppDriver.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        AppDriver.settle { AppDriver.texts(picker).contains("Kitchen") }
        assertEquals(listOf("Maple House", "Ground Floor", "Kitchen", "Living Room", "Upstairs", "Bedroom"), AppDriver.texts(picker))

        // A room tap registers the touchscreen there, closes the picker and goes on with the setup
        AppDriver.click(picker, "Kitchen")
        val sent = server.awaitMessage("settouchscreen", 5000)!!
        assertEquals("create", sent["request"].asText())
        assertEquals(12L, sent["roomid"].asLong())
        AppDriver.awaitDestination(activity, "chooseDefaultScreen")
        AppDriver.settle { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(AppDriver.texts(root).contains("Choose Default Screen"))
    }
}
