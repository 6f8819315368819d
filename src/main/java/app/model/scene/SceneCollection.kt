/*
 * Holds the current scene nodes in a BehaviorSubject and keeps them in step with incoming JSON:
 * stateUpdate replaces the whole list, while scenesPatch feeds each patch of an array through
 * JsonPatch callbacks. Lookups, replacements, additions and removals all work on one mutable list,
 * and each change re-emits that same list so subscribers are notified. Scene serves only as a view
 * for reading ids.
 */
package app.model.scene

import app.core.util.JsonPatch

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

import io.reactivex.subjects.BehaviorSubject

class SceneCollection {
    /**
     * Starts with an empty list, so value is non-null before the first update.
     */
    val scenes = BehaviorSubject.createDefault<MutableList<ObjectNode>>(mutableListOf())

    /**
     * Linear scan that returns the first raw node whose id matches, or null; the node returned is
     * the list's own object, so editing it edits the list.
     */
    operator fun get(id: Long): ObjectNode? {
        scenes.value?.forEach {sceneRaw ->
            val scene = Scene(sceneRaw)
            if (scene.id == id) {
                return sceneRaw
            }
        }
        return null
    }

    fun stateUpdate(node: JsonNode) {
        // Every element must be a JSON object, otherwise the cast throws.
        val scenes: MutableList<ObjectNode> = node.map {return@map it as ObjectNode}.toMutableList()
        this.scenes.onNext(scenes)
    }

    fun scenesPatch(node: JsonNode) {
        node.forEach {patch ->
            JsonPatch(
                    patch = patch,
                    inPlace = true,
                    onReplaceGet = {address ->
                        if (address.size > 1) {
                            // With two or more segments the first is dropped, e.g. ["a", "42"]
                            // becomes ["42"]; the next segment is then parsed as the scene id, and
                            // a non-numeric one gives null.
                            address.removeAt(0)
                        }
                        return@JsonPatch if (address.size >= 1) get(address.removeAt(0).toLongOrNull() ?: return@JsonPatch null) else null
                    },
                    onReplaceSet = {scenes.onNext(scenes.value!!)},
                    onAddGetId = {
                        var parentAddress: String? = null
                        if (it.size > 1) {
                            it.removeAt(0)
                        }
                        if (it.size >= 1) {
                            parentAddress = it.removeAt(0)
                        }
                        parentAddress
                    },
                    onAddSet = {str, node ->
                        if (node != null) {
                            scenes.value?.let {list ->
                                list.add(node)
                                scenes.onNext(list)
                            }
                        }
                    },
                    onRemoveGetId = {
                        var removeAddress: String? = null
                        if (it.size > 1) {
                            it.removeAt(0)
                        }
                        if (it.size >= 1) {
                            removeAddress = it.removeAt(0)
                        }
                        removeAddress
                    },
                    onRemove = {idString: String ->
                        val id = idString.toLongOrNull()
                        val list = scenes.value
                        if (id != null && list != null) {
                            // Drops only the first scene with a matching id
                            val iterator = list.iterator()
                            while (iterator.hasNext()) {
                                if (Scene(iterator.next()).id == id) {
                                    iterator.remove()
                                    scenes.onNext(list)
                                    break
                                }
                            }
                        }
                    }

            ).execute()
        }
    }
}
