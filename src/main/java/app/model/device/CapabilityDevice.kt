/*
 * Device base that reads id, name, online and authorized from the nested deviceInfo object and
 * writes id and name back into it; isActive is left to subclasses.
 */
package app.model.device

import com.fasterxml.jackson.databind.node.ObjectNode

abstract class CapabilityDevice(raw: ObjectNode,
                                reifiedType: DeviceType,
                                displayType: DeviceType
):Device(raw, reifiedType, displayType) {

    override val authorized:Boolean get() = deviceInfo.get("authorized")?.asBoolean() ?: false
    /**
     * Throws when deviceInfo is missing or not an object, so every getter and setter here needs it
     * present in raw.
     */
    protected val deviceInfo:ObjectNode get() = raw.get("deviceInfo") as ObjectNode
    override var id:Long
        get() = deviceInfo.get("deviceID")?.asLong() ?: -1L
        set(value) {
            deviceInfo.put("deviceID", value)
        }
    override var name:String
        get() = deviceInfo.get("name")?.asText() ?: "<no name>"
        set(value) { deviceInfo.put("name", value) }
    override val online:Boolean get() = deviceInfo.get("online")?.asBoolean() ?: false
}
