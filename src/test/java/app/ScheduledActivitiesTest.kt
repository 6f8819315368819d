/*
 * Opens the home screen against a HomeServer that holds one scheduled alert, then opens the alert
 * list from the home button. The test deletes the alert through the confirmation dialog and checks
 * the deletealert message the server receives. With the list empty, the screen must return home
 * and the button must no longer be shown.
 */
package app

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer

/** The building's scheduled activities from the home screen; deleting one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduledActivitiesTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun scheduledActivityIsListedAndDeleted() {
        val activity = AppDriver.openHome(server)

        // The button shows the number of alerts
        AppDriver.awaitEquals(listOf("1")) { AppDriver.texts(AppDriver.shown(activity.window.decorView, R.id.scheduled_activity_btn).first()) }
        val button = AppDriver.shown(activity.window.decorView, R.id.scheduled_activity_btn).first()
        AppDriver.tap(button)
        AppDriver.awaitDestination(activity, "scheduledActivities")
        AppDriver.settle { AppDriver.texts(activity.window.decorView).contains("Water the plants") }

        // Tapping the alert asks first; delete sends deletealert and the emptied screen closes
        AppDriver.click(activity.window.decorView, "Water the plants")
        // The latest dialog is the confirmation opened by the tap; nothing is sent until its
        // positive button is pressed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for a message sent to the server whose action is deletealert and returns it.
        val delete = AppDriver.awaitSent(server) { it.path("action").asText() == "deletealert" }
        // The id sent must be that of the alert that was tapped.
        assertEquals(401L, delete.path("alertid").asLong())
        AppDriver.awaitDestination(activity, "homeScreen")
        // The button must disappear once no alerts are left.
        AppDriver.settle { AppDriver.shown(activity.window.decorView, R.id.scheduled_activity_btn).isEmpty() }
    }
}
