/*
 * Logs in through the older login with the server's own password and waits until the activity has
 * started another activity. It then checks that the started activity is MainActivity, that the
 * server recorded the login POST, and that Config holds a non-empty token and the server's user
 * e-mail.
 */
package app.legacy

import android.content.Context
import android.content.Intent
import android.widget.EditText
import app.AppDriver
import app.R
import app.core.model.Config
import app.login.LoginActivity
import app.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The older login with the right password saves the session and opens the older home screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyLoginTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun rightPasswordSavesTokenAndOpensMain() {
        val activity = AppDriver.legacyLogIn(server, server.userPassword())
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line still finds it; polling with nextStartedActivity would consume it.
        AppDriver.settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(server.restCalls().contains("POST /auth/login"))
        val config = Config(activity)
        assertTrue(config.token!!.isNotEmpty())
        assertEquals(server.userEmail(), config.email)
    }
}
