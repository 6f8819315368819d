/*
 * Holds an execute command, read field by field from a JSON node through parse.
 */
package app.data.model

import com.fasterxml.jackson.databind.JsonNode

class JoshExecuteAction {

    var command: ExecuteAction? = null
    var quiet = false
    var jsid = ""
    var userEmail = ""

    /**
     * Overwrites every field from the node.
     */
    fun parse(jsonNode: JsonNode) {
        jsid = jsonNode["jsid"].asText()
        val cmd = jsonNode["command"].asText()
        // Stays null when no ExecuteAction has a matching commandString.
        command = ExecuteAction.values().firstOrNull { it.commandString == cmd }
        quiet = jsonNode["quiet"].asBoolean()
        // userEmail may be absent
        userEmail = jsonNode["userEmail"]?.asText() ?: "unknown"
    }
}
