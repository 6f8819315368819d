/*
 * Stores a token in Config before the splash starts, then checks that SplashActivity opens
 * MainActivity and finishes. It is the counterpart of the tokenless case.
 */
package app.legacy

import android.content.Intent
import app.AppDriver
import app.core.model.Config
import app.main.MainActivity
import app.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The older splash sends a user with a stored token straight to the older home screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SplashToMainTest {
    @Test
    fun withTokenOpensMain() {
        val app = AppDriver.createApp()
        // Set on the fresh app before the splash is built, because the splash chooses between
        // login and home from the stored token when it starts.
        Config(app).token = "a-token"
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        AppDriver.idleFor(100)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }
}
