/*
 * Holds the deviceset and type text read from a Jackson JSON node, with an empty string for any
 * missing field.
 */
package app.data.model.response

import com.fasterxml.jackson.databind.JsonNode

class PostResponseController(controllerNode: JsonNode) {
    var deviceset: String = ""
    var type: String = ""
    init {
        deviceset = controllerNode.get("deviceset")?.asText() ?: ""
        type = controllerNode.get("type")?.asText() ?: ""
    }
}
