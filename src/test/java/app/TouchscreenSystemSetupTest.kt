/*
 * Launches a touchscreen-model device and checks that the main activity starts SystemSetupActivity
 * with LAUNCHED_FROM_SETTINGS set. That activity is then built by hand from the same intent. After
 * the logo animation has been drawn through, Wi-Fi is opened twice and the date settings once,
 * each closed by returnFrom. The button must change from skip to done, and tapping done must mark
 * setup complete, finish the activity and broadcast the updater's update action.
 */
package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.data.Josh
import app.ui.activities.SystemSetupActivity
import app.utils.JoshUpdaterBroadcaster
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import stubs.home.HomeServer
import java.time.Duration

/**
 * On a wall touchscreen: the system setup opens in its settings form, where each step can be
 * opened again and "skip" becomes "done"; done completes the setup and asks the updater for updates.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
class TouchscreenSystemSetupTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun touchscreenSetupCanBeSkippedOrDone() {
        ShadowBuild.setModel("aiot8365p5_64_bsp_k510")
        val main = AppDriver.launch(server.restBaseUrl()).get()
        // Robolectric records started activities instead of launching them, so the intent is read
        // here and the activity is built below.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SystemSetupActivity::class.java.name, started.intent.component?.className)
        assertTrue(started.intent.getBooleanExtra("LAUNCHED_FROM_SETTINGS", false))

        val setup = Robolectric.buildActivity(SystemSetupActivity::class.java, started.intent).setup().get()
        // Each poll advances the looper by 100 ms and draws the decor view into a 1080x1920
        // bitmap, so the drawing-driven animation moves forward.
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        AppDriver.settle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            setup.window.decorView.draw(canvas)
            setup.findViewById<View>(R.id.container_one).isShown
        }
        val done = setup.findViewById<TextView>(R.id.done_bt)
        assertEquals(setup.getString(R.string.skip), done.text.toString())
        // The account step is not shown in this form.
        assertFalse(setup.findViewById<View>(R.id.setup_login).isShown)

        // The steps stay open: Wi-Fi twice, then the time
        repeat(2) {
            // Opening Wi-Fi a second time checks that the step still opens after a first return.
            AppDriver.tap(setup.findViewById(R.id.setupwifi))
            returnFrom(setup, Settings.ACTION_WIFI_SETTINGS)
        }
        AppDriver.tap(setup.findViewById(R.id.setup_timezone))
        returnFrom(setup, Settings.ACTION_DATE_SETTINGS)
        // Once the time step has returned as well, the label switches from skip to done.
        assertEquals(setup.getString(R.string.done), done.text.toString())

        AppDriver.tap(done)
        assertTrue(Josh.isSetupComplete())
        assertTrue(setup.isFinishing)
        // The expected action is read from a JoshUpdaterBroadcaster instance and matched against
        // the recorded broadcasts.
        val updates = JoshUpdaterBroadcaster().ACTION_UPDATE_SERVICE
        assertTrue(shadowOf(setup.application).broadcastIntents.any { it.action == updates })
    }

    /** The next activity started is Android's settings screen [action]; it returns to the setup. */
    private fun returnFrom(setup: Activity, action: String) {
        // Each call consumes the next recorded start, so calls must follow the order in which the
        // steps were tapped.
        val opened = shadowOf(setup).nextStartedActivityForResult
        assertEquals(action, opened.intent.action)
        // Returns RESULT_CANCELED with an empty Intent, as a back press would, and idling the main
        // looper runs the setup's handling of it.
        shadowOf(setup).receiveResult(opened.intent, Activity.RESULT_CANCELED, Intent())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
