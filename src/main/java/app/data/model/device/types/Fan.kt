/*
 * Models a fan device whose on and speed setters push setdevice commands to the building
 * connection whenever a value actually changes. parse loads state from JSON with the parsing flag
 * raised, so values coming from the server update the fields without echoing commands back; a
 * finally block lowers the flag again. controller routes to the offline, switch or fan screen.
 * displayText is derived at the end of parse from the parsed speed and on state.
 */
package app.data.model.device.types

import android.os.Bundle
import app.R
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode

class Fan() : Device() {
    // region JSON FIELDS
    override var authorized: Boolean = false
    override var on: Boolean = false
        set(value) {
            // The change is measured before assignment, so setting the current value stores it but
            // sends nothing; for example, setting true twice sends one command.
            val changed = field != value
            field = value

            // Skip setdevice commands when we're parsing an update
            if (parsing) return
            if (changed) {
                JoshLogger.i("UI", "Fan::on for ID $id with value $value")
                // The on state is sent as 1 or 0 rather than as a boolean.
                Josh.building.send(
                    mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "on",
                        "value" to if (value) 1 else 0,
                    )
                )
            }
        }
    override var online: Boolean = false
    override var visible: Boolean = false
    override var showTile: Boolean = false
    // endregion

    // region CHILD FIELDS
    private var speedPct: Double = 0.0
    var speeds: MutableList<String> = mutableListOf()
    var speed: String = ""
        set(value) {
            val changed = field != value
            field = value

            // Skip setdevice commands when we're parsing an update
            if (parsing) return
            if (changed) {
                JoshLogger.i("UI", "Fan::speed for ID $id with value $value")
                Josh.building.send(
                    mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "speed",
                        "value" to value,
                    )
                )
            }
        }
    private var subType: SubType = SubType.Binary
    /**
     * Raised only while parse runs; while it is true, the on and speed setters store values
     * without sending.
     */
    private var parsing: Boolean = false
    // endregion

    // region BASE FIELDS
    override val type = DeviceType.Fan
    override var id: Long = -1
    override var name: String = ""
    override var aliases: List<String> = emptyList()
    override var parentId: Long = -1
    override var roomId: Long = -1
    override var stateIcon: Int = -1
    override var background = type.background
    override var manufacturerId: String = ""
    override var rootType: String = ""
    override var displayText: String = ""

    enum class SubType(val jsonName: String) {
        Binary("binary");

        companion object {
            /**
             * Any subtype name with no matching jsonName falls back to Binary.
             */
            fun from(name: String) = values().associateBy { it.jsonName }[name] ?: Binary
        }
    }
    // endregion

    override val controller: NavigationData
        get() {
            val args = Bundle()
            args.putLong("deviceID", id)
            // Offline takes priority: an offline device with rootType switch still gets the
            // offline screen.
            return NavigationData(if (!online) R.id.offlineController else if (rootType == "switch") R.id.switchController else R.id.fanController, args)
        }

    override fun parse(deviceJson: JsonNode) {
        try {
            parsing = true
            authorized = deviceJson.get("authorized")?.asBoolean() ?: false
            id = deviceJson.get("deviceid")?.asLong() ?: -1
            name = deviceJson.get("name")?.asText() ?: ""
            aliases = deviceJson.get("names")?.map { it.asText() } ?: emptyList()
            online = deviceJson.get("online")?.asBoolean() ?: false
            roomId = deviceJson.get("roomid")?.asLong() ?: -1
            manufacturerId = deviceJson.get("manufacturerdeviceid")?.asText() ?: ""
            visible = deviceJson.get("visible")?.asBoolean() ?: false
            showTile = visible
            speedPct = deviceJson.get("speedpct")?.asDouble() ?: 0.0
            speed = deviceJson.get("speed")?.asText() ?: ""
            // speeds is emptied before refilling, so a missing or non-array speeds value leaves it
            // empty instead of keeping old entries.
            this.speeds.clear()
            deviceJson.get("speeds")?.also {
                if (it is ArrayNode) {
                    it.forEach { n ->
                        this.speeds.add(n.asText())
                    }
                }
            }
            subType = deviceJson.get("subtype")?.asText()?.let { SubType.from(it) } ?: SubType.Binary
            rootType = deviceJson.get("roottype")?.asText() ?: ""
            on = deviceJson.get("on")?.asBoolean() ?: false
            // Must run after speed and on are parsed. A non-empty speed wins: speed high with on
            // false shows high. Only an empty speed falls back to ON or OFF.
            displayText = if (speed.length > 0) speed else if (on) "ON" else "OFF"
        } finally {
            // Resetting in finally keeps a JSON error from leaving the setters silenced for good.
            parsing = false
        }
    }
}
