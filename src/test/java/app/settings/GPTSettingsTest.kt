/*
 * Reaches the assistant's screen from the building settings. The toggle starts unchecked, matching
 * the features map. Tapping it makes a "POST /features" call, after which the server's reply sets
 * the feature on. Leaving and reopening the screen shows it checked. The terms link starts an
 * ACTION_VIEW intent.
 */
package app.settings

import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import app.AppDriver
import app.R
import app.data.Josh
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The AI assistant feature of the building switched in building settings (REST), shown as the server has it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GPTSettingsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun switchTheFeatureOnThroughTheServer() {
        val activity = AppDriver.openHome(server)
        val root = activity.window.decorView
        AppDriver.tap(activity.findViewById(R.id.menu_button))
        AppDriver.awaitDestination(activity, "settingsMenu")
        AppDriver.settle { AppDriver.texts(root).contains("Maple House") }
        AppDriver.click(root, "Maple House")
        AppDriver.awaitDestination(activity, "buildingSettings")
        AppDriver.click(root, activity.getString(R.string.joshgpt))
        AppDriver.awaitDestination(activity, "gptSettings")

        // Off in the building's features
        val toggle = activity.findViewById<SwitchCompat>(R.id.gpt_toggle)
        // Waits until the features map holds the chatgpt key at all, so an unchecked toggle
        // reflects a stored false and not a map that has not loaded yet.
        AppDriver.settle { Josh.building.getFeatures().value?.containsKey("chatgpt") == true }
        assertFalse(toggle.isChecked)

        AppDriver.tap(toggle)
        // The toggle goes through the REST call, which the server records by method and path.
        AppDriver.settle { server.restCalls().contains("POST /features") }
        // The server's patch turns the building's feature on; the screen shows it
        AppDriver.settle { Josh.building.getFeatures().value?.get("chatgpt") == true }
        // Reopening the screen rebuilds the toggle from the updated features value.
        activity.onBackPressed()
        AppDriver.awaitDestination(activity, "buildingSettings")
        AppDriver.click(root, activity.getString(R.string.joshgpt))
        AppDriver.awaitDestination(activity, "gptSettings")
        AppDriver.settle { activity.findViewById<SwitchCompat>(R.id.gpt_toggle).isChecked }

        // Terms open in the browser on a phone
        AppDriver.tap(activity.findViewById(R.id.ts_and_cs))
        // The intent the terms tap started is checked for its action and address.
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://www.vendor.example/terms/", terms.dataString)
    }
}
