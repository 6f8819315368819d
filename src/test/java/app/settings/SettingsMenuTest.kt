/*
 * Opens the settings menu from the home screen and goes through its entries in one pass,
 * confirming each navigation with awaitDestination before the next click. nextStartedActivity
 * takes the started intents in order, so each call reads the intent fired by the click just before
 * it. Developer settings and building selection are each left with onBackPressed, which must
 * return to settingsMenu for the later clicks to find their entries. Log out comes last because it
 * ends the session the earlier steps use.
 */
package app.settings

import android.content.Intent
import app.AppDriver
import app.R
import app.data.Josh
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The settings menu opened from the home screen's menu button. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsMenuTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun menuEntriesReachTheirScreensAndLogOut() {
        val activity = AppDriver.openHome(server)
        val root = activity.window.decorView

        AppDriver.tap(activity.findViewById(R.id.menu_button))
        AppDriver.awaitDestination(activity, "settingsMenu")
        AppDriver.settle { AppDriver.texts(root).contains("Maple House") }
        val texts = AppDriver.texts(root)
        // Passing texts.toString() as the message prints every text found when the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf(Josh.user.getName(), server.userEmail())))
        // The fixture user is no developer: no device setup
        assertFalse(texts.toString(), texts.contains(activity.getString(R.string.setup_device_title)))

        // Support e-mail carries the building and the user
        AppDriver.click(root, activity.getString(R.string.email_support))
        val email = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the two ends of the body are checked: it must start with the building line and end
        // with the user's e-mail; nothing in between is asserted.
        assertTrue(body, body.startsWith("Server: Maple House\n") && body.endsWith("Email: ${server.userEmail()}"))

        // Tips open in the browser on a phone
        AppDriver.click(root, activity.getString(R.string.josh_tips))
        // On a phone the tips entry fires an ACTION_VIEW intent, not a navigation, so the started
        // activity is read instead of a destination.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // Developer settings only on a long press
        activity.findViewById<android.view.View>(R.id.dev_settings_button).performLongClick()
        // A long press reaches devSettings, and the screen is then left so the menu is back for
        // the next entry.
        AppDriver.awaitDestination(activity, "devSettings")
        activity.onBackPressed()
        AppDriver.awaitDestination(activity, "settingsMenu")

        AppDriver.click(root, activity.getString(R.string.change_building))
        AppDriver.awaitDestination(activity, "buildingSelection")
        activity.onBackPressed()
        AppDriver.awaitDestination(activity, "settingsMenu")

        // Log out: back to the welcome screen, the session gone
        AppDriver.click(root, activity.getString(R.string.log_out))
        AppDriver.awaitDestination(activity, "loginWelcome")
        // Three separate traces of the session are checked: the in-memory token, user.json on disk
        // and the socket state.
        assertEquals("", Josh.user.getToken())
        assertFalse(java.io.File(activity.filesDir, "user.json").exists())
        assertEquals(app.core.Network.State.DISCONNECTED, app.core.Network.socketState)
    }
}
