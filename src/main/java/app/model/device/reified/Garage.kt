/*
 * A garage door presented as a power switch: on maps to the raw "open" field, so open means on,
 * active and the open icon.
 */
package app.model.device.reified

import app.R
import app.model.device.DeviceType
import app.model.device.LegacyDevice
import app.model.device.PowerSwitchable
import com.fasterxml.jackson.databind.node.ObjectNode

class Garage(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    LegacyDevice(raw, reifiedType, displayType), PowerSwitchable {

    override var on: Boolean
        get() = raw["open"]?.asBoolean() ?: false
        set(value) {
            // Setting on to true stores open=true in the raw node; a missing field reads as closed
            // and off.
            raw.put("open", value)
        }

    override val isActive: Boolean
        get() = on

    override val stateIcon: Int
        get() = if (on) R.drawable.device_ctrl_garage_ctrl_garage_ctrl_open_icon else R.drawable.device_ctrl_garage_ctrl_garage_ctrl_closed_icon

}
