/*
 * Logs in on remote RX2, selects the Bedroom TV and reaches the cinema controller. It then reads
 * the broadcasts the app sent to the keypad package to find its key layout. keypad() fakes key
 * broadcasts, and pressed() reads back the button presses the server received, in arrival order.
 * The checks are that only a key of the controller's own layout becomes a press, that a digit tap
 * follows it, and that choosing a source sends the switch and shows the source's name.
 */
package app.av

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.AppDriver
import app.R
import app.databinding.CinemaRemoteVideoControllerBinding
import app.ui.activities.MainActivity
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/**
 * The cinema remote (RX2) bound to the Bedroom TV: its keypad gets the controller's layout and
 * its key presses, the digits and the source reach the TV.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CinemaRemoteVideoControllerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Collects every text in the activity's view tree.
     */
    private fun screen(activity: MainActivity) = AppDriver.texts(activity.window.decorView)

    /** The keypad app reports a key event, as it broadcasts one. */
    private fun keypad(button: String, configuration: String) {
        // Sent through the application, so any receiver registered for this action gets it; idling
        // the main looper lets that receiver finish before keypad() returns.
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent("com.ava.dynke.intent.action.keyboard_event")
                .putExtra("buttonId", button)
                .putExtra("eventType", "onPress")
                .putExtra("configurationId", configuration)
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Keeps only press-button messages, in the order received, reduced to their button names.
     */
    private fun pressed() = server.received()
        .filter { it.path("action").asText() == "distributedAV-remoteControl-pressButton" }
        .map { it.path("button").asText() }

    @Test
    fun keypadDigitsAndSourceReachTheTv() {
        val activity = AppDriver.launchOnRemote(server.restBaseUrl(), "RX2").get()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "tvSelection", 30000)
        AppDriver.settle { screen(activity).any { it.contains("Bedroom TV") } }
        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.name).first { (it as TextView).text.contains("Bedroom TV") })
        AppDriver.awaitDestination(activity, "cinemaRemoteVideoController")
        AppDriver.settle { screen(activity).contains("Bedroom") }
        val video = DataBindingUtil.findBinding<CinemaRemoteVideoControllerBinding>(activity.findViewById(R.id.cinema_buttons_container))!!

        // The keypad app is told the controller's layout of keys
        val configs = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .filter { it.action == "com.ava.dynke.intent.action.configure_keyboard" && it.`package` == "com.ava.dynke" }
            .map { ObjectMapper().readTree(it.getStringExtra("keyboardConfigurationJSON")) }
        // last() picks the latest configuration with this layout id if several were broadcast.
        val layout = configs.last { it.path("configurationId").asText() == "josh_cinema_remote_dynke_layout" }
        // The layout's JSON is the failure message, so a missing key shows what was sent.
        assertTrue(layout.toString(), layout.path("buttons").any { it.path("id").asText() == "C-OK" })

        // A key of the controller's layout presses the TV's button; a key of another layout does nothing
        keypad("C-OK", "josh_cinema_remote_dynke_layout")
        // A key from a layout the controller did not configure; the exact two-entry list asserted
        // below proves it sent nothing.
        keypad("C-UP", "another_layout")
        // Waiting for the first press before tapping the digit fixes the order: C-OK gives
        // "Enter", then the tap gives "Digit1".
        server.awaitMessage("distributedAV-remoteControl-pressButton", 5000)
        AppDriver.tap(video.digitOne)
        AppDriver.settle { pressed().size >= 2 }
        assertEquals(listOf("Enter", "Digit1"), pressed())

        AppDriver.click(activity.window.decorView, activity.getString(R.string.select_source))
        AppDriver.clickInWindows("Streaming Box")
        // The switch message carries the server's id for the chosen source.
        assertEquals(116, server.awaitMessage("distributedAV-remoteControl-switchTo", 5000).path("src").asLong())
        AppDriver.settle { screen(activity).contains("Streaming Box") }
    }
}
