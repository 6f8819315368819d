/*
 * Models a garage door. The inherited on property means "open". parse copies fields from a JSON
 * node and sets the open or closed icon and text. The on setter sends a setdevice command with
 * field "open" only when the value changes outside parse. The parsing flag is shared by parse and
 * the setter, so parsed state is not sent back. controller chooses the switch or offline screen
 * from online.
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

class Garage : Device(){
    override val type: DeviceType = DeviceType.Garage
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
     * True only while parse runs; it suppresses sending in the on setter.
     */
    private var parsing = false

    override var on: Boolean = false
    set(v){
        // Compared before storing, so assigning the same value sends nothing.
        val valueChanged = field != v

        field = v  // Always store the value; only changes made outside parse() are sent

        if (!parsing && valueChanged){
            // The property is named on, but the command uses field "open".
            JoshLogger.i("UI", "Garage::open for ID ${id} with value $v")
            Josh.building.send(
                mutableMapOf<String, Any>(
                    "action" to "setdevice",
                    "deviceset" to "$id",
                    "field" to "open",
                    "value" to if (v) 1 else 0
                )
            )
        }
    }

    override fun parse(deviceJson: JsonNode) {
        // Set before on is assigned in the try block, or the parsed state would be sent back as a
        // command.
        parsing = true
        try {
            authorized = deviceJson.get("authorized")?.asBoolean() ?: false
            id = deviceJson.get("deviceid")?.asLong()?: -1
            name = deviceJson.get("name")?.asText() ?: ""
            aliases = deviceJson.get("names")?.map { it.asText() } ?: listOf()
            online = deviceJson.get("online")?.asBoolean() ?: false
            roomId = deviceJson.get("roomid")?.asLong() ?: -1
            manufacturerId = deviceJson.get("manufacturerdeviceid")?.asText() ?: ""
            visible = deviceJson.get("visible")?.asBoolean() ?: false
            showTile = visible
            rootType = deviceJson.get("roottype")?.asText() ?: ""
            // The "open" key is preferred and "on" is the fallback; if neither is present the door
            // reads as closed (false).
            on = (deviceJson.get("open") ?: deviceJson.get("on"))?.asBoolean() ?: false
            // stateIcon and displayText are only set here, so a later assignment to on does not
            // change them.
            stateIcon = if (on) R.drawable.ic_garage_ctrl_open_icon else R.drawable.ic_garage_ctrl_closed_icon
            displayText = if (on) "OPEN" else "CLOSED"
        } finally {
            // Cleared in finally so that an exception during parsing does not leave sending
            // disabled.
            parsing = false
        }
    }

    override val controller: NavigationData
        get(){
            val arguments = Bundle()
            arguments.putLong("deviceID", id)
            arguments.putString("title", "Garage")
            // Online doors open the switch screen; offline doors go to the offline screen with the
            // same arguments.
            val action = if (online)
                R.id.switchController
            else
                R.id.offlineController
            return NavigationData(action, arguments)
        }
}
