/*
 * A ROOM tile whose data is a room's LiveData, and that LiveData can be swapped after
 * construction.
 */
package app.data.model.tiles

import androidx.lifecycle.MutableLiveData
import app.data.model.Room

class RoomTile(room: MutableLiveData<Room>, pinID: Long = -1) : Tile(pinID) {
    override val type: TileType = TileType.ROOM
    override var data : MutableLiveData<Room> = room
}
