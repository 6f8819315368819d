/*
 * Holds one screen saver entry read from Json, taking thumbnail from the name field and using type
 * to flag disabled or builtin.
 */
package app.data.model

import com.fasterxml.jackson.databind.JsonNode

class ScreenSaverItem {

    var thumbnail = ""
    var video = ""
    var type = ""

    fun parse(json: JsonNode) {
        thumbnail = json["name"].asText()
        video = json["video"].asText()
        type = json["type"].asText()
    }

    fun isDisabled() = type == "disabled"
    fun isBuiltIn() = type == "builtin"
}
