package app.devices

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.R
import app.ui.activities.MainActivity
import app.ui.dialogfragments.FullScreenBottomSheetDialog
import com.fasterxml.jackson.databind.JsonNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/**
 * M23: the room microphone's controller from its room: mute, volume, single tap running a scene,
 * double tap from its shorter list.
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
        activity.findViewById<RecyclerView>(R.id.rooms_rv).scrollToPosition(5)
        AppDriver.settle { "Kitchen" in screen(activity) }
        AppDriver.click(activity.window.decorView, "Kitchen")
        AppDriver.awaitDestination(activity, "deviceList")
        AppDriver.settle { "Kitchen Mic" in screen(activity) }
        AppDriver.click(activity.window.decorView, "Kitchen Mic")
        AppDriver.awaitDestination(activity, "microphoneController")
        AppDriver.settle { "Kitchen Mic" in screen(activity) }

        // This unit's model is not one of the two the controller shows these controls for, so they
        // are hidden; they are pressed directly
        val mute = activity.findViewById<TextView>(R.id.mute_button)
        assertEquals(View.GONE, mute.visibility)
        mute.performClick()
        assertEquals("1", sent("mute").path("value").asText())
        AppDriver.settle { mute.text == activity.getString(R.string.mic_disabled) && muted() }

        // Volume 50 up one step: sent as a fraction under "volume"
        val volume = activity.findViewById<ViewGroup>(R.id.volume_container_layout)
        volume.getChildAt(2).performClick()
        assertEquals(0.6, sent("volume").path("volume").asDouble(), 0.001)
        AppDriver.settle { (volume.getChildAt(1) as SeekBar).progress == 60 }

        // Single tap: "Run Scene" opens the scene list; the chosen scene's id is sent
        val singleTap = activity.findViewById<ViewGroup>(R.id.single_tap_layout).getChildAt(0) as TextView
        assertEquals("Do Nothing", singleTap.text)
        singleTap.performClick()
        assertEquals(
            listOf("Listen", "Mute/Unmute", "Shades", "Music Play/Pause", "Lights", "Run Scene", "Do Nothing"),
            sheetItems(activity)
        )
        AppDriver.click(sheet(activity)!!, "Run Scene")
        AppDriver.settle { sheetItems(activity) == listOf("Evening", "All Off") }
        AppDriver.click(sheet(activity)!!, "Evening")
        assertEquals("""{"tap":301,"tapdouble":-1,"taplong":-1}""", sent("tapfunctions").path("value").toString())
        AppDriver.settle { singleTap.text == "Run Scene: Evening" }

        // Double tap offers the shorter list
        val doubleTap = activity.findViewById<TextView>(R.id.doubletap_bt)
        doubleTap.performClick()
        assertEquals(listOf("Listen", "Mute/Unmute", "Run Scene", "Do Nothing"), sheetItems(activity))
        AppDriver.click(sheet(activity)!!, "Mute/Unmute")
        assertEquals("""{"tap":301,"tapdouble":-3,"taplong":-1}""", sent("tapfunctions").path("value").toString())
        AppDriver.settle { doubleTap.text == "Mute/Unmute" }
    }

    private fun screen(activity: MainActivity) = AppDriver.texts(activity.window.decorView)

    private fun muted() = app.data.Josh.building.devices.fetchDevice(115)?.value?.on == true

    /** The next setdevice of [field] to the microphone. */
    private fun sent(field: String): JsonNode {
        val message = server.awaitMessage({ it.path("field").asText() == field && it.path("deviceset").asText() == "115" }, 5000)
        assertNotNull(message)
        server.clearReceived()
        return message!!
    }

    private fun sheet(activity: MainActivity): View? = AppDriver.shownDialog(activity, FullScreenBottomSheetDialog::class.java)

    /** The sheet's items, top to bottom, scrolling to see them all. */
    private fun sheetItems(activity: MainActivity): List<String> {
        AppDriver.settle { sheet(activity) != null }
        val list = sheet(activity)!!.findViewById<RecyclerView>(R.id.recycler_view)
        val top = AppDriver.texts(list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppDriver.settle { true }
        val items = (top + AppDriver.texts(list)).distinct()
        list.scrollToPosition(0)
        AppDriver.settle { true }
        return items
    }
}
