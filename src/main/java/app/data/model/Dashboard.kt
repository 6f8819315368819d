/*
 * Builds one dashboard from JSON: parse reads the id and name, then walks the pinorder array and
 * turns each referenced pin into a tile. Device, room and scene pins are resolved through
 * Josh.building, and devicetype pins become a category tile carrying a count of active devices of
 * that type. Tiles are collected in pinorder order and replace pins in one assignment at the end.
 */
package app.data.model

import androidx.lifecycle.MutableLiveData
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.tiles.CategoryTile
import app.data.model.tiles.DeviceTile
import app.data.model.tiles.RoomTile
import app.data.model.tiles.SceneTile
import app.data.model.tiles.Tile
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

class Dashboard {

    var id: Long = -1L
    var name: String = ""

    var pins: List<Tile> = emptyList<Tile>()

    /**
     * Parses the internal structure of the dashboard from the specified JsonNode.
     * Input e.g.:
     * {
     *   "name":"Downstairs",
     *   "pinorder":[1,4,5,6,7,2,3],
     *   "dashboardid":1,
     *   "pins":{
     *     "2":{
     *       "contains":1,
     *       "type":"device"
     *     },
     *     "3":{
     *       "contains":6,
     *       "type":"devicetype"
     *     },
     *     "1":{
     *       "contains":2,
     *       "type":"room"
     *     },
     *     "4":{
     *       "contains":20,
     *       "type":"scene"
     *     },
     *   }
     * }
     */
    fun parse(dashboard: JsonNode) {

        // A missing dashboardid leaves the id at -1L, which Dashboards then uses as the map key.
        id = dashboard["dashboardid"]?.asLong() ?: -1L

        name = dashboard["name"]?.asText() ?: ""

        val list = ArrayList<Tile>()

        // The cast throws if pins is missing or is not an object; the exception reaches the
        // caller, where Dashboards.parseDashboard catches it.
        val pinsObj: ObjectNode = dashboard["pins"] as ObjectNode

        val pinOrder = dashboard["pinorder"] as ArrayNode
        // pinorder alone sets tile order, and each id is looked up as a string key. With the
        // sample above, 1, 4, 2 and 3 give room, scene, device and category tiles in that order,
        // while 5, 6 and 7 have no pin entry and are skipped.
        pinOrder.map { it.asLong() }.forEach { orderID: Long ->
            val pinObj: JsonNode = pinsObj[orderID.toString()] ?: return@forEach

            // A pin whose type is missing or unrecognised adds no tile.
            when (pinObj["type"]?.asText()) {
                "device" -> {
                    // If fetchDevice returns null for this id, no tile is added, so the pin drops
                    // out of the list.
                    pinObj["contains"].asLong()?.let { deviceID: Long ->
                        Josh.building.devices.fetchDevice(deviceID)?.let { device: MutableLiveData<Device> ->
                            list.add(DeviceTile(device, orderID))
                        }
                    }
                }
                "room" -> {
                    pinObj["contains"].asLong()?.let { roomID: Long ->
                        Josh.building.rooms.fetchRoom(roomID)?.let { room: MutableLiveData<Room> ->
                            list.add(RoomTile(room, orderID))
                        }
                    }
                }
                "scene" -> {
                    pinObj["contains"].asLong()?.let { sceneID: Long ->
                        Josh.building.scenes.fetchScene(sceneID)?.let { scene: MutableLiveData<Scene> ->
                            list.add(SceneTile(orderID, scene))
                        }
                    }
                }
                "devicetype" -> {
                    pinObj["contains"]?.asText()!!.let { typeString: String ->
                        // todo get info tile live data
                        val type: DeviceType = DeviceType.getTypeByName(typeString)
                        // Only the current list size is read, so the tile holds a one-time count;
                        // a null list counts as 0.
                        Josh.building.devices.fetchActiveDevicesByType(type).value.let {
                            list.add(CategoryTile(type, it?.size ?: 0, orderID))
                        }
                    }
                }
            }
        }
        // pins changes only after the loop finishes, so an exception thrown mid-loop keeps the old
        // tiles, although id and name are already overwritten.
        pins = list
    }
}
