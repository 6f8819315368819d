/*
 * A SCENE tile wrapping a scene's LiveData; pinID comes first here, so a call that omits it must
 * name the scene argument.
 */
package app.data.model.tiles

import androidx.lifecycle.MutableLiveData
import app.data.model.Scene

class SceneTile(pinID: Long = -1, scene : MutableLiveData<Scene>) : Tile(pinID) {
    override val type: TileType = TileType.SCENE
    override var data : MutableLiveData<Scene> = scene
}
