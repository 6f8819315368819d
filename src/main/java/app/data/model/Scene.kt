/*
 * Describes a scene parsed from JSON and triggers it on the building. parse turns a JSON node into
 * a Scene, or into null when reading fails. executeScene sends the apply request with the scene's
 * ID.
 */
package app.data.model

import app.data.Josh
import app.utils.JoshLogger

import com.fasterxml.jackson.databind.JsonNode

data class Scene(
    var id: Long = -1L,
    var name: String = "",
    var roomId: Long = -1L,
    var photoURL: String = "",
    var type: SceneType = SceneType.Unknown,
    var visible: Boolean = true) {

    /**
     * Calls onResponse right after send returns, with this scene's ID.
     */
    fun executeScene(onResponse: ((sceneID: Long) -> Unit)?) {
        Josh.building.send(
            mutableMapOf("action" to "applyscene",
            "sceneid" to id)
        )
        onResponse?.invoke(id)
    }

    companion object {
        /**
         * Logs any exception thrown while reading and returns null rather than a partly filled
         * Scene.
         */
        fun parse(sceneJson: JsonNode): Scene? {
            return try {
                val id = sceneJson["id"]?.asLong() ?: -1L
                val name = sceneJson["name"]?.asText() ?: ""
                val roomId = sceneJson["roomid"]?.asLong() ?: -1L
                val photoUrl = sceneJson["photourl"]?.asText() ?: ""
                val type = sceneJson["type"]?.asText()?.let {SceneType.from(it)} ?: SceneType.Unknown
                // A scene is visible unless "appvisibility" is exactly "hidden"; a missing key
                // counts as visible.
                val visible = sceneJson["appvisibility"]?.asText() != "hidden"
                Scene(id, name, roomId, photoUrl, type, visible)
            } catch (e: Exception) {
                JoshLogger.e("REPOSITORY", "Exception in Scene.parse: $e | json: $sceneJson")
                null
            }
        }
    }
}
