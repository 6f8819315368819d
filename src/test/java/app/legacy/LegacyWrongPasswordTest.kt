/*
 * Logs in with a password the server refuses and waits for the incorrect-text view to be shown. It
 * then checks the server's message, a visible try-again view, an empty token in Config, and that
 * no activity was started.
 */
package app.legacy

import android.widget.TextView
import app.AppDriver
import app.R
import app.core.model.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** A refused password shows the server's reason and a way back; nothing is saved, nothing opens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyWrongPasswordTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun wrongPasswordIsShown() {
        val activity = AppDriver.legacyLogIn(server, "not-the-password")
        val incorrect = activity.findViewById<TextView>(R.id.incorrect)
        AppDriver.settle { incorrect.isShown }
        assertEquals("Incorrect password", incorrect.text.toString())
        assertEquals(true, activity.findViewById<android.view.View>(R.id.try_again).isShown)
        assertNull(Config(activity).token)
        // nextStartedActivity returns null when nothing was started, so this asserts the refused
        // login opened no screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
