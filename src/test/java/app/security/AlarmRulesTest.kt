/*
 * Checks AlarmSystem and SensorsViewModel without a server. alarm() builds an AlarmSystem by
 * parsing device JSON in which only the state, the PIN type and the arm-needs-PIN flag vary. The
 * PIN and offered-mode tests only call methods on that object. The bypass test instead edits a
 * copy of the Maple state, hands it to Josh.building as a state update, and reads a
 * SensorsViewModel for alarm 111.
 */
package app.security

import android.os.Looper
import app.AppDriver
import app.data.Josh
import app.data.model.device.types.AlarmSystem
import app.vm.SensorsViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The alarm rules the alarm system controller rests on: which modes need a PIN, which modes are offered, which sensors get bypassed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AlarmRulesTest {
    private val mapper = ObjectMapper()

    /**
     * All four modes are always listed and only three fields change, so each assertion isolates
     * the effect of one field.
     */
    private fun alarm(state: String, pinType: String = "numeric", armNeedsPin: Boolean = false) = AlarmSystem().apply {
        parse(mapper.readTree(
            """{"deviceid":111,"alarmstate":"$state","alarmmodes":["armedAway","armedHome","disarmed","manualTrigger"],
               "alarmpinttype":"$pinType","alarmarmrequirespin":$armNeedsPin}"""
        ))
    }

    @Test
    fun disarmAndManualTriggerNeedAPinArmingOnlyWhenAskedNoneNever() {
        val alarm = alarm("disarmed")
        // With the defaults ("numeric", arming flag false), disarming and manual trigger need a
        // PIN but arming does not.
        assertTrue(alarm.modeRequiresPin("disarmed"))
        assertTrue(alarm.modeRequiresPin("manualTrigger"))
        assertFalse(alarm.modeRequiresPin("armedAway"))
        // The arm flag alone makes an arming mode need a PIN.
        assertTrue(alarm("disarmed", armNeedsPin = true).modeRequiresPin("armedHome"))
        // With pinType "none", no PIN is needed even for disarm, although the arm flag is true.
        val none = alarm("armedAway", pinType = "none", armNeedsPin = true)
        assertFalse(none.modeRequiresPin("disarmed"))
        assertFalse(none.modeRequiresPin("armedHome"))
    }

    @Test
    fun modesOfferedFollowTheState() {
        // Keeps the order getModeConfigs returns, so these lists check both which modes are
        // offered and their order.
        fun offered(state: String) = alarm(state).getModeConfigs().map { it.action }
        assertEquals(listOf("armedAway", "armedHome", "manualTrigger"), offered("disarmed"))
        assertEquals(listOf("disarmed", "manualTrigger"), offered("armedHome"))
        assertEquals(listOf("disarmed", "manualTrigger"), offered("alerted"))
        // The transitional states "arming" and "disarming" offer nothing, while an unrecognised
        // state offers all four listed modes.
        assertEquals(emptyList<String>(), offered("arming"))
        assertEquals(emptyList<String>(), offered("disarming"))
        assertEquals(listOf("armedAway", "armedHome", "disarmed", "manualTrigger"), offered("unknown"))
    }

    @Test
    fun bypassListHoldsTheOpenSensorsOfThisAlarmOnly() {
        AppDriver.createApp()
        val state = AppDriver.mapleState()
        // Edits the state tree in place before handing it over: sensor 113 is set open, and two
        // more sensors are added.
        val devices = state["devices"] as ObjectNode
        (devices["113"] as ObjectNode).put("binarysensorstate", true)
        // Sensor 116 is closed but already flagged as bypassed, and its parent is alarm 111.
        devices.set<ObjectNode>("116", mapper.readTree(
            """{"deviceid":116,"type":"windowsensor","name":"Kitchen Window","roomid":12,"online":true,"visible":true,
               "parentid":111,"binarysensorstate":false,"alarmsensorbypass":true}"""))
        // Sensor 117 is open, but its parent is 999, so it belongs to another alarm.
        devices.set<ObjectNode>("117", mapper.readTree(
            """{"deviceid":117,"type":"motionsensor","name":"Shed Motion","roomid":12,"online":true,"visible":true,
               "parentid":999,"binarysensorstate":true,"alarmsensorbypass":false}"""))
        // handleMessage takes the edited tree as a "stateupdate" with stateseq 0.
        Josh.building.handleMessage(state.put("action", "stateupdate").put("stateseq", 0))
        // Runs the queued main-thread work so the update is applied before the view model is
        // built.
        shadowOf(Looper.getMainLooper()).idle()

        val sensors = SensorsViewModel(111)
        // Only 113 counts as triggered: 117 is open too, but its parent is not 111.
        assertEquals(listOf(113L), sensors.triggeredSensors.map { it.value!!.id })
        // Sensor 116 is the single bypassed one.
        assertEquals(1, sensors.numSensorsBypassed)
        // Both of alarm 111's sensors fall under one room entry and 117 is absent; the ids are
        // sorted so their order within the room does not matter.
        assertEquals(listOf(113L, 116L), sensors.roomSensorMap.values.single().map { it.value!!.id }.sorted())
    }
}
