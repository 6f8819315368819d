/*
 * Models a thermostat device whose state is filled from a server JSON node by parse. Once parse is
 * done, assigning a new value to hvacMode, any target temperature or fan logs the change and sends
 * a setdevice message through Josh.building. All of those setters share the parsing flag, which
 * keeps the server's own values from being sent back while parse assigns them. The range text, the
 * double-slider check and the navigation target are all derived from the fields that parse set.
 */
package app.data.model.device.types

import android.content.Context
import android.os.Bundle
import app.R
import app.data.Josh
import app.data.model.Building
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode

class Thermostat: Device() {
    /**
     * True only while parse runs; every sending setter checks it, so values loaded from the server
     * change the field without being sent back as commands.
     */
    private var parsing = false

    //////////////////////////////
    // Fields in all devices
    //////////////////////////////
    override val type = DeviceType.Thermostat
    override var authorized = false
    override var id = -1L
    override var name = ""
    override var aliases = listOf<String>()
    override var parentId = -1L
    override var roomId = -1L
    override var manufacturerId = ""
    override var background = type.background
    override var rootType = ""
    override var displayText = ""

    override var stateIcon = -1
    override var online = false

    override var showTile = false
    override var visible = false

    //////////////////////////////
    // Device specific fields
    //////////////////////////////
    override var on = false

