/*
 * Reads a floor's number and name from its JSON object.
 */
package app.model.building

import com.fasterxml.jackson.databind.node.ObjectNode

class Floor(val raw: ObjectNode) {
    val floor = raw.get("floor").asInt()
    val name = raw.get("name").asText()
}
