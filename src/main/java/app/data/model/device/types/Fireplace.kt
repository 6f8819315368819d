/*
 * Models a fireplace as a device that can be switched on and off. parse copies fields from a JSON
 * node into the properties. The on setter sends a setdevice command with field "on" only when the
 * value changes outside parse. The private parsing flag is the state that parse and the setter
 * share, so state read from the JSON is not sent back as a command. controller chooses the switch
 * screen or the offline screen based on online.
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

class Fireplace : Device(){
    override val type: DeviceType = DeviceType.Fireplace
    override var authorized = false
    override var id = -1L
    override var name = ""
    override var aliases: List<String> = listOf()
    override var online = false
    override var parentId: Long = -1
    override var roomId: Long = -1
    override var stateIcon = -1
    override var manufacturerId = ""
    override var visible = false
    override var showTile = false
    override var background: Int = type.background
    override var rootType = ""
    override var displayText = ""

    /**
     * True only while parse runs; the on setter reads it to tell parsed state from changes made
     * later.
     */
    private var parsing = false

    override var on: Boolean = false
    set(v){
        // Compared before the store, so assigning the current value again sends nothing, e.g. true
        // to true.
        val valueChanged = field != v

        field = v  // Always store the value; only changes made outside parse() are sent

        // Example: outside parse, changing on from false to true sends value 1; the same change
        // inside parse sends nothing.
        if (!parsing && valueChanged){
            JoshLogger.i("UI", "Fireplace::on for ID ${id} with value $v")
            Josh.building.send(
                mutableMapOf<String, Any>(
                    "action" to "setdevice",
                    "deviceset" to "$id",
                    "field" to "on",
                    "value" to if (v) 1 else 0
                )
            )
        }
    }

    override fun parse(deviceJson: JsonNode) {
        // Must be set before on is assigned in the try block, or the parsed state would be sent as
        // a command.
        parsing = true
        try {
            authorized = deviceJson.get("authorized")?.asBoolean() ?: false
            // Each missing key falls back to a default, e.g. no "deviceid" leaves id at -1.
            id = deviceJson.get("deviceid")?.asLong()?: -1
            name = deviceJson.get("name")?.asText() ?: ""
            aliases = deviceJson.get("names")?.map{it.asText()} ?: listOf()
            online = deviceJson.get("online")?.asBoolean() ?: false
            roomId = deviceJson.get("roomid")?.asLong() ?: -1
            manufacturerId = deviceJson.get("manufacturerdeviceid")?.asText() ?: ""
            visible = deviceJson.get("visible")?.asBoolean() ?: false
            showTile = visible
            rootType = deviceJson.get("roottype")?.asText() ?: ""
            on = deviceJson.get("on")?.asBoolean() ?: false
            // displayText is only derived here, so a later assignment to on leaves it unchanged.
            displayText = if (on) "ON" else "OFF"
        } finally {
            // Runs even if reading the JSON throws, so later setter calls still send.
            parsing = false
        }
    }

    override val controller: NavigationData
        get(){
            val arguments = Bundle()
            arguments.putLong("deviceID", id)
            arguments.putString("title", "Fireplace")
            // Both branches pass the same arguments; only the destination differs.
            val action = if (online)
                R.id.switchController
            else
                R.id.offlineController
            return NavigationData(action, arguments)
        }
}
