/*
 * A shade whose state is derived from the raw "level" number: any level above zero counts as on,
 * active and open.
 */
package app.model.device.reified

import app.R
import app.model.device.DeviceType
import app.model.device.LegacyDevice
import app.model.device.PowerSwitchable
import com.fasterxml.jackson.databind.node.ObjectNode

class Shade(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    LegacyDevice(raw, reifiedType, displayType), PowerSwitchable {

    override var on: Boolean
        get() = level > 0
        set(value) {
        }

    override val isActive: Boolean
        get() = on

    override val stateIcon: Int
        get() = if (on) R.drawable.device_ctrl_shade_ctrl_open_icon else R.drawable.device_ctrl_shade_ctrl_closed_icon

    val level: Double
        get() = raw["level"]?.asDouble() ?: 0.0

    val stateFormatted: String
        get() = when (level) {
            0.0 -> "CLOSED"
            1.0 -> "OPEN"
            else -> "%.0f%%".format(level * 100)
        }
}
