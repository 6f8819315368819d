/*
 * Checks the displayText and model fields of devices in Josh.building after a state snapshot and
 * JSON Patch messages, with no UI involved. Each message goes through handleMessage with action
 * stateupdate, and the main looper is then idled so that posted updates land before the asserts.
 * The snapshot carries stateseq 0 and each patch takes the next number, so the messages arrive in
 * sequence.
 */
package app.home

import android.os.Looper
import app.AppDriver
import app.data.Josh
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
 * A tile's text from its device's state, fed as the socket feeds the building: a snapshot, then a
 * patch.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TileStateTest {
    private val mapper = ObjectMapper()
    /**
     * A getter, so each read reaches the Josh.building in use at that moment rather than one
     * captured when the field was built.
     */
    private val devices get() = Josh.building.devices
    /**
     * The last stateseq sent. patch pre-increments it, so the first patch carries 1, right after
     * the snapshot's 0.
     */
    private var seq = 0

    @Before
    fun loadMaple() {
        AppDriver.createApp()
        // createApp has to run before the snapshot, because update writes into Josh.building.
        update(AppDriver.mapleState().put("stateseq", 0))
    }

    private fun update(message: ObjectNode) {
        Josh.building.handleMessage(message.put("action", "stateupdate"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Wraps a JSON Patch array under the given section key, in a message that carries the next
     * stateseq.
     */
    private fun patch(section: String, patch: String) =
        update(mapper.createObjectNode().put("stateseq", ++seq).set(section, mapper.readTree(patch)))

    /**
     * Throws if the device is unknown or has no value yet.
     */
    private fun text(id: Long) = devices.fetchDevice(id)!!.value!!.displayText

    @Test
    fun tileTextsFollowTheDeviceState() {
        assertEquals(listOf("75%", "OFF", "Open", "LOCKED", "OFF", "70°"), listOf(101L, 102L, 104L, 106L, 109L, 110L).map(::text))

        patch("devicespatch", """[{"op":"replace","path":"/101/on","value":false},
            {"op":"replace","path":"/104/level","value":0.25},{"op":"replace","path":"/104/openstate","value":"Partially Open"},
            {"op":"replace","path":"/106/lock","value":false},
            {"op":"replace","path":"/109/on","value":true},{"op":"replace","path":"/109/speed","value":"medium"},
            {"op":"replace","path":"/110/hvacmode","value":"off"}]""")
        // One patch changes five devices at once; each text is checked against its new state.
        assertEquals(listOf("OFF", "Partially Open", "UNLOCKED", "medium", "OFF"), listOf(101L, 104L, 106L, 109L, 110L).map(::text))
        // An off light shows no brightness; a shade's level is kept as how far it is closed
        assertEquals(0, (devices.fetchDevice(101)!!.value as app.data.model.device.types.light.Light).brightness)
        // A level patched to 0.25 reads as 75, the share closed: (1 − 0.25) × 100.
        assertEquals(75, (devices.fetchDevice(104)!!.value as app.data.model.device.types.shade.Shade).level)

        // A lock reported only through "on": on means unlocked
        patch("devicespatch", """[{"op":"remove","path":"/106/lock"},{"op":"add","path":"/106/on","value":false}]""")
        // With lock removed and on added as false, the lock shows LOCKED, because on=false is read
        // as locked.
        assertEquals("LOCKED", text(106))
    }
}
