/*
 * Opens the Bedroom TV controller from its home tile and steps through power, source choice, a
 * button press, a volume step, an app launch and art mode. Each step taps a view and then reads
 * the matching message the fake server received, mostly through av(). Every step waits on the
 * server or the screen before the next one starts, so each message is matched after the action
 * that caused it. firstListEntry() reaches the apps sheet, which opens in a separate window.
 */
package app.av

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.R
import app.databinding.FullVideoControllerBinding
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The TV controller on a phone, opened from its tile: power, source, buttons, volume, apps, art mode. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FullVideoControllerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    private fun screen(activity: MainActivity) = AppDriver.texts(activity.window.decorView)

    /**
     * Prefixes the remote-control action name and waits up to 5000 ms for a message with that
     * action.
     */
    private fun av(action: String) = server.awaitMessage("distributedAV-remoteControl-$action", 5000)

    /** The first entry of the latest window's list (the apps sheet). */
    private fun firstListEntry(): View {
        // Depth-first search that returns the first RecyclerView in child order, or null if the
        // tree has none.
        fun list(view: View): RecyclerView? = when (view) {
            is RecyclerView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
            else -> null
        }
        // Windows are reversed so the newest one, the sheet, is searched first; firstNotNullOf
        // throws if no window holds a list.
        return AppDriver.windows().reversed().firstNotNullOf { list(it) }.getChildAt(0)
    }

    @Test
    fun powerSourceButtonsAppsAndArtMode() {
        val activity = AppDriver.openHome(server)
        AppDriver.openDevice(activity, "video", "Bedroom TV")
        AppDriver.awaitDestination(activity, "fullVideoController")
        AppDriver.settle { screen(activity).contains(activity.getString(R.string.select_source)) }
        val video = DataBindingUtil.findBinding<FullVideoControllerBinding>(activity.findViewById(R.id.cardContainer))!!

        AppDriver.tap(video.powerBar.powerButton)
        val power = av("setOnOff")
        assertEquals(true, power.path("on").asBoolean())
        // The power message targets the TV by its device id, 202.
        assertEquals(202, power.path("targetID").asLong())

        // The TV's sources are listed by name; the chosen one shows once the stand-in switched
        AppDriver.click(activity.window.decorView, activity.getString(R.string.select_source))
        AppDriver.clickInWindows("Streaming Box")
        val source = av("switchTo")
        assertEquals(116, source.path("src").asLong())
        assertEquals(202, source.path("dst").asLong())
        AppDriver.settle { screen(activity).containsAll(listOf("Streaming Box", "Back", "Home")) }

        AppDriver.click(activity.window.decorView, "Back")
        assertEquals("Back", av("pressButton").path("button").asText())
        // The TV steps its own volume
        AppDriver.tap(video.masterVolume.btDiscreteAdd)
        // The volume button sends a step command ("increase"), not an absolute level.
        assertEquals("increase", av("incrementVolume").path("command").asText())

        AppDriver.click(activity.window.decorView, activity.getString(R.string.channels))
        // Waits for a second window to open before searching windows for the apps list.
        AppDriver.settle { AppDriver.windows().size > 1 }
        AppDriver.tap(firstListEntry())
        assertEquals("app.news", av("launchApp").path("uid").asText())

        // A long press on power offers art mode; the stand-in's reply turns the power button off
        AppDriver.settle { video.powerBar.powerButton.isChecked }
        // performLongClick runs the long-click handler directly; the art mode choice then appears
        // in a popup window.
        video.powerBar.powerButton.performLongClick()
        AppDriver.clickInWindows("Art Mode")
        val art = server.awaitMessage({ it.path("field").asText() == "artMode" }, 5000)
        assertEquals(true, art.path("value").asBoolean())
        // The button turns unchecked only after the server's reply, so this waits for it.
        AppDriver.settle { !video.powerBar.powerButton.isChecked }
    }
}
