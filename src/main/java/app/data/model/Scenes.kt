/*
 * Keeps the scene list as an ordered map from scene id to a per-scene MutableLiveData, guarded by
 * a lock on this object, and republishes the map through liveScenesData whenever it is replaced.
 * Full Json loads, incremental updates, reordering via updateOrder and clearing all go through
 * updateScenes, so the stored map and the published value change together. Readers get the whole
 * map, derived lists of visible Generic scenes, or single entries.
 */
package app.data.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.data.Josh
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode

class Scenes {

    /**
     * The key order of this map is the scene order, since mutableMapOf keeps keys in insertion
     * order.
     */
    private val scenes = mutableMapOf<Long, MutableLiveData<Scene>>()
    private val liveScenesData = MutableLiveData<Map<Long, MutableLiveData<Scene>>>(scenes.toMap())
    /**
     * Only scenes whose current value is visible and of type Generic pass, and the filter reruns
     * only when the whole map is republished, not when one scene's value changes.
     */
    val visibleScenesLive: LiveData<List<MutableLiveData<Scene>>> = liveScenesData.map { scenesMap ->
        scenesMap.values.filter { it.value?.visible == true && it.value?.type == SceneType.Generic }
    }
    private val visibleSceneIDsLive: LiveData<List<Long>> = visibleScenesLive.map {
        it.mapNotNull { scene -> scene.value?.id }
    }
    /**
     * Yields an empty list until the derived LiveData holds a value.
     */
    val visibleSceneIds: List<Long> get() = visibleSceneIDsLive.value ?: emptyList()
    /**
     * Copied under the lock so callers get a snapshot they can change freely.
     */
    private val scenesOrder: List<Long>
        get() {
            synchronized(this) {
                return scenes.keys.toList()
            }
        }

    fun getScenes(): MutableLiveData<Map<Long, MutableLiveData<Scene>>> = liveScenesData

    /**
     * For order [1, 2, 3], moving 3 with leftItemId 1 removes 3, finds 1 at index 0 and inserts at
     * 1, giving [1, 3, 2]; a leftItemId of -1 or one not in the list puts the item first.
     */
    fun moveSceneListItem(movedItemId: Long, leftItemId: Long) {
        val currentSceneOrder = scenesOrder.toMutableList()
        JoshLogger.i("REPOSITORY", "Current Scene Ids: $currentSceneOrder")
        currentSceneOrder.remove(movedItemId)
        currentSceneOrder.add(
            if (leftItemId != -1L) currentSceneOrder.indexOf(leftItemId) + 1 else 0,
            movedItemId
        )
        JoshLogger.i("REPOSITORY", "New Scene Ids: $currentSceneOrder")
        Josh.building.updateScenesOrder(currentSceneOrder)
    }

    /**
     * Parses a complete scene list from Json.
     * @param scenesJson The "scenes" array from Json
     */
    fun parse(scenesJson: JsonNode) {
        JoshLogger.i("REPOSITORY", "Scenes::parse(...)")
        updateScenes(parseScenes(scenesJson))
    }

    /**
     * Entries for which Scene.parse returns null are skipped; a repeated id keeps its first
     * position but holds the later scene.
     */
    private fun parseScenes(scenesJson: JsonNode): Map<Long, MutableLiveData<Scene>> {
        return mutableMapOf<Long, MutableLiveData<Scene>>().apply {
            for (sceneJson in scenesJson) {
                val scene = Scene.parse(sceneJson)
                if (scene != null) {
                    this[scene.id] = MutableLiveData(scene)
                }
            }
            JoshLogger.i("REPOSITORY", "Created $size scenes.")
        }
    }

    /**
     * Accepts a list of sorted scene Ids. The scenes are then sorted by this list.
     * @param scenesOrder Sorted list of scene Ids
     */
    fun updateOrder(scenesOrder: List<Long>) {
        val sorted = mutableMapOf<Long, MutableLiveData<Scene>>()
        val scenes = synchronized(this) {
            scenes.toMap()
        }
        // sortedBy places scenes with a null name first.
        if (scenesOrder.isEmpty()) {
            //Sort all scenes alphabetically:
            scenes.toList().sortedBy { (_, v) -> v.value?.name }
                .forEach { sorted[it.first] = it.second }
        } else {
            // Scenes whose ids are not listed are dropped, and listed ids with no scene are
            // ignored.
            for (id in scenesOrder) {
                val sceneET = scenes[id]
                if (sceneET != null) {
                    sorted[id] = sceneET
                }
            }
        }
        updateScenes(sorted)
    }

    private fun updateScenes(scenes: Map<Long, MutableLiveData<Scene>>) {
        synchronized(this) {
            this.scenes.clear()
            this.scenes.putAll(scenes)
        }
        // postValue delivers later on the main thread, and if several posts happen before delivery
        // observers see only the last map.
        liveScenesData.postValue(scenes)
    }

    fun clearScenes() {
        updateScenes(emptyMap())
    }

    fun scenesUpdate(scenesJson: JsonNode, updatedScenes: Set<Long>) {
        for (sceneId in updatedScenes) {
            // An id with no matching element in the Json is treated as a deletion.
            val sceneJson = scenesJson.firstOrNull { it["id"]?.asLong() == sceneId }
            val sceneEntry = synchronized(this) {
                scenes[sceneId]
            }
            if (sceneJson == null) {
                val scenesCopy = synchronized(this) {
                    scenes.toMutableMap()
                }
                if (scenesCopy.remove(sceneId) != null) {
                    updateScenes(scenesCopy)
                    JoshLogger.i("REPOSITORY", "Scene $sceneId removed!")
                }
                continue
            }
            try {
                val newScene = Scene.parse(sceneJson)
                val scenesCopy = synchronized(this) {
                    scenes.toMutableMap()
                }
                // An existing entry gets the new value in place so its observers keep receiving
                // it; a new scene is added only if it is Generic.
                if (sceneEntry != null) {
                    JoshLogger.i("REPOSITORY", "Scene $sceneId updated!")
                    sceneEntry.postValue(newScene)
                } else if (newScene != null && newScene.type == SceneType.Generic) {
                    scenesCopy[sceneId] = MutableLiveData(newScene)
                    JoshLogger.i("REPOSITORY", "Scene $sceneId added!")
                }
                // Republished even when only an existing entry changed, so the visible-scene
                // filters run again.
                updateScenes(scenesCopy)
            } catch (ex: Exception) {
                JoshLogger.e("REPOSITORY", "Exception in scenesUpdate: $ex | sceneID: $sceneId")
            }
        }
    }

    fun fetchScenesByIDSet(idSet: List<Long>): List<MutableLiveData<Scene>> =
        synchronized(this) { scenes.values.filter { it.value?.id in idSet } }

    fun fetchScenesByRoomId(roomId: Long): LiveData<List<MutableLiveData<Scene>>> =
        getScenes().map { scenes -> scenes.values.filter { it.value?.roomId == roomId } }

    fun fetchVisibleSceneIDsByRoomId(roomId: Long): List<Long> =
        visibleScenesLive.value?.filter { it.value?.roomId == roomId }?.mapNotNull { it.value?.id }
            ?: emptyList()

    /**
     * Gets the scene by ID, unless the scene is not visible.
     */
    fun fetchScene(id: Long): MutableLiveData<Scene>? = synchronized(this) {
        // Returns null for unknown and hidden ids alike; unlike the visible lists, the type is not
        // checked here.
        scenes[id]?.takeIf { it.value?.visible == true }
    }
}
