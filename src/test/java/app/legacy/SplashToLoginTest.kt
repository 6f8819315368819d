/*
 * Builds a fresh app with no stored token and starts SplashActivity. It then checks that the
 * splash started LoginActivity and is finishing.
 */
package app.legacy

import android.content.Intent
import app.AppDriver
import app.login.LoginActivity
import app.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The older splash sends a user without a stored token to the older login. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SplashToLoginTest {
    @Test
    fun withoutTokenOpensLogin() {
        val app = AppDriver.createApp()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        // Gives the splash 100 ms to start its next screen before the queue of started activities
        // is read.
        AppDriver.idleFor(100)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }
}
