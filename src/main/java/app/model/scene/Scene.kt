/*
 * Wraps one scene's Jackson ObjectNode with typed properties that read and write its fields
 * directly, so every change lands in the wrapped node itself.
 */
package app.model.scene

import com.fasterxml.jackson.databind.node.ObjectNode

class Scene(private val scene: ObjectNode) {
    var appVisibility: String
        get() :String = scene["appvisibility"].asText()
        set(value) {scene.put("appvisibility", value)}

    var id: Long
        get() : Long = scene["id"].asText().toLong()
        set(value) {scene.put("id", value)}

    var name: String
        get() : String = scene["name"].asText()
        set(value) {scene.put("name", value)}

    var photoURL: String
        get() : String = scene["photourl"].asText()
        set(value) {scene.put("photourl", value)}

    var type: SceneType
        get() : SceneType = SceneType.from(scene["type"].asText())
        set(value) {scene.put("type", value.jsonName)}
}
