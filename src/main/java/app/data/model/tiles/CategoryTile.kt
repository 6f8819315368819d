/*
 * A CATEGORY tile whose data is a device type, with a count of devices.
 */
package app.data.model.tiles

import app.data.model.device.DeviceType

class CategoryTile(type: DeviceType, val deviceCount: Int, pinID: Long = -1) : Tile(pinID) {
    override val type: TileType = TileType.CATEGORY
    override var data : DeviceType = type
}
