/*
 * Runs a factory reset as a user would against a HomeServer: open home with a saved session, go
 * through the settings menu to app settings and press reset. The test then takes the
 * SystemSetupActivity that was started and exits it. Afterwards it checks that user.json is gone,
 * Josh reports setup as incomplete and ProcessPhoenix's restart activity was started. The
 * SystemSetupActivity is built by hand from the recorded intent, because Robolectric's shadow only
 * records activities that are started and does not launch them.
 */
package app

import app.data.Josh
import app.ui.activities.SystemSetupActivity
import com.jakewharton.processphoenix.PhoenixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.io.File

/** Factory reset: from the app settings the system setup erases the app's files and restarts the app. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FactoryResetTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun factoryResetFromAppSettingsErasesTheSessionAndRestarts() {
        val main = AppDriver.openHome(server)
        val userFile = File(main.filesDir, "user.json")
        // The saved session must exist first; otherwise the later check that it was erased would
        // prove nothing.
        assertTrue(userFile.exists())

        AppDriver.tap(main.findViewById(R.id.menu_button))
        AppDriver.awaitDestination(main, "settingsMenu")
        // Setting up room devices is for installers only
        assertFalse(AppDriver.texts(main.window.decorView).contains(main.getString(R.string.setup_device_title)))
        AppDriver.click(main.window.decorView, main.getString(R.string.settings))
        AppDriver.awaitDestination(main, "appSettings")
        // A phone is set up by Android itself: only the reset is offered
        assertFalse(AppDriver.texts(main.window.decorView).contains(main.getString(R.string.system_setup)))
        AppDriver.click(main.window.decorView, main.getString(R.string.reset_settings))

        // Reset starts SystemSetupActivity for a result, and its intent is read back here from the
        // shadow's record.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SystemSetupActivity::class.java.name, started.intent.component?.className)
        val reset = Robolectric.buildActivity(SystemSetupActivity::class.java, started.intent).setup().get()
        // The Wi-Fi removal text shows that the setup screen has drawn its content, so exit is
        // only pressed once the screen is ready.
        AppDriver.settle { AppDriver.texts(reset.window.decorView).contains(reset.getString(R.string.remove_wifi_network)) }
        AppDriver.tap(reset.findViewById(R.id.exit_bt))

        assertFalse(userFile.exists())
        assertFalse(Josh.isSetupComplete())
        // Starting PhoenixActivity is how ProcessPhoenix restarts the app process.
        assertEquals(PhoenixActivity::class.java.name, shadowOf(reset.application).nextStartedActivity.component?.className)
    }
}
