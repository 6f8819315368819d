/*
 * Models one shade device: parse fills its fields from a JSON node, and the level and tilt
 * setters, pressButton and setShadeOpen turn UI changes into setdevice messages sent through
 * Josh.building. The private parsing flag ties these two paths together, so values written during
 * parse are stored but not sent back to the device. Level is kept inverted from the device's
 * value, while tilt is not. controller picks the navigation target from the online state.
 */
package app.data.model.device.types.shade

import android.os.Bundle

import app.R
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.utils.JoshLogger
import app.utils.extensions.sliderToDecimalValue

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode

import kotlin.math.roundToInt

class Shade : Device(), ShadeInterface {

    override val type : DeviceType = DeviceType.Shade

    override var id : Long = -1
    override var name : String = String()
    override var aliases : List<String> = emptyList()
    override var parentId : Long = -1
    override var roomId : Long = -1
    override var stateIcon : Int = -1
    override var manufacturerId : String = String()
    override var background : Int = type.background
    override var authorized: Boolean = false
    override var rootType: String = ""
    override var displayText : String = String()
    override var supportedButtons: MutableSet<String> = LinkedHashSet()
    override var supportedMacros: MutableSet<String> = LinkedHashSet()

    override var on : Boolean = false
    override var online : Boolean = false
    override var visible : Boolean = false
    /**
     * Copied from visible only when the object is built, when visible is still false; parse copies
     * visible into it again.
     */
    override var showTile : Boolean = visible

    /**
     * True when the name or any alias contains "blackout" or "black out", ignoring case, so "Den
     * Blackout" matches but "Black-out" does not.
     */
    fun isBlackout() = name.lowercase().run {
        contains("blackout") || contains("black out")
    } || aliases.any { it.lowercase().run {
        contains("blackout") || contains("black out")
    } }

    override fun pressButton(value : String) {
        JoshLogger.i("UI", "Shade::press for ID $id with value $value")
        Josh.building.send(
            mutableMapOf(
                "action" to "setdevice",
                "deviceset" to id.toString(),
                "field" to "pressbutton()",
                "value" to value
            )
        )
    }

    /**
     * Only parse writes this field, because setShadeOpen sends its value to the device without
     * storing it, so open keeps its old value until the next parse.
     */
    override var open: Int = -1
    override fun setShadeOpen(value: Int) {
        JoshLogger.i("UI", "Shade::open for ID $id with value $value")
        Josh.building.send(
            mutableMapOf(
                "action" to "setdevice",
                "deviceset" to id.toString(),
                "field" to "open",
                "value" to value
            )
        )
    }

    /**
     * True only while parse runs; the level and tilt setters check it and then store values
     * without sending them.
     */
    private var parsing: Boolean = false

    override var level: Int = -1
        set(value) {
            // Compared before the store so that only a real change sends a message, and setting
            // the same value twice sends once.
            val isSet = field != value
            field = value

            if (parsing) { return }

            if (isSet) {
                // send to json device
                JoshLogger.i("UI", "Shade::level for ID $id with value $value")
                // The UI level is the inverse of the device level, so a slider value of 75 is sent
                // as 100 - 75 = 25 before sliderToDecimalValue converts it.
                Josh.building.send(
                    mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "level",
                        "value" to (100 - value).sliderToDecimalValue()
                    )
                )
            }
        }

    override var tilt: Int = -1
        set(value) {
            val isSet = field != value
            field = value

            if (parsing) { return }

            if (isSet) {
                // send to json device
                JoshLogger.i("UI", "Shade::tilt for ID $id with value $value")
                // Unlike level, tilt is sent without inversion.
                Josh.building.send(
                    mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "tilt",
                        "value" to value.sliderToDecimalValue()
                    )
                )
            }
        }

    override fun parse(deviceJson: JsonNode) {
        // Set before any field is assigned so the level and tilt setters below skip sending, and
        // the finally block clears it even if reading the node throws.
        parsing = true

        try {
            with (deviceJson) {
                authorized = this["authorized"]?.asBoolean() ?: false
                id = this["deviceid"]?.asLong() ?: -1
                name = this["name"]?.asText().orEmpty()
                aliases = this["names"]?.map { it.asText() }?.toList() ?: emptyList()
                online = this["online"]?.asBoolean() ?: false
                roomId = this["roomid"]?.asLong() ?: -1
                open = this["open"]?.asInt() ?: -1
                manufacturerId = this["manufacturerdeviceid"]?.asText().orEmpty()
                visible = this["visible"]?.asBoolean() ?: false
                showTile = visible
                // supportedbuttons is read only when it is an ArrayNode, and any other node type
                // gives an empty list.
                val buttons = (this["supportedbuttons"] as? ArrayNode)?.mapNotNull { it.asText() }
                    .run { this ?: emptyList() }
                // Clearing and refilling keeps the same set object, and the LinkedHashSet drops
                // duplicate names while keeping their first order.
                supportedButtons.clear()
                supportedButtons.addAll(buttons)
                val macros = this["supportedmacros"]?.mapNotNull { it.asText() }
                    .run { this ?: emptyList() }
                supportedMacros.clear()
                supportedMacros.addAll(macros)
                var levelValue : Int = -1
                // The device sends level as a fraction: 0.25 becomes 25 here and is stored as 100
                // - 25 = 75, which matches the inverted value the level setter sends.
                if (this["level"] != null) levelValue = (this["level"]!!.asDouble() * 100).roundToInt()
                // When the JSON has no level, the previous level is kept rather than reset to -1.
                if (levelValue != -1) { level = 100 - levelValue }
                // Tilt is scaled the same way without inversion, so 0.4 becomes 40, and a missing
                // tilt resets it to -1.
                tilt = this["tilt"]?.run { (asDouble() * 100).roundToInt() }.run { this ?: -1 }
                displayText = this["openstate"]?.asText().orEmpty()
                rootType = this["roottype"]?.asText().orEmpty()

                // on and the state icon both follow open: only open == 1 counts as on, so 0 and
                // the -1 default both show the closed icon.
                on = (open == 1)
                stateIcon = when(on) {
                    true -> R.drawable.ic_shade_ctrl_open_icon
                    false -> R.drawable.ic_shade_ctrl_closed_icon
                }
            }
        } finally {
            parsing = false
        }
    }

    override val controller: NavigationData get() {
        val bundle = Bundle().apply {
            putLong("deviceID", id)
            putString("title", "Shade")
        }
        // An offline shade opens the offline controller instead, with the same bundle.
        val controllerId = if (online) { R.id.shadeController }
        else { R.id.offlineController }

        return NavigationData(controllerId, bundle)
    }
}
