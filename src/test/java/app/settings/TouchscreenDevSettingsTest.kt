/*
 * Prepares the touchscreen app and registers a launcher activity for the kiosk package before any
 * activity starts. It then opens developer settings with a long press and fires each action.
 * Started activities and sent broadcasts are read from the application's shadow, not the
 * activity's. The updater's status is a broadcast sent from the test, and its text is then waited
 * for on screen. The kiosk entries are checked by component and by boolean extras.
 */
package app.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.AppDriver
import app.R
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
import stubs.home.HomeServer

/**
 * Developer settings on the wall touchscreen: the actions that reach its host apps, the updater (activity and
 * broadcasts, whose status comes back as a broadcast) and the kiosk app (launch intent).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
class TouchscreenDevSettingsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun updaterAndKioskActions() {
        // prepare creates the app without starting an activity, which leaves room to change its
        // package manager first.
        val app = Touchscreen.prepare(server)
        // The kiosk app is installed on the touchscreen
        val kiosk = ComponentName("com.zykronix.backkiosk", "com.zykronix.backkiosk.KioskActivity")
        // The activity and a MAIN/LAUNCHER intent filter are both registered, the pair by which a
        // package's launcher activity is found.
        shadowOf(app.packageManager).addActivityIfNotPresent(kiosk)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            kiosk, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val activity = Touchscreen.start(server)
        val root = activity.window.decorView
        AppDriver.tap(activity.findViewById(R.id.menu_button))
        AppDriver.awaitDestination(activity, "settingsMenu")
        activity.findViewById<View>(R.id.dev_settings_button).performLongClick()
        AppDriver.awaitDestination(activity, "devSettings")
        assertTrue(AppDriver.texts(root).contains("Firmware Version: Unavailable"))

        AppDriver.click(root, activity.getString(R.string.launch_updater))
        assertEquals("com.example.joshupdater.MainActivity", shadowOf(app).nextStartedActivity.component?.className)

        AppDriver.click(root, activity.getString(R.string.check_app_updates))
        AppDriver.click(root, activity.getString(R.string.reboot_device))
        // broadcastIntents lists every broadcast sent so far; single() fails if either action was
        // sent zero times or more than once.
        val sent = shadowOf(app).broadcastIntents
        val update = sent.single { it.action == "com.example.joshupdater.RUN_UPDATES" }
        assertEquals("com.example.joshupdater.UpdateServiceReceiver", update.component?.className)
        // The default of -1 makes a missing extra fail, so only an explicit secDelay of 0 passes.
        assertEquals(0, update.getIntExtra("secDelay", -1))
        assertEquals("com.example.joshupdater.firmware.RebootReceiver",
            sent.single { it.action == "com.example.joshupdater.REBOOT" }.component?.className)

        // The updater reports its status back
        activity.sendBroadcast(Intent("com.example.joshupdater.UPDATE_STATUS").putExtra("updateStatus", "Downloading"))
        // The label changes after the broadcast is delivered, so it is waited for rather than read
        // at once.
        AppDriver.settle { AppDriver.texts(root).contains("Update State: Downloading") }

        AppDriver.click(root, activity.getString(R.string.enter_kiosk_mode))
        val enter = shadowOf(app).nextStartedActivity
        assertEquals(kiosk, enter.component)
        assertTrue(enter.getBooleanExtra("enterKioskMode", false))
        AppDriver.click(root, activity.getString(R.string.exit_kiosk_mode))
        // Only the extra tells exit apart from enter here; the component of this intent is not
        // asserted.
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra("exitKioskMode", false))
    }
}
