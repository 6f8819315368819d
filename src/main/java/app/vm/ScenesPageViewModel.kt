/*
 * Chooses which scenes the page shows from the building's minime value. When the screen config's
 * defaultView is "scene", scenes forwards the list fetched by the config's scene IDs. Otherwise it
 * forwards the building's visible scenes. A null minime or config means an empty ID list and the
 * visible scenes.
 */
package app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Josh
import app.data.model.Scene

class ScenesPageViewModel() : ViewModel() {

    /**
     * Recomputed on each minime emission while observed.
     */
    private val screenConfigScenes: LiveData<List<MutableLiveData<Scene>>> =
        Josh.building.minime.map { minime ->
            Josh.building.scenes.fetchScenesByIDSet(minime?.screenConfig?.scenes ?: listOf())
        }

    val scenes: LiveData<List<MutableLiveData<Scene>>> = Josh.building.minime.switchMap { minime ->
        if (minime?.screenConfig?.defaultView == "scene") screenConfigScenes
        else Josh.building.scenes.visibleScenesLive
    }

    /**
     * Any class other than ScenesPageViewModel throws IllegalArgumentException.
     */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ScenesPageViewModel::class.java)) {
                return ScenesPageViewModel() as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
