/*
 * Installs a recording default handler, then creates the app so that it replaces that handler with
 * its own. A background thread throws, and the test checks that the exception reached the recorder
 * and that CrashActivity was started with the message. The crash screen's three buttons are then
 * pressed in order: upload logs, erase config and restart.
 */
package app

import android.content.Context
import app.data.Josh
import app.ui.activities.CrashActivity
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
import org.robolectric.shadows.ShadowToast
import stubs.home.HomeServer

/** An uncaught exception opens the crash screen, whose buttons upload logs, erase the config and restart. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CrashTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun uncaughtExceptionOpensTheCrashScreen() {
        // The handler the app replaces when it installs its own; it stands for the platform's
        val passedOn = mutableListOf<Throwable>()
        // This must come before createApp, so the app keeps this recorder as the handler it passes
        // exceptions on to.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn.add(e) }
        val app = AppDriver.createApp()
        app.getSharedPreferences("default_prefs", Context.MODE_PRIVATE)
            .edit().putString("rest_api", server.restBaseUrl()).commit()

        // join makes the handler's work finish before the assertions run.
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }

        // single() also fails if the exception was passed on more than once.
        assertEquals("boom", passedOn.single().message)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CrashActivity::class.java.name, intent.component?.className)
        assertEquals("boom", intent.getStringExtra("CrashData"))

        val crash = Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
        val screen = crash.window.decorView
        AppDriver.click(screen, app.getString(R.string.upload_logs))
        AppDriver.settle { ShadowToast.getTextOfLatestToast() == "UPLOADED" }
        assertTrue(server.uploadedLogs().single().path("reason").asText().endsWith("pressed Upload Logs from CrashActivity"))

        // Setup is marked complete first, so the erase shows up as the flag turning false.
        Josh.setupComplete(app)
        AppDriver.click(screen, app.getString(R.string.erase_config))
        // This is checked straight after the click, before any settling, while the toast is
        // awaited after.
        assertFalse(Josh.isSetupComplete())
        AppDriver.settle { ShadowToast.getTextOfLatestToast() == "Config erased." }

        AppDriver.click(screen, app.getString(R.string.restart_app))
        assertEquals(PhoenixActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
