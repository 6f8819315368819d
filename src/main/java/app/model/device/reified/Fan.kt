/*
 * Keeps a fan's power state in its raw JSON node; the fan is active exactly while on.
 */
package app.model.device.reified

import app.model.device.DeviceType
import app.model.device.LegacyDevice
import app.model.device.PowerSwitchable
import com.fasterxml.jackson.databind.node.ObjectNode

class Fan(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    LegacyDevice(raw, reifiedType, displayType), PowerSwitchable {

    /**
     * A missing "on" key reads as false; the setter writes the same node the getter reads.
     */
    override var on: Boolean
        get() = raw["on"]?.asBoolean() ?: false
        set(value) {
            raw.put("on", value)
        }

    override val isActive: Boolean
        get() = on

}
