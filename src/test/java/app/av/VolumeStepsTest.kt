/*
 * Sets speaker 201's volume to 98 in the fed building state, then sends three volume-up key events
 * straight to VolumeUtils on a bare activity. It checks that the value stops at 100 and that the
 * popup shows 100. No navigation is involved, but VolumeUtils.init has to run before
 * handleKeyPress, and the root view is passed in for the popup.
 */
package app.av

import android.view.KeyEvent
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import app.AppDriver
import app.R
import app.data.Josh
import app.data.model.device.types.AV
import app.ui.views.VolumeUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Volume keys step a speaker by one from the shown value, and stop at 100. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class VolumeStepsTest {
    @Test
    fun volumeKeysStopAtHundred() {
        AppDriver.createApp()
        val state = AppDriver.mapleState()
        (state["capabilityDevices"]["201"]["volumeControl"] as ObjectNode).put("volume", 98)
        // The state is fed before device 201 is fetched, so the speaker is read with volume 98.
        AppDriver.feed(state)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        VolumeUtils.init(activity = activity)
        @Suppress("UNCHECKED_CAST")
        val speaker = Josh.building.devices.fetchDevice(201) as MutableLiveData<AV>
        // From 98 the presses give 99, then 100, and the third stays at 100; without the cap it
        // would reach 101.
        repeat(3) { VolumeUtils.handleKeyPress(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP), speaker, root, 0) }

        assertEquals(100, speaker.value!!.volume)
        // single() also fails unless exactly one window holds a vol_score button, so the three
        // presses share one popup.
        assertEquals("100", AppDriver.windows().mapNotNull { it.findViewById<Button>(R.id.vol_score) }.single().text.toString())
    }
}
