/*
 * Models an alarm-system device, filled from a JSON node by parse, which also derives the on flag
 * from the reported alarm state. UI helpers turn state and mode keys into drawable ids and labels.
 * getModeConfigs filters the reported modes by the current state and wraps each one as a
 * ModeConfig. A caller sets mode before calling sendMode, which sends that mode and a password for
 * this device id through Josh.building.
 */
package app.data.model.device.types

import android.os.Bundle
import app.R
import app.data.Josh
import app.data.model.Building
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode

class AlarmSystem : Device() {

    /**
     * Builds a new target on each read, with the current id under "deviceID", so before parse the
     * bundle carries -1.
     */
    override val controller get() = NavigationData(
        R.id.alarmsystemController,
        Bundle().apply { putLong("deviceID", id) }
    )

    override val type = DeviceType.AlarmSystem
    override var id = -1L
    override var name = ""
    override var aliases = listOf<String>()
    override var online = false
    override var authorized = false
    override var roomId = -1L
    override var parentId = -1L

    var alarmState = "unknown"

    /**
     * Parse clears and refills this same list rather than replacing it.
     */
    var alarmModes = mutableListOf<String>()

    var alarmPinType = ""

    var alarmArmRequiresPin = false

    override var manufacturerId = ""

    override var background = type.background
    override var on = false
    override var stateIcon = -1
    override var rootType = ""
    override var displayText = ""

    override var visible = false
    override var showTile = false

    private var parsing = false

    val statesAlerted = listOf("alerted", "pending")
    val statesDisarmed = listOf("disarmed", "disarming")
    val statesTransition = listOf("arming", "disarming")

    val modesArmed = listOf(
        "armedAway",
        "armedCustomBypass",
        "armedHome",
        "armedNight",
        "armedVacation"
    )

    /**
     * The mode chosen for sending; sendMode reads it, so it must be assigned first.
     */
    var mode = ""

    override fun parse(deviceJson: JsonNode) {
        parsing = true
        try {
            authorized = deviceJson["authorized"]?.asBoolean() ?: false
            id = deviceJson["deviceid"]?.asLong() ?: -1L
            name = deviceJson["name"]?.asText() ?: ""
            aliases = deviceJson["names"]?.map { it.asText() } ?: listOf()
            online = deviceJson["online"]?.asBoolean() ?: false
            roomId = deviceJson["roomid"]?.asLong() ?: -1L
            manufacturerId = deviceJson["manufacturerdeviceid"]?.asText() ?: ""
            visible = deviceJson["visible"]?.asBoolean() ?: false
            // Tile visibility always follows the parsed visible flag.
            showTile = visible

            alarmState = deviceJson["alarmstate"]?.asText() ?: ""

            // Clearing first keeps repeated parses from piling up modes; a missing or non-array
            // "alarmmodes" leaves the list empty.
            alarmModes.clear()
            (deviceJson["alarmmodes"] as? ArrayNode)?.forEach {
                alarmModes.add(it.asText())
            }

            alarmPinType = deviceJson["alarmpinttype"]?.asText() ?: ""
            alarmArmRequiresPin = deviceJson["alarmarmrequirespin"]?.asBoolean() ?: false
            // Any state outside disarmed and disarming counts as on, so "arming" gives true and
            // "disarming" gives false.
            on = !statesDisarmed.contains(alarmState)
        } finally {
            parsing = false
        }
    }

    /**
     * A pin type of "none" beats every other rule. Otherwise disarming and manual trigger always
     * need a pin, and the arm modes follow alarmArmRequiresPin. For example, type "number" with
     * the flag false gives true for "disarmed" and false for "armedHome".
     */
    fun modeRequiresPin(mode: String) = when {
        alarmPinType == "none" -> false
        mode == "disarmed" || mode == "manualTrigger" -> true
        else -> alarmArmRequiresPin
    }

