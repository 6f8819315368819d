/*
 * Reads id, name, authorized and online straight from the raw JSON node, falling back to -1, "<no
 * name>" and false when a field is absent; the setters write back into that same node.
 */
package app.model.device

import com.fasterxml.jackson.databind.node.ObjectNode

abstract class LegacyDevice(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType)
    : Device(raw, reifiedType, displayType) {

    override var id: Long
        get() = raw["deviceid"]?.asLong() ?: -1L
        set(id) {
            raw.put("deviceid", id)
        }

    override var name: String
        get() = raw["name"]?.asText() ?: "<no name>"
        set(name) {
            raw.put("name", name)
        }

    override val authorized: Boolean
        get() = raw["authorized"]?.asBoolean() ?: false

    override val online: Boolean
        get() = raw["online"]?.asBoolean() ?: false

}
