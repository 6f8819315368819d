/*
 * A plain switch whose on/off state is the raw boolean "on" field; on also means active and
 * selects the on icon.
 */
package app.model.device.reified

import app.R
import app.model.device.DeviceType
import app.model.device.LegacyDevice
import app.model.device.PowerSwitchable
import com.fasterxml.jackson.databind.node.ObjectNode

class Swich(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    LegacyDevice(raw, reifiedType, displayType), PowerSwitchable {

    override var on: Boolean
        get() {
            return raw["on"]?.asBoolean() ?: false
        }
        set(value) {
            // Writes straight into the raw node; when the field is missing, the getter reads the
            // switch as off.
            raw.put("on", value)
        }

    override val isActive: Boolean
        get() = on

    override val stateIcon: Int
        get() = if (on) R.drawable.device_ctrl_switch_ctrl_switch_ctrl_on_icon else R.drawable.device_ctrl_switch_ctrl_switch_ctrl_off_icon

}
