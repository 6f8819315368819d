/*
 * Wraps one room JSON object and reads its fields once, at construction, with defaults for some
 * missing keys. The numeric special code picks a Special constant by ordinal, and Building uses
 * that constant's visible flag to hide rooms.
 */
package app.model.building

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.Serializable

class Room(val raw: ObjectNode) : Serializable {
    val devices = raw.get("devices")?.elements()?.asSequence()?.map {
        it.asText()
    }?.toList() ?: listOf()
    val floor: JsonNode = raw.get("floor")
    val name = raw.get("names")?.get(0)?.asText() ?: "Unassigned"
    val photoUrl = raw.get("photourl")?.asText() ?: ""
    val roomId = raw.get("roomid")?.asText()
    /**
     * A code of 1 gives Unassigned, which is hidden, and a missing key gives Normal. A number past
     * the last constant throws.
     */
    val special: Companion.Special = Companion.Special.values()[raw.get("special")?.asInt() ?: Companion.Special.Normal.ordinal]

    companion object {
        enum class Special(val visible: Boolean) {
            Normal(true),
            Unassigned(false),
            Unknown2(true),
            TechCloset(true),
            Unknown3(true),
            Unknown4(true),
            Unknown5(true),
            Unknown6(true),
            Unknown7(true),
            Unknown8(true),
            Unknown9(true),
            Unknown10(true)
        }
    }
}
