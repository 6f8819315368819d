/*
 * Models an on/off device whose state comes from server JSON and whose user changes are sent back
 * through Josh.building.send. The type comes from the constructor argument, falling back to
 * SwitchDevice when it is null, and background follows that type. parse raises the parsing flag,
 * so assigning on only stores the value. Afterwards, a changed on sends a setdevice request on
 * field on with 1 or 0. controller routes to the switch screen or the offline screen according to
 * online.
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

class Switch(switchType : DeviceType? = null) : Device() {
    override val type = switchType ?: DeviceType.SwitchDevice
    override var id : Long = -1
    override var name: String = ""
    override var aliases : List<String> = listOf()
    override var parentId: Long = -1
    override var roomId: Long = -1
    override var online = false
    override var stateIcon: Int = -1
    override var manufacturerId : String = ""
    override var authorized = false
    override var visible = false
    override var showTile = false
    override var background = type.background
    override var displayText = ""
    override var rootType: String = ""

    /**
     * Only a real change made outside parse is logged and sent; writing the current value again
     * sends nothing.
     */
    override var on = false
        set (newValue) {
            val changed = (field != newValue)
            field = newValue
            if (!parsing) {
                if (changed) {
                    JoshLogger.i("UI","Switch::on for ID $id with value $newValue")
                    Josh.building.send(
                        mutableMapOf("action" to "setdevice", "deviceset" to id.toString(), "field" to "on", "value" to (if (newValue) 1 else 0))
                    )
                }
            }
        }

    private var parsing = false

    override fun parse(deviceJson: JsonNode) {
        //use this flag to suppress callback loop, allowing this object to self update on data received
        parsing = true
        // The finally block clears the flag even if a read throws, otherwise user toggles would
        // stay silent afterwards.
        try {
            authorized = deviceJson["authorized"]?.asBoolean() ?: false
            id = deviceJson["deviceid"]?.asLong() ?: -1
            name = deviceJson["name"]?.asText() ?: ""
            aliases = deviceJson["names"]?.map { it.asText() }?.toList() ?: listOf()
            online = deviceJson["online"]?.asBoolean() ?: false
            roomId = deviceJson["roomid"]?.asLong() ?: -1
            manufacturerId = deviceJson["manufacturerdeviceid"]?.asText() ?: ""
            visible = deviceJson["visible"]?.asBoolean() ?: false
            showTile = visible
            rootType = deviceJson["roottype"]?.asText() ?: ""

            // A missing on key reads as false, which gives the off icon and the text OFF.
            on = (deviceJson["on"]?.asBoolean() ?: false)
            stateIcon = if (on) {
                R.drawable.ic_switch_ctrl_on_icon
            }
            else R.drawable.ic_switch_ctrl_off_icon
            displayText = if (on) "ON" else "OFF"

        }
        finally {
            parsing = false
        }
    }

    override val controller: NavigationData get() {
        val args = Bundle()
        args.putLong("deviceID", id)
        // deviceID is passed to either destination, so the offline screen gets the same argument.
        val navID = if (online)
            R.id.switchController
        else
            R.id.offlineController
        return NavigationData(navID, args)
    }

}
