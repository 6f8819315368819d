/*
 * Opens the home screen and enters the alarm system controller. It has the server report sensor
 * 113 open, then picks Arm Home from the modes dialog. The test checks that the bypass prompt
 * comes first and lists the sensor, and that no setAlarmMode is sent until Bypass is clicked.
 * After the click, the params carry the mode with an empty PIN, and the screen counts one bypassed
 * device.
 */
package app.security

import android.view.View
import app.AppDriver
import app.R
import app.ui.activities.MainActivity
import app.ui.dialogfragments.security.AlarmSystemBypassDialog
import app.ui.dialogfragments.security.AlarmSystemModesDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** Arming while a sensor is open asks to bypass it, then arms; the sensor shows as bypassed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AlarmBypassTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun armingWithAnOpenSensorBypassesIt() {
        val activity = AppDriver.openHome(server)
        AppDriver.settle { "Disarmed" in screen(activity) }
        AppDriver.click(activity.window.decorView, "Disarmed")
        AppDriver.awaitDestination(activity, "alarmsystemController")
        // Pushes an open state for sensor 113; the settle below confirms the app counted it before
        // arming is tried.
        server.triggerSensor(113, true)
        AppDriver.settle { "1 Device Not Ready" in screen(activity) }

        AppDriver.tap(activity.findViewById(R.id.security_bubble))
        AppDriver.settle { dialog(activity, AlarmSystemModesDialog::class.java) != null }
        AppDriver.click(dialog(activity, AlarmSystemModesDialog::class.java)!!, "Arm Home")

        // The bypass prompt lists the open sensor; nothing is sent before the user confirms
        AppDriver.settle { dialog(activity, AlarmSystemBypassDialog::class.java) != null }
        val bypass = AppDriver.texts(dialog(activity, AlarmSystemBypassDialog::class.java)!!)
        assertTrue(bypass.toString(), bypass.containsAll(listOf("Back Door", "Open")))
        assertTrue(bypass.toString(), bypass.any { it.startsWith("1 device is not ready.") })
        // Checked while the prompt is up: any setAlarmMode already in the received log would mean
        // arming went ahead without confirmation.
        assertTrue(server.received().none { it.path("field").asText() == "setAlarmMode" })
        AppDriver.click(dialog(activity, AlarmSystemBypassDialog::class.java)!!, "Bypass")

        // A predicate rather than an action name picks the message; null after 5000 if none
        // arrives, which assertNotNull then reports.
        val message = server.awaitMessage({ it.path("field").asText() == "setAlarmMode" }, 5000)
        assertNotNull(message)
        // Params are [mode, PIN]; the empty second entry means Arm Home went out without a PIN.
        assertEquals("""["armedHome",""]""", message!!.path("value").path("params").toString())
        AppDriver.settle { screen(activity).containsAll(listOf("Armed Home", "1 Device Bypassed")) }
    }

    private fun screen(activity: MainActivity) = AppDriver.texts(activity.window.decorView)

    /**
     * Null while no dialog of that class is shown, which is exactly what the settle loops poll
     * for.
     */
    private fun dialog(activity: MainActivity, type: Class<*>): View? = AppDriver.shownDialog(activity, type)
}
