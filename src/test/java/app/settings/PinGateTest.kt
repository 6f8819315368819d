/*
 * Launches the touchscreen with a screen config that holds a four-digit PIN, opens the menu and
 * checks that the PIN dialog stands between the home screen and the settings menu. The helpers
 * walk the fragment tree: the nav host's first child fragment is the current screen, and the
 * dialog is looked up by its tag in that screen's child fragment manager. So the dialog is found
 * only while that screen shows it. Typing goes through AppDriver.click, one character's text at a
 * time.
 */
package app.settings

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.AppDriver
import app.R
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** On a touchscreen whose screen config has a PIN, the settings menu opens only after that PIN. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
class PinGateTest {
    /**
     * Each test instance gets its own HomeServer, started before and stopped after the test
     * method.
     */
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Throws if the nav host is absent (!!) or has no child fragments (first() on an empty list).
     */
    private fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()

    private fun pinDialog(activity: MainActivity): View? =
        (screen(activity).childFragmentManager.findFragmentByTag("PasswordPopUpDialog") as DialogFragment?)?.view

    /**
     * Clicks the view whose text equals each character, so "2580" makes four clicks: 2, 5, 8 and
     * 0.
     */
    private fun type(dialog: View, pin: String) = pin.forEach { AppDriver.click(dialog, it.toString()) }

    @Test
    fun wrongPinKeepsTheMenuClosedTheRightOneOpensIt() {
        val activity = Touchscreen.launch(server, """{"defaultView":"home","lockToDefault":false,"pin":"2580"}""")

        AppDriver.tap(activity.findViewById(R.id.menu_button))
        // The dialog fragment may exist before its view does, so the wait is on a non-null view;
        // this is what makes the !! on the next line hold.
        AppDriver.settle { pinDialog(activity) != null }
        val dialog = pinDialog(activity)!!
        // In settings mode the PIN has a fixed length: no enter button
        assertTrue(AppDriver.shown(dialog, R.id.enter).isEmpty())

        // Four digits are checked at once: a wrong PIN is refused
        type(dialog, "1234")
        // Waits for the refusal text rather than a fixed delay, so the destination check runs only
        // after the four digits have been checked.
        AppDriver.settle { AppDriver.texts(dialog).contains(activity.getString(R.string.pin_incorrect)) }
        assertEquals("homeScreen", AppDriver.destination(activity))

        type(dialog, "2580")
        AppDriver.awaitDestination(activity, "settingsMenu")
        // Once the dialog is dismissed, its tag lookup returns null.
        AppDriver.settle { pinDialog(activity) == null }
    }
}
