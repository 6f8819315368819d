/*
 * Reaches app settings through the settings menu. It turns off three toggles, switches to the
 * standard background and sets the screensaver timeout to one minute. Each change is checked both
 * in settings.json, through saved, and in the UI or state that follows from it. It then checks
 * that the privacy settings and store entries start the expected intents. Two back presses return
 * to the home screen, where the text entry is no longer shown.
 */
package app.settings

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import android.provider.Settings
import app.AppDriver
import app.R
import app.data.Josh
import app.ui.activities.MainActivity
import com.fasterxml.jackson.databind.ObjectMapper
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
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer
import java.io.File

/** App settings from the settings menu: toggles, background and screensaver timeout, saved to settings.json. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppSettingsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Null while settings.json does not exist or lacks the key, so the settle loops simply keep
     * polling until the write lands.
     */
    private fun saved(activity: MainActivity, key: String): String? =
        File(activity.filesDir, "settings.json").takeIf { it.exists() }
            ?.let { ObjectMapper().readTree(it).get(key)?.asText() }

    /** Taps an entry of the list dialog on screen. */
    private fun chooseInLatestDialog(index: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, index.toLong())
    }

    @Test
    fun togglesBackgroundAndTimeoutAreSavedAndShown() {
        val activity = AppDriver.openHome(server)
        val root = activity.window.decorView
        AppDriver.tap(activity.findViewById(R.id.menu_button))
        AppDriver.awaitDestination(activity, "settingsMenu")
        AppDriver.click(root, activity.getString(R.string.settings))
        AppDriver.awaitDestination(activity, "appSettings")
        // The timeout label showing means the screen is filled in before the toggles are read.
        AppDriver.settle { AppDriver.texts(root).contains("After 10 minutes") }

        // The building has voice: the mic toggle shows the mic button's state
        val mic = activity.findViewById<SwitchCompat>(R.id.mic_toggle)
        // The mic toggle starts enabled and checked.
        assertTrue(mic.isEnabled && mic.isChecked)

        // All three toggles start on, so each tap should store "false" under its key.
        AppDriver.tap(mic)
        AppDriver.tap(activity.findViewById(R.id.text_input_toggle))
        AppDriver.tap(activity.findViewById(R.id.enable_haptics_toggle))
        AppDriver.settle {
            saved(activity, "micButtonEnabled") == "false" && saved(activity, "textEntryEnabled") == "false" &&
                saved(activity, "hapticsEnabled") == "false"
        }
        // The mic change also reaches Josh.micVisibleLive, and the switch shows it as unchecked.
        AppDriver.settle { Josh.micVisibleLive.value == false && !mic.isChecked }

        // Background: the standard photo instead of the building's
        AppDriver.click(root, activity.getString(R.string.building_bg_text))
        // Entry 1 of the background list is the standard photo, which stores defaultBackground as
        // "true".
        chooseInLatestDialog(1)
        AppDriver.settle { AppDriver.texts(root).contains(activity.getString(R.string.default_bg_text)) }
        assertEquals("true", saved(activity, "defaultBackground"))
        // photoUrls holds the drawable id of the standard photo.
        AppDriver.settle { activity.photoUrls.value == R.drawable.standard_photo }

        // Screensaver timeout from its dialog
        AppDriver.click(root, "After 10 minutes")
        // Entry 0 of the timeout list is one minute, which is stored as 60000.
        chooseInLatestDialog(0)
        AppDriver.settle { AppDriver.texts(root).contains("After 1 minute") }
        assertEquals("60000", saved(activity, "screenSaverTimeout"))

        // Android's own settings and the store are the phone's host apps
        AppDriver.click(root, activity.getString(R.string.privacy_settings))
        // nextStartedActivity returns the recorded intents in order, so each assert reads the
        // intent its own click started.
        assertEquals(Settings.ACTION_PRIVACY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        AppDriver.click(root, activity.getString(R.string.launch_play_store))
        assertEquals("com.android.vending", shadowOf(activity).nextStartedActivity.`package`)

        // Back home, the text entry is gone
        activity.onBackPressed()
        // The first press goes from app settings to the settings menu, the second from the menu to
        // the home screen.
        activity.onBackPressed()
        AppDriver.awaitDestination(activity, "homeScreen")
        // With textEntryEnabled now false, no text_entry view is shown.
        AppDriver.settle { AppDriver.shown(root, R.id.text_entry).isEmpty() }
    }
}