    /**
     * Holds every mode until parse replaces it with the device's list.
     */
    var availableHVACModes: List<HVACMode> = HVACMode.values().asList()
    var hvacMode = HVACMode.off
        set(value) {
            // The change is measured before the field is overwritten, so assigning the current
            // value again sends nothing; if hvacMode is already heat, assigning heat again neither
            // logs nor sends.
            val changes = field != value
            field = value
            if(!parsing && changes) {
                JoshLogger.i("UI", "Thermostat:hvacmode for ID $id with value $value")
                Josh.building.send(mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "hvacmode",
                        "value" to value
                ))
            }
        }
    var temperature = 0
    /**
     * -1 marks a target that the server did not supply; isDoubleSetSlider relies on that marker
     * for the high and low targets.
     */
    var targetTemperature = -1
        set(value) {
            val changes = field != value
            field = value
            if(!parsing && changes) {
                JoshLogger.i("UI", "Thermostat:targettemperature for ID $id with value $value")
                Josh.building.send(mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "targettemperature",
                        "value" to value
                ))
            }
        }

    var targetTemperatureHigh = -1
        set(value) {
            val changes = field != value
            field = value
            if(!parsing && changes) {
                JoshLogger.i("UI", "Thermostat:targettemperaturehigh for ID $id with value $value")
                Josh.building.send(mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "targettemperaturehigh",
                        "value" to value
                ))
            }
        }
    var targetTemperatureLow = -1
        set(value) {
            val changes = field != value
            field = value
            if(!parsing && changes) {
                JoshLogger.i("UI", "Thermostat:targettemperaturelow for ID $id with value $value")
                Josh.building.send(mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "targettemperaturelow",
                        "value" to value
                ))
            }
        }

    var fan = false
        set(value) {
            val changes = field != value
            field = value
            if(!parsing && changes) {
                JoshLogger.i("UI", "Thermostat:fanon for ID $id with value $value")
                Josh.building.send(mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "fanon",
                        "value" to value
                ))
            }
        }
    var humidity = 0
    var maxTemperature = 100
    var minTemperature = 0
    var minTemperatureDifference = 0
    /**
     * Starts as "F", which is also the value parse falls back to when the node has no scale.
     */
    private var scale = "F"
        set(value) {
            val changes = field != value
            field = value
            if(!parsing && changes) {
                JoshLogger.i("UI", "Thermostat:scale for ID $id with value $value")
                Josh.building.send(mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "scale",
                        "value" to value
                ))
            }
        }

    /**
     * For example, auto with low 68 and high 74 gives true, while heat with the same values gives
     * false, as does auto with either bound still -1.
     */
    fun isDoubleSetSlider() = hvacMode == HVACMode.auto && targetTemperatureHigh != -1 && targetTemperatureLow != -1

    /**
     * In range mode the low bound is passed first and the high bound second; otherwise only the
     * single target is formatted.
     */
    fun getTempRangeText(context: Context): String = if(isDoubleSetSlider()) {
        context.getString(R.string.temp_range, targetTemperatureLow, targetTemperatureHigh)
    } else {
        context.getString(R.string.target_temp, targetTemperature)
    }

    override fun parse(deviceJson: JsonNode) {
        // Set before the first assignment, so none of the setters below sends anything during
        // parsing.
        parsing = true
        try {
            // Fields in all devices
            authorized = deviceJson["authorized"]?.asBoolean() ?: false
            id = deviceJson["deviceid"]?.asLong() ?: -1
            name = deviceJson["name"]?.asText() ?: ""
            aliases = deviceJson["names"]?.map { it.asText() } ?: emptyList()
            online = deviceJson["online"]?.asBoolean() ?: false

            roomId = deviceJson["roomid"]?.asLong() ?: -1
            manufacturerId = deviceJson["manufacturerdeviceid"]?.asText() ?: ""

            visible = deviceJson["visible"]?.asBoolean() ?: false
            // Whether the tile is shown follows the visible flag exactly.
            showTile = visible

            temperature = deviceJson["temperature"]?.asInt() ?: 0
            targetTemperature = deviceJson["targettemperature"]?.asInt() ?: -1
            targetTemperatureHigh = deviceJson["targettemperaturehigh"]?.asInt() ?: -1
            targetTemperatureLow = deviceJson["targettemperaturelow"]?.asInt() ?: -1

            // Each entry goes through toHVACMode, so unrecognised text becomes off; when the key
            // is absent, every mode is offered.
            availableHVACModes = deviceJson["availablehvacmodes"]?.map { it.asText().toHVACMode }
                    ?: HVACMode.values().asList()
            // A missing key yields null text, which maps to off.
            hvacMode = deviceJson["hvacmode"]?.asText().toHVACMode

            // Must follow the hvacMode assignment, because on is derived from the mode that was
            // just parsed.
            on = hvacMode != HVACMode.off

            fan = deviceJson["fanon"]?.asBoolean() ?: false
            // The value is scaled by 100 and truncated, so 0.456 becomes 45.6 and then 45; a
            // missing key gives 0.
            humidity = if(deviceJson["humidity"] != null) (deviceJson["humidity"]!!.asDouble()*100).toInt() else 0
            scale = deviceJson["scale"]?.asText() ?: "F"

            rootType = deviceJson["roottype"]?.asText() ?: ""

            minTemperatureDifference = deviceJson["mintemperaturedifference"]?.asInt() ?: 0
            // A missing key gives 0 here, not the field's initial 100.
            maxTemperature = deviceJson["maxtemperature"]?.asInt() ?: 0
            minTemperature = deviceJson["mintemperature"]?.asInt() ?: 0

            // Uses the temperature parsed above, so a device that is on with temperature 72 shows
            // "72°".
            displayText = if(on) "$temperature°" else "OFF"
        } finally {
            // Runs even if reading the node throws, so setters are never left silenced after a
            // failed parse.
            parsing = false
        }
    }

    /**
     * Builds a new Bundle on every access from the current id and online state.
     */
    override val controller:NavigationData
        get() {
            val bundle = Bundle()
            bundle.putLong("deviceID", id)
            bundle.putString("title","Thermostat")
            // Offline devices are sent to the offline screen instead of the thermostat controls.
            val controller = if(online) R.id.thermostatController else R.id.offlineController

            return NavigationData(controller, bundle)
        }
}

/* Matches the lowercased text against the mode names, falling back to off */
val String?.toHVACMode: HVACMode
    get() = HVACMode.values().firstOrNull {
        // Only a constant whose name equals the lowercased text matches, so "HEAT" and "heat" both
        // find a constant named heat; null text compares against null, matches nothing, and falls
        // back to off.
        it.name == this?.lowercase()
    } ?: HVACMode.off
