package app.model.device.reified

import app.model.device.DeviceType
import app.model.device.LegacyDevice
import com.fasterxml.jackson.databind.node.ObjectNode

class Hub(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    LegacyDevice(raw, reifiedType, displayType) {
    /**
     * A hub has no state of its own, so it is never active.
     */
    override val isActive: Boolean
        get() = false
}
