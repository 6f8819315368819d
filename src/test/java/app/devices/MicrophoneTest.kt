/*
 * Walks from the rooms tab, in its flat layout, to the Kitchen Mic controller. It checks that
 * mute, volume and both tap settings each send a setdevice message for deviceset 115 and that the
 * screen follows. The sent helper returns each awaited message and clears the server's record, so
 * each later check sees only messages sent after it. sheetItems reads a bottom sheet list that may
 * be longer than the screen by scrolling to its end and back.
 */
package app.devices

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.R
import app.databinding.FragmentMicrophoneControllerBinding
import app.ui.activities.MainActivity
import app.ui.dialogfragments.FullScreenBottomSheetDialog
import com.fasterxml.jackson.databind.JsonNode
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

/**
 * The room microphone (a Josh Micro) opened from its room: its controller shows mute, volume
 * and the tap actions; single tap runs a scene, double tap picks from its shorter list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MicrophoneTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun muteVolumeAndTapFunctions() {
        val activity = AppDriver.openHome(server)
        AppDriver.click(activity.window.decorView, "Rooms")
        // The rooms as a flat list, scrolled down to the kitchen
        AppDriver.tap(activity.findViewById(R.id.rooms_toggle_container))
        AppDriver.settle { "Upstairs" in screen(activity) }
        // Scrolls the flat list so that the Kitchen row is bound before it is looked up by its
        // text.
        activity.findViewById<RecyclerView>(R.id.rooms_rv).scrollToPosition(5)
        AppDriver.settle { "Kitchen" in screen(activity) }
        AppDriver.click(activity.window.decorView, "Kitchen")
        AppDriver.awaitDestination(activity, "deviceList")
        AppDriver.settle { "Kitchen Mic" in screen(activity) }
        AppDriver.click(activity.window.decorView, "Kitchen Mic")
        AppDriver.awaitDestination(activity, "microphoneController")
        // Waits for both the controller's title and its mute button, so the binding lookup below
        // finds the controller's layout.
        AppDriver.settle { "Kitchen Mic" in screen(activity) && activity.findViewById<View>(R.id.mute_button)?.isShown == true }
        // The binding is reached through the mute button's view, giving typed access to the
        // controller's other controls.
        val mic = DataBindingUtil.findBinding<FragmentMicrophoneControllerBinding>(activity.findViewById(R.id.mute_button))!!
        for (control in listOf(mic.muteButton, mic.volumeContainerLayout, mic.singletapBt, mic.doubletapBt)) {
            assertTrue(control.isShown)
        }

        // Mute
        assertEquals(activity.getString(R.string.mic_ready), mic.muteButton.text.toString())
        // Muting sends value 1 for the mute field; the test then waits for both the new button
        // text and device 115's on flag in the building state.
        AppDriver.tap(mic.muteButton)
        assertEquals("1", sent("mute").path("value").asText())
        AppDriver.settle { mic.muteButton.text == activity.getString(R.string.mic_disabled) && muted() }

        // Volume 50 up one step: sent as a fraction under "volume"
        AppDriver.tap(mic.volumeAdd)
        // One step up sends 0.6, and the seek bar then shows 60, so the bar runs in percent while
        // the message carries a fraction.
        assertEquals(0.6, sent("volume").path("volume").asDouble(), 0.001)
        AppDriver.settle { mic.volume.progress == 60 }

        // Single tap: "Run Scene" opens the scene list; the chosen scene's id is sent
        assertEquals("Do Nothing", mic.singletapBt.text)
        AppDriver.tap(mic.singletapBt)
        // Single tap offers all seven actions.
        assertEquals(
            listOf("Listen", "Mute/Unmute", "Shades", "Music Play/Pause", "Lights", "Run Scene", "Do Nothing"),
            sheetItems(activity)
        )
        AppDriver.click(sheet(activity)!!, "Run Scene")
        // Choosing Run Scene replaces the sheet's list with the building's scenes.
        AppDriver.settle { sheetItems(activity) == listOf("Evening", "All Off") }
        AppDriver.click(sheet(activity)!!, "Evening")
        // The whole tap map is sent: tap holds the chosen scene's id 301, and the other two
        // entries are sent as -1.
        assertEquals("""{"tap":301,"tapdouble":-1,"taplong":-1}""", sent("tapfunctions").path("value").toString())
        // The button label joins the action and the scene name.
        AppDriver.settle { mic.singletapBt.text == "Run Scene: Evening" }

        // Double tap offers the shorter list
        AppDriver.tap(mic.doubletapBt)
        // Double tap offers four of the seven actions: no Shades, Music Play/Pause or Lights.
        assertEquals(listOf("Listen", "Mute/Unmute", "Run Scene", "Do Nothing"), sheetItems(activity))
        AppDriver.click(sheet(activity)!!, "Mute/Unmute")
        // Mute/Unmute goes out as -3 under tapdouble, while tap still holds the scene 301 chosen
        // before.
        assertEquals("""{"tap":301,"tapdouble":-3,"taplong":-1}""", sent("tapfunctions").path("value").toString())
        AppDriver.settle { mic.doubletapBt.text == "Mute/Unmute" }
    }

    private fun screen(activity: MainActivity) = AppDriver.texts(activity.window.decorView)

    /**
     * Reads device 115's on flag from the app's building state; the mute step waits for it to
     * become true.
     */
    private fun muted() = app.data.Josh.building.devices.fetchDevice(115)?.value?.on == true

    /** The next setdevice of [field] to the microphone. */
    private fun sent(field: String): JsonNode {
        val message = server.awaitMessage({ it.path("field").asText() == field && it.path("deviceset").asText() == "115" }, 5000)
        assertNotNull(message)
        // Clearing the record after each match keeps the next call from matching this message
        // again.
        server.clearReceived()
        return message!!
    }

    private fun sheet(activity: MainActivity): View? = AppDriver.shownDialog(activity, FullScreenBottomSheetDialog::class.java)

    /** The sheet's items, top to bottom, scrolling to see them all. */
    private fun sheetItems(activity: MainActivity): List<String> {
        // Waits until the sheet's first row is bound, so the list exists and has been laid out.
        AppDriver.settle { sheet(activity)?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) != null }
        val list = sheet(activity)!!.findViewById<RecyclerView>(R.id.recycler_view)
        val top = AppDriver.texts(list)
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        AppDriver.settle { list.findViewHolderForAdapterPosition(last) != null }
        // Texts read at the top and at the end overlap when the list is short; distinct drops the
        // repeats and keeps top-to-bottom order.
        val items = (top + AppDriver.texts(list)).distinct()
        // Scrolls back so that later clicks by text find the top items.
        list.scrollToPosition(0)
        AppDriver.settle { list.findViewHolderForAdapterPosition(0) != null }
        return items
    }
}
