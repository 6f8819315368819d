package app.settings

import android.view.View
import app.AppDriver
import app.R
import app.data.Josh
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.home.HomeServer

/** On a phone: developer settings by a long press in the settings menu; log upload, image cache, restart. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DevSettingsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun uploadLogsClearCacheAndRestart() {
        val activity = AppDriver.openHome(server)
        val root = activity.window.decorView
        AppDriver.tap(activity.findViewById(R.id.menu_button))
        AppDriver.awaitDestination(activity, "settingsMenu")
        activity.findViewById<View>(R.id.dev_settings_button).performLongClick()
        AppDriver.awaitDestination(activity, "devSettings")

        val texts = AppDriver.texts(root)
        assertTrue(texts.toString(), texts.any { it.contains("Android:0123456789abcdef") })
        assertTrue(texts.toString(), texts.any { it.contains("BUILDING_READY") })
        // The touchscreen-only actions are not offered on a phone
        assertTrue(AppDriver.shown(root, R.id.kiosk_enter).isEmpty())
        // Touchscreen emulation is for the developers the code names, which this user is not
        assertTrue(AppDriver.shown(root, R.id.emulate_josh_touchscreen).isEmpty())

        AppDriver.click(root, activity.getString(R.string.upload_logs))
        AppDriver.settle { ShadowToast.getTextOfLatestToast() == "UPLOADED" }
        val upload = server.uploadedLogs().single()
        assertEquals("${Josh.user.getName()} pressed Upload Logs from Dev Settings", upload.path("reason").asText())

        AppDriver.click(root, activity.getString(R.string.clear_cache))
        AppDriver.settle { ShadowToast.getTextOfLatestToast() == "Image cache cleared." }

        // Restart: the app is started again through ProcessPhoenix
        AppDriver.click(root, activity.getString(R.string.restart_app))
        val rebirth = shadowOf(activity.application).nextStartedActivity
        assertEquals("com.jakewharton.processphoenix.PhoenixActivity", rebirth.component?.className)
    }
}
