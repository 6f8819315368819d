/*
 * Moves time on Robolectric's paused main looper in minutes and checks when the screensaver dialog
 * appears and how it ends. A touch at 9 minutes restarts the idle wait. So at 11 minutes in all no
 * screensaver exists, and 8 minutes later (10 since the touch) it shows the building name. Tapping
 * the server name inside the dialog dismisses it and leaves the home screen.
 */
package app.settings

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import app.AppDriver
import app.R
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/** On a phone: the screensaver after the timeout (10 minutes) of no touch; a touch starts the wait over, a tap ends it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScreenSaverTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    private fun screenSaver(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("ScreenSaver") as DialogFragment?

    private fun touch(activity: MainActivity) {
        // The event's times are taken from uptime so that they sit on the same clock idleFor
        // advances.
        val now = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    }

    @Test
    fun shownAfterTheTimeoutOfNoTouchAndEndedByATap() {
        val activity = AppDriver.openHome(server)
        val looper = shadowOf(Looper.getMainLooper())

        looper.idleFor(Duration.ofMinutes(9))
        touch(activity)
        looper.idleFor(Duration.ofMinutes(2))
        assertNull(screenSaver(activity))

        looper.idleFor(Duration.ofMinutes(8))
        // The dialog's view can lag behind the fragment, so the text check is skipped until the
        // view exists.
        AppDriver.settle { screenSaver(activity)?.view?.let { AppDriver.texts(it).contains("Maple House") } == true }

        AppDriver.tap(screenSaver(activity)!!.requireView().findViewById(R.id.server_name))
        AppDriver.settle { screenSaver(activity) == null }
        AppDriver.awaitDestination(activity, "homeScreen")
    }
}
