/*
 * Wraps a raw device JSON object and builds the matching subclass from it. from first picks a
 * reified type name from roottype, then type, then deviceInfo/tileType, and otherwise uses
 * DeviceType.other. It then takes the display name from type alone, falling back to the reified
 * name, and reflectively calls the display type's first constructor. A missing visible field
 * counts as visible.
 */
package app.model.device

import com.fasterxml.jackson.databind.node.ObjectNode

abstract class Device protected constructor(
        val raw:ObjectNode,
        val reifiedType: DeviceType,
        val displayType: DeviceType) {
    abstract var id:Long
    abstract var name:String
    abstract val online:Boolean
    abstract val authorized:Boolean
    abstract val isActive: Boolean

    val visible:Boolean get() = raw.get("visible")?.asBoolean() ?: true
    open val stateIcon:Int get() = displayType.iconId

    var creationStory:String = "Once upon a time there was a device..."

    companion object {
        fun from(raw:ObjectNode):Device {
            // first, reify the type name to a DeviceType

            var origin = "roottype"
            var typeString = raw.get(origin)?.asText()

            if (typeString == null) {
                origin = "type"
                typeString = raw.get(origin)?.asText()
            }

            if (typeString == null) {
                origin = "deviceInfo/tileType"
                typeString = raw.get("deviceInfo").let { it as? ObjectNode }?.get("tileType")?.asText()
            }

            if (typeString == null) {
                origin = "DeviceType.other"
                typeString = DeviceType.other.name
            }

            val reifiedType = DeviceType(typeString, raw)

            // next, resolve the display type, falling back to the reified type

            var displayType = raw.get("type")?.asText() ?: reifiedType.name
            val deviceType = DeviceType(displayType, raw)

            val deviceClass = deviceType.clazz
            // Every class a DeviceType can name needs a first constructor that accepts (raw,
            // reifiedType, displayType), or the call fails.
            val constructor = deviceClass.constructors.first()

            val device = constructor.call(raw, reifiedType, deviceType) as Device

            // Records how the type was chosen; for example, with no roottype but type "light", the
            // origin is type and both names come from "light".
            device.creationStory =
                    """Origin: $origin
                |Reified Type Name: $typeString -> ${reifiedType.name}
                |Display Type Name: $displayType -> ${deviceType.name}
                |makes a ${device::class.java.simpleName}.
            """.trimMargin()

            return device
        }
    }
}
