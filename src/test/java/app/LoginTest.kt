/*
 * Walks the login flow against a HomeServer: the welcome screen, then the email step, whose Next
 * stays disabled while the field is empty, then a wrong password. The refused password must show
 * the incorrect message and leave navigation on the login destination.
 */
package app

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** What the login screen does with an empty field and a refused password. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun emptyEmailCannotGoOnAndWrongPasswordIsShown() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        AppDriver.awaitDestination(activity, "loginWelcome")
        AppDriver.click(activity.window.decorView, activity.getString(R.string.continue_txt))
        AppDriver.awaitDestination(activity, "login")
        assertFalse(activity.findViewById<android.view.View>(R.id.email_next).isEnabled)

        // Once the server's user email is filled in, Next goes on to the password step.
        activity.findViewById<android.widget.EditText>(R.id.email).setText(server.userEmail())
        activity.findViewById<android.view.View>(R.id.email_next).performClick()
        activity.findViewById<android.widget.EditText>(R.id.password).setText("not-the-password")
        activity.findViewById<android.view.View>(R.id.password_next).performClick()
        val incorrect = activity.findViewById<TextView>(R.id.incorrect)
        // The password is checked asynchronously, so the test waits for the message view to show
        // before reading its text.
        AppDriver.settle { incorrect.isShown }
        assertEquals("Incorrect password", incorrect.text.toString())
        // A refused password must not navigate away from login.
        assertEquals("login", AppDriver.destination(activity))
    }
}
