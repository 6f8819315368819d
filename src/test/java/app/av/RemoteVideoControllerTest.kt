/*
 * Drives the app on remote RX1 through login, building choice and TV selection against a local
 * HomeServer, then checks the messages its video controller sends for power, a centre tap and a
 * source change. Each UI step waits in AppDriver.settle or awaitDestination so the next tap lands
 * on a laid-out screen. Each server check blocks in awaitMessage for up to 5 s until the named
 * message arrives.
 */
package app.av

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.AppDriver
import app.R
import app.databinding.RemoteVideoControllerBinding
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The home remote (RX1) bound to the Bedroom TV opens on its controller: power, touch pad, source. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RemoteVideoControllerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and start and
     * stop bracket it so no messages carry over.
     */
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    private fun screen(activity: MainActivity) = AppDriver.texts(activity.window.decorView)

    @Test
    fun theRemoteControlsTheTvItIsBoundTo() {
        val activity = AppDriver.launchOnRemote(server.restBaseUrl(), "RX1").get()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(activity, "Maple House")

        // A remote without a TV asks which one it controls
        AppDriver.awaitDestination(activity, "tvSelection", 30000)
        AppDriver.settle { screen(activity).any { it.contains("Bedroom TV") } }
        // The TV is picked from the shown name views, so the list must have rendered its Bedroom
        // TV row first, which the settle above ensures.
        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.name).first { (it as TextView).text.contains("Bedroom TV") })
        val remote = server.awaitMessage("setremote", 5000)
        // The setremote message binds the remote to the chosen TV and must carry endpoint id 202,
        // the Bedroom TV here.
        assertEquals(202, remote.path("endpointid").asLong())
        assertEquals("AVA", remote.path("devtype").asText())
        AppDriver.awaitDestination(activity, "remoteVideoController")
        AppDriver.settle { screen(activity).contains("Bedroom") }
        // The controller binding is looked up through the swipe pad view, so the
        // remoteVideoController screen must be laid out first, which the settle above ensures.
        val video = DataBindingUtil.findBinding<RemoteVideoControllerBinding>(activity.findViewById(R.id.swipe))!!

        AppDriver.tap(video.powerSwitch)
        assertEquals(true, server.awaitMessage("distributedAV-remoteControl-setOnOff", 5000).path("on").asBoolean())

        // A tap in the pad's centre is Enter
        video.swipe.listener!!.onCenterTap()
        // Calling the pad listener directly skips touch geometry, so only the mapping from a
        // centre tap to the Enter button is checked.
        assertEquals("Enter", server.awaitMessage("distributedAV-remoteControl-pressButton", 5000).path("button").asText())

        AppDriver.click(activity.window.decorView, activity.getString(R.string.select_source))
        AppDriver.clickInWindows("Streaming Box")
        assertEquals(116, server.awaitMessage("distributedAV-remoteControl-switchTo", 5000).path("src").asLong())
        // After the switch, the screen must show the chosen source and the power switch must still
        // be on.
        AppDriver.settle { video.sources.text.toString() == "Streaming Box" && video.powerSwitch.isChecked }
    }
}
