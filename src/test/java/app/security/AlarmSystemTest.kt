/*
 * Arms and disarms through the controller's modes dialog. Each choice is followed by alarmParams,
 * which waits for the setAlarmMode message and then clears the log. Every next read therefore sees
 * only the newest message. A wrong PIN is still sent but answered with an "Invalid PIN" toast, and
 * the state label stays unchanged until the right PIN is entered.
 */
package app.security

import android.view.View
import androidx.fragment.app.DialogFragment
import app.AppDriver
import app.R
import app.ui.activities.MainActivity
import app.ui.dialogfragments.security.AlarmSystemModesDialog
import app.ui.dialogfragments.security.PasswordPopUpDialog
import com.fasterxml.jackson.databind.JsonNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.home.HomeServer

/** The alarm system controller from the home screen; mode choice, PIN, a wrong PIN. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AlarmSystemTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun armAwayThenDisarmWithWrongAndRightPin() {
        val activity = AppDriver.openHome(server)
        AppDriver.settle { AppDriver.texts(activity.window.decorView).contains("Disarmed") }
        AppDriver.click(activity.window.decorView, "Disarmed")
        AppDriver.awaitDestination(activity, "alarmsystemController")
        AppDriver.settle { screen(activity).containsAll(listOf("Alarm", "Disarmed", "All Devices Ready")) }

        // Disarmed: the arm modes are offered; arming needs no PIN here
        assertEquals(listOf("Arm Away", "Arm Home", "Arm Night"), openModes(activity).dropLast(1))
        // Arm Away needs no PIN, so the message goes out right after the click.
        AppDriver.click(dialog<AlarmSystemModesDialog>(activity)!!, "Arm Away")
        assertEquals("""["armedAway",""]""", alarmParams())
        AppDriver.settle { "Armed Away" in screen(activity) }

        // Armed: only disarm is offered, and it asks for the PIN; a wrong one is refused
        assertEquals(listOf("Disarm"), openModes(activity).dropLast(1))
        AppDriver.click(dialog<AlarmSystemModesDialog>(activity)!!, "Disarm")
        enterPin(activity, "1111")
        // The wrong PIN is sent as entered; the refusal comes back as a toast.
        assertEquals("""["disarmed","1111"]""", alarmParams())
        AppDriver.settle { ShadowToast.getTextOfLatestToast() == "Invalid PIN" }
        // After the refusal the state label still reads Armed Away.
        assertEquals("Armed Away", activity.findViewById<android.widget.TextView>(R.id.alarm_state).text)

        // Reopens the dialog for a second try; its texts are not needed this time.
        openModes(activity)
        AppDriver.click(dialog<AlarmSystemModesDialog>(activity)!!, "Disarm")
        enterPin(activity, "1234")
        assertEquals("""["disarmed","1234"]""", alarmParams())
        AppDriver.settle { "Disarmed" in screen(activity) }
    }

    private fun screen(activity: MainActivity) = AppDriver.texts(activity.window.decorView)

    /** Taps the security bubble and returns the texts of the modes dialog. */
    private fun openModes(activity: MainActivity): List<String> {
        AppDriver.tap(activity.findViewById(R.id.security_bubble))
        AppDriver.settle { dialog<AlarmSystemModesDialog>(activity) != null }
        // drop(1) removes the dialog's first text so the list starts at the modes; callers also
        // drop the last entry.
        return AppDriver.texts(dialog<AlarmSystemModesDialog>(activity)!!).drop(1)
    }

    private fun enterPin(activity: MainActivity, pin: String) {
        AppDriver.settle { dialog<PasswordPopUpDialog>(activity) != null }
        val pad = dialog<PasswordPopUpDialog>(activity)!!
        // Each character of the PIN is clicked by its text inside num_pad_view, one digit at a
        // time, before enter submits.
        pin.forEach { AppDriver.click(pad.findViewById(R.id.num_pad_view), it.toString()) }
        AppDriver.tap(pad.findViewById(R.id.enter))
    }

    /** The params of the next setAlarmMode the stand-in receives. */
    private fun alarmParams(): String {
        val message: JsonNode? = server.awaitMessage({ it.path("field").asText() == "setAlarmMode" }, 5000)
        assertNotNull(message)
        // Clearing after each read keeps the next call from returning this same message again.
        server.clearReceived()
        return message!!.path("value").path("params").toString()
    }

    /**
     * reified lets callers name the dialog class as a type argument instead of passing a Class.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: MainActivity): View? =
        AppDriver.shownDialog(activity, T::class.java)
}
