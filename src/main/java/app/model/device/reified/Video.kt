/*
 * A video device that is active only when its raw "powerOnOff" object has powerMode text "Boolean"
 * and a true "on" field.
 */
package app.model.device.reified

import app.model.device.CapabilityDevice
import app.model.device.DeviceType
import com.fasterxml.jackson.databind.node.ObjectNode

class Video(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    CapabilityDevice(raw, reifiedType, displayType) {
    override val isActive: Boolean
        get() {
            return raw.get("powerOnOff")?.let { node ->
                if (node is ObjectNode) {
                    return node["powerMode"]?.asText() == "Boolean" && node["on"]?.asBoolean() ?: false
                } else false
            } ?: false
        }
}