    /**
     * "arming" and "armedCustomBypass" share the arm-away icon, and any unlisted state falls back
     * to the disarm icon.
     */
    fun getStateIcon(state: String) = when (state) {
        "armedAway" -> R.drawable.ic_security_arm_away
        "armedCustomBypass" -> R.drawable.ic_security_arm_away
        "armedHome" -> R.drawable.ic_security_arm_home
        "armedNight" -> R.drawable.ic_security_arm_night
        "armedVacation" -> R.drawable.ic_security_arm_vacation
        "arming" -> R.drawable.ic_security_arm_away
        "alerted" -> R.drawable.ic_security_alarm
        "disarming" -> R.drawable.ic_security_disarm
        "disarmed" -> R.drawable.ic_security_disarm
        "pending" -> R.drawable.ic_security_alarm
        "unknown" -> R.drawable.ic_security_disarm
        else -> R.drawable.ic_security_disarm
    }

    fun getStateName(state: String) = when (state) {
        "armedAway" -> "Armed Away"
        "armedCustomBypass" -> "Armed Custom Bypass"
        "armedHome" -> "Armed Home"
        "armedNight" -> "Armed Night"
        "armedVacation" -> "Armed Vacation"
        "arming" -> "Arming"
        "alerted" -> "Alerted"
        "disarming" -> "Disarming"
        "disarmed" -> "Disarmed"
        "pending" -> "Pending"
        "unknown" -> "Unknown"
        else -> "Unknown"
    }

    /**
     * Unlisted modes get the disarm icon.
     */
    fun getModeIcon(mode: String) = when (mode) {
        "armedAway" -> R.drawable.ic_security_arm_away
        "armedCustomBypass" -> R.drawable.ic_security_arm_away
        "armedHome" -> R.drawable.ic_security_arm_home
        "armedNight" -> R.drawable.ic_security_arm_night
        "armedVacation" -> R.drawable.ic_security_arm_vacation
        "disarmed" -> R.drawable.ic_security_disarm
        "manualTrigger" -> R.drawable.ic_security_alarm
        else -> R.drawable.ic_security_disarm
    }

    /**
     * Unlisted modes map to an empty label here, while getStateName returns "Unknown".
     */
    fun getModeName(mode: String) = when (mode) {
        "armedAway" -> "Arm Away"
        "armedCustomBypass" -> "Arm Custom Bypass"
        "armedHome" -> "Arm Home"
        "armedNight" -> "Arm Night"
        "armedVacation" -> "Arm Vacation"
        "disarmed" -> "Disarm"
        "manualTrigger" -> "Manual Trigger"
        else -> ""
    }

    /**
     * The device id goes as a string, and params holds exactly two entries: the current mode, then
     * the password.
     */
    fun sendMode(password: String) {
        Josh.building.send(
            mutableMapOf(
                "action" to "setdevice",
                "deviceset" to id.toString(),
                "field" to "setAlarmMode",
                "value" to mutableMapOf(
                    "params" to arrayOf(
                        mode,
                        password
                    )
                )
            )
        )
    }

    /**
     * Each ModeConfig keeps the raw mode key as its action, next to its label and icon.
     */
    fun getModeConfigs() = mutableListOf<ModeConfig>().apply {
        getActiveModes().forEach { mode ->
            add(ModeConfig(getModeName(mode), getModeIcon(mode), mode))
        }
    }

    // Modes offered for the current state: none while transitioning,
    // only non-arm modes while on, everything but "disarmed" while off.
    private fun getActiveModes(): MutableList<String> {
        // An "unknown" state offers every reported mode unfiltered.
        if (alarmState == "unknown") return alarmModes
        if (statesTransition.contains(alarmState)) return mutableListOf()

        return alarmModes.apply {
            // With modes [armedHome, disarmed, manualTrigger], on leaves [disarmed, manualTrigger]
            // and off leaves [armedHome, manualTrigger].
            if (on) removeAll(modesArmed) else remove("disarmed")
        }
    }

    fun isArmMode(mode: String) = mode in modesArmed

    fun isAlerted() = statesAlerted.contains(alarmState)

    /**
     * True for any state outside all three lists, such as "armedHome", so unlisted states also
     * count as armed.
     */
    fun isArmed() = !statesAlerted.contains(alarmState) &&
            !statesDisarmed.contains(alarmState) &&
            !statesTransition.contains(alarmState)

    fun isDisarmed() = statesDisarmed.contains(alarmState)

    fun isTransitioning() = statesTransition.contains(alarmState)

    /**
     * Inner class, so each instance is tied to the AlarmSystem that built it.
     */
    inner class ModeConfig(
        val name: String,
        val icon: Int,
        val action: String
    )
}
