/*
 * Models a keypad device with a list of labelled buttons. parse copies the common fields and
 * rebuilds buttons from the JSON "buttons" array. pressButton sends a setdevice command with field
 * "press" and the given value. Unlike the switchable devices, no parsing flag is needed: on has no
 * custom setter, and parse sends nothing. controller opens the keypad screen when the device is
 * online and the offline screen otherwise.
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

class Keypad : Device(){
    override val type: DeviceType = DeviceType.Keypad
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
     * A plain property with no custom setter: assigning it sends nothing, and parse never sets it.
     */
    override var on: Boolean = false

    /**
     * Holds one KeyCode per array element, in array order, and is rebuilt on each parse.
     */
    var buttons = mutableListOf<KeyCode>()

    override fun parse(deviceJson: JsonNode) {
        authorized = deviceJson.get("authorized")?.asBoolean() ?: false
        id = deviceJson.get("deviceid")?.asLong()?: -1
        name = deviceJson.get("name")?.asText() ?: ""
        aliases = deviceJson.get("names")?.map{it.asText()} ?: listOf()
        online = deviceJson.get("online")?.asBoolean() ?: false
        roomId = deviceJson.get("roomid")?.asLong() ?: -1
        manufacturerId = deviceJson.get("manufacturerdeviceid")?.asText() ?: ""
        visible = deviceJson.get("visible")?.asBoolean() ?: false
        showTile = visible
        rootType = deviceJson.get("roottype")?.asText() ?: ""
        // Cleared first so that repeated parse calls do not pile up duplicates. If "buttons" is
        // missing, the list stays empty.
        buttons.clear()
        val buttonNodes = deviceJson.get("buttons")

        // A missing key (null) or a non-array value fails this check, which leaves buttons empty.
        if (buttonNodes is ArrayNode) {
            // A missing label gives "" and a missing id gives -1, e.g. {"label":"1"} becomes
            // KeyCode("1", -1).
            buttonNodes.forEach { node ->
                buttons.add(
                    KeyCode(
                        node.get("label")?.asText() ?: "",
                        node.get("id")?.asLong() ?: -1
                    )
                )
            }
        }
    }

    /**
     * value is not checked against buttons; any Long is sent unchanged as the press value.
     */
    fun pressButton(value: Long){
        JoshLogger.i("UI", "Keypad::press for ID $id with value $value")
        Josh.building.send(
            mutableMapOf<String, Any>(
                "action" to "setdevice",
                "deviceset" to "$id",
                "field" to "press",
                "value" to value
            )
        )
    }

    override val controller: NavigationData
        get(){
            val arguments = Bundle()
            arguments.putLong("deviceID", id)
            arguments.putString("title", "Keypad")
            val action = if (online)
                R.id.keypadController
            else
                R.id.offlineController
            return NavigationData(action, arguments)
        }

    /**
     * Being a data class, two KeyCodes are equal when both label and id match.
     */
    data class KeyCode(
        val label: String = "",
        val id: Long = -1
    ){
        companion object {
            /**
             * Equal to KeyCode(), since its fields match the defaults; a parsed button with no
             * label or id also equals it.
             */
            val NONE = KeyCode("", -1)
        }
    }
}
