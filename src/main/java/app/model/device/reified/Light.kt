/*
 * A light whose on/off state is the raw boolean "on" field, with brightness read from the raw
 * "brightness" number and shown as a percentage.
 */
package app.model.device.reified

import app.R
import app.model.device.DeviceType
import app.model.device.LegacyDevice
import app.model.device.PowerSwitchable
import com.fasterxml.jackson.databind.node.ObjectNode

class Light(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    LegacyDevice(raw, reifiedType, displayType), PowerSwitchable {

    override var on: Boolean
        get() {
            return raw["on"]?.asBoolean() ?: false
        }
        set(value) {
            raw.put("on", value)
        }

    override val isActive: Boolean
        get() = on

    override val stateIcon: Int
        get() = if (on) R.drawable.device_ctrl_light_ctrl_light_ctrl_fill_icon else R.drawable.device_ctrl_light_ctrl_light_ctrl_stroke_icon

    /**
     * Missing brightness reads as 0.0, and the value is treated as a fraction of full brightness
     * rather than a percent.
     */
    val brightness: Double
        get() = raw["brightness"]?.asDouble() ?: 0.0

    /**
     * Rounds to a whole percent: brightness 0.456 gives "46%", since the doubled percent sign
     * prints one literal percent sign.
     */
    val brightnessFormatted: String
        get() = "%.0f%%".format(brightness * 100)

}
