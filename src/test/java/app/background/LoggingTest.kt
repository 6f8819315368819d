/*
 * Points the app's REST base at a local HomeServer through default_prefs, then writes one info
 * line and checks that it lands in the app's log file. It then raises six error reports with the
 * subject thermostat. The server must receive exactly five uploads, each holding the log text and
 * a reason built from its message.
 */
package app.background

import android.content.Context
import app.AppDriver
import app.utils.JoshLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.io.File

/**
 * The app's log goes to a file in its storage; an error report goes to Crashlytics (offline)
 * and uploads that file, at most five times per subject.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoggingTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun errorReportsUploadTheLogFileFiveTimesPerSubject() {
        val app = AppDriver.createApp()
        // commit writes synchronously, so the URL is stored before any upload reads it.
        app.getSharedPreferences("default_prefs", Context.MODE_PRIVATE).edit().putString("rest_api", server.restBaseUrl()).commit()

        JoshLogger.i("TEST", "the thermostat answered late")
        val logFile = File(app.filesDir, JoshLogger.logFileName)
        assertTrue(logFile.readText().contains("the thermostat answered late"))

        repeat(6) { JoshLogger.reportError("thermostat", "no answer $it") }
        AppDriver.settle(30000) { server.uploadedLogs().size >= 5 }
        // The settle returns as soon as five uploads arrive; this extra half second gives a sixth
        // upload time to appear, so the count of five below shows that the sixth was dropped.
        Thread.sleep(500)
        val uploads = server.uploadedLogs()
        assertEquals(5, uploads.size)
        assertTrue(uploads.all { it.path("text").asText().contains("the thermostat answered late") })
        // Compared as sets because uploads may arrive in any order; reasons 0 to 4 mean the first
        // five reports went out and "no answer 5" did not.
        assertEquals((0..4).map { "reportError: no answer $it" }.toSet(), uploads.map { it.path("reason").asText() }.toSet())
    }
}
