/*
 * A lock presented as a power switch with inverted sense: on means unlocked, so active also means
 * unlocked.
 */
package app.model.device.reified

import app.model.device.DeviceType
import app.model.device.LegacyDevice
import app.model.device.PowerSwitchable
import com.fasterxml.jackson.databind.node.ObjectNode

class Lock(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    LegacyDevice(raw, reifiedType, displayType), PowerSwitchable {

    //inverted for lock
    override var on: Boolean
        get() {
            return !(raw["lock"]?.asBoolean() ?: false)
        }
        set(value) {
            // Setting on to true stores lock=false; a missing lock field reads as unlocked, which
            // makes on true.
            raw.put("lock", !value)
        }

    override val isActive: Boolean
        get() = on
}
