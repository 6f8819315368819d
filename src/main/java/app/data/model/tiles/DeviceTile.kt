/*
 * A DEVICE tile whose data is the LiveData holding one device; pinID defaults to -1.
 */
package app.data.model.tiles

import androidx.lifecycle.MutableLiveData
import app.data.model.device.Device

class DeviceTile(device: MutableLiveData<Device>, pinID: Long = -1) : Tile(pinID) {
    override val type: TileType = TileType.DEVICE
    override val data : MutableLiveData<Device> = device
}
