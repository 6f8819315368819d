/*
 * Loads a building snapshot straight into the app's state, then applies patch messages and reads
 * which devices count as active per category and how the alarm's state reads. No server runs: each
 * message goes to handleMessage, and the main looper is drained so its effects are visible before
 * each assert.
 */
package app.home

import android.os.Looper
import app.AppDriver
import app.data.Josh
import app.data.model.device.DeviceCategory
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * What the home dashboard counts as active (the rule behind its category tiles), fed as the socket
 * feeds the building: a snapshot, then patches.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ActiveCategoriesTest {
    private val mapper = ObjectMapper()
    /**
     * A getter, so each read goes through the current Josh.building.
     */
    private val devices get() = Josh.building.devices
    /**
     * Patches are numbered 1, 2, … after the snapshot's stateseq of 0.
     */
    private var seq = 0

    @Before
    fun loadMaple() {
        AppDriver.createApp()
        update(AppDriver.mapleState().put("stateseq", 0))
    }

    private fun update(message: ObjectNode) {
        Josh.building.handleMessage(message.put("action", "stateupdate"))
        // Runs the work the update posted to the main thread before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun patch(section: String, patch: String) =
        update(mapper.createObjectNode().put("stateseq", ++seq).set(section, mapper.readTree(patch)))

    @Test
    fun activeCategoriesHoldOnlineDevicesThatAreOnAndAlwaysTheAlarm() {
        // Keeps the active devices LiveData observed for the whole test.
        devices.activeDevicesLive.observeForever {}
        assertEquals(listOf(101L), devices.fetchActiveOnlineDeviceIDsByCategory(DeviceCategory.Light))
        assertEquals(listOf(111L), devices.fetchActiveOnlineDeviceIDsByCategory(DeviceCategory.AlarmSystem))
        assertEquals("Disarmed", devices.fetchSecurityStatePair(listOf(111L)).first)

        // Light 102 turns on and light 101 goes offline, so 101 drops out of the active lights
        // below.
        patch("devicespatch", """[{"op":"replace","path":"/102/on","value":true},
            {"op":"replace","path":"/101/online","value":false},
            {"op":"replace","path":"/111/alarmstate","value":"armedAway"}]""")
        assertEquals(listOf(102L), devices.fetchActiveOnlineDeviceIDsByCategory(DeviceCategory.Light))
        assertEquals("1 on", DeviceCategory.Light.activeTitle(listOf(102L)))
        // armedAway reads as All Armed; the next patch's alerted reads as Alert.
        assertEquals("All Armed", devices.fetchSecurityStatePair(listOf(111L)).first)

        patch("devicespatch", """[{"op":"replace","path":"/111/alarmstate","value":"alerted"}]""")
        assertEquals("Alert", devices.fetchSecurityStatePair(listOf(111L)).first)
    }
}
