/*
 * Keeps the building's rooms as a map from room id to a per-room LiveData, built from server JSON
 * and published as a snapshot through roomsMapLive. A full load goes through parse, which reads
 * rooms directly or, through upgradeRooms, wraps flat rooms in a synthesized main structure and
 * per-floor areas. roomsUpdate makes smaller changes, adding, removing or re-parsing single rooms.
 * Every read or replacement of the backing map happens under synchronized(this), while snapshots
 * are posted outside the lock. The render functions turn a rooms map into TreeNode hierarchies by
 * following parentRoomId links, and the device lookups search those trees for rooms holding given
 * device ids.
 */
package app.data.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.R
import app.data.Josh
import app.data.model.device.DeviceType
import app.data.model.tiles.RoomTile
import app.ui.views.treeview.TreeNode
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode

class Rooms {
    /**
     * Each room keeps its own MutableLiveData, so only in-place updates from roomsUpdate reach
     * observers of an existing entry; parse and upgradeRooms create new LiveData instances for
     * every room.
     */
    private val rooms: MutableMap<Long, MutableLiveData<Room>> = mutableMapOf()
    /**
     * Starts as an empty copy; afterwards it only ever holds the map that updateRooms was given,
     * not the backing map itself.
     */
    private val _roomsMapLive = MutableLiveData(rooms.toMap())

    /**
     * Room floor used after upgradeRooms. sortAreas compares against the same
     * Room.DEFAULT_FLOOR_ID.
     */
    private val nullFloor: Long = Room.DEFAULT_FLOOR_ID
    /**
     * Rooms whose floor is one of these values get type outdoor in upgradeRooms.
     */
    private val outdoorFloors = listOf<Long>(-102, -101, -100)
    /**
     * The synthesized area for one of these floor values is attached at the root (parent -1)
     * rather than under the main structure 5000.
     */
    private val structureFloors = listOf<Long>(-50, -51)

    val roomsMapLive: LiveData<Map<Long, MutableLiveData<Room>>> get() = _roomsMapLive

    /**
     * postValue is asynchronous, so roomsMapLive.value can lag behind rooms, and several posts
     * made before the main thread runs deliver only the last map.
     */
    private fun updateRooms(updatedRooms: Map<Long, MutableLiveData<Room>>) {
        synchronized(this) {
            rooms.clear()
            rooms.putAll(updatedRooms)
        }
        _roomsMapLive.postValue(updatedRooms)
    }

    /**
     * Builds a new mapped LiveData on every access and picks the first room flagged Unassigned,
     * falling back to 1 when there is none.
     */
    private val unassignedRoomIDLive: LiveData<Long> get() =
            roomsMapLive.map { roomsMap ->
                roomsMap.filter {
                    it.value.value?.special == Room.Special.Unassigned
                }.keys.firstOrNull() ?: 1L
            }

    /**
     * Falls back to 1 whenever the mapped value is null.
     */
    val unassignedRoomID: Long get() =
        unassignedRoomIDLive.value ?: 1


    data class Floor(
        val floor: Long,
        val name: String,
        val photoURL: String
    ) {
        companion object {
            /**
             * Returns null when floor, name or photoURL is absent, and logs and returns null on
             * any exception; a non-numeric floor node is not rejected, because Jackson's asLong
             * converts it to 0.
             */
            fun parse(floorJson: JsonNode): Floor? {
                try {
                    val floor: Long = floorJson["floor"]?.asLong() ?: return null
                    val name: String = floorJson["name"]?.asText() ?: return null
                    val photoURL: String = floorJson["photoURL"]?.asText() ?: return null

                    return Floor(floor, name, photoURL)

                } catch (e: Exception) {
                    JoshLogger.e("REPOSITORY", "Exception in Rooms::Floor:parse: $e | json: $floorJson")
                    return null
                }
            }
        }
    }

    fun clearRooms() {
        updateRooms(emptyMap())
    }

    /**
     * Returns an empty string when the id is unknown or its LiveData holds no value.
     */
    fun getRoomPhoto(roomId: Long): String {
        synchronized(this) {
            return rooms[roomId]?.value?.photoUrl ?: ""
        }
    }

    fun getRoomName(roomId: Long): String {
        synchronized(this) {
            return rooms[roomId]?.value?.name ?: ""
        }
    }

    /**
     * Scans every room for a matching parentRoomId, so the cost is linear in the room count; the
     * filtered copy is taken under the lock.
     */
    fun getChildrenForRoom(roomId: Long): Map<Long, MutableLiveData<Room>> {
        return synchronized(this) {
            rooms.filter {
                it.value.value?.parentRoomId == roomId
            }
        }
    }

    /**
     * For each id, finds the element of roomsJson whose roomid matches. No element means delete,
     * an unknown id means add, and a known id means re-parse into the existing Room. Adds and
     * removes replace the whole map and post a new snapshot. In-place updates post only to that
     * room's LiveData, so roomsMapLive observers are not notified of them.
     */
    fun roomsUpdate(roomsJson: JsonNode, updatedRooms: Set<Long>) {
        // Iterate over the updates
        updatedRooms.forEach { roomID ->
            val json = roomsJson.firstOrNull{ it["roomid"]?.asLong() == roomID }
            // Taken before any change in this iteration; it decides between add and update.
            val room: MutableLiveData<Room>? = synchronized(this) { rooms[roomID] }

            // if room is not in the json data we remove it
            if (json == null) {
                val updatedRoomsMap: MutableMap<Long, MutableLiveData<Room>> = synchronized(this) {
                    rooms.toMutableMap()
                }
                // A snapshot is posted only when the id was present, so an id missing from both
                // the JSON and the map changes nothing.
                if (updatedRoomsMap.remove(roomID) != null) {     // did i actually remove something?
                    updateRooms(updatedRoomsMap)
                    JoshLogger.i("REPOSITORY", "Room $roomID removed!")
                }
                return@forEach
            }

            try {
                if (room == null) {
                    // If the room has not been loaded, we can build a new instance
                    val newRoom: Room? = parseRoom(json)

                    // If parseRoom returned null after logging, the map is left untouched.
                    newRoom?.let {
                        val updatedRoomsMap: MutableMap<Long, MutableLiveData<Room>> = synchronized(this) {
                            rooms.toMutableMap()
                        }
                        // Keyed by the requested roomID, not by the roomId the parsed room
                        // carries.
                        updatedRoomsMap[roomID] = MutableLiveData(it)
                        updateRooms(updatedRoomsMap)
                        JoshLogger.i("REPOSITORY", "Room $roomID added!")
                    }
                } else {
                    // if the room is loaded in memory, then we can use the parse function
                    val roomValue = room.value
                    // If the LiveData holds no value, parsing is skipped, null is reposted, and
                    // the log still reports an update.
                    roomValue?.parse(json)
                    JoshLogger.i("REPOSITORY", "Room $roomID updated!")
                    // Reposts the same mutated instance so that observers of this one room are
                    // notified.
                    room.postValue(roomValue)
                }
            } catch (e: java.lang.Exception) {
                JoshLogger.e("REPOSITORY", "Exception in roomsUpdate: $e | roomID: $roomID")
            }
        }
    }

    /**
     * With areasEnabled, the JSON already carries the hierarchy and is read as-is; otherwise
     * upgradeRooms builds one from floors. Either way the whole map is replaced.
     */
    fun parse(areasEnabled: Boolean, roomsJson: JsonNode, floors: List<Floor>) {
        JoshLogger.i("REPOSITORY", "Rooms::parse(...)")

        val updatedRooms = if (areasEnabled) {
            parseRooms(roomsJson)

        } else {
            upgradeRooms(roomsJson, floors)
        }

        updateRooms(updatedRooms)


        JoshLogger.i("REPOSITORY", "Created ${updatedRooms.size} rooms.")
    }

    /**
     * Builds a tree from flat rooms: a root with id 5000, one area per distinct floor with ids
     * 5001, 5002 and so on in JSON order, and each room reparented to its floor's area. For
     * example, rooms on floors 1, 2, 1 produce area 5001 for floor 1 and area 5002 for floor 2,
     * and both floor-1 rooms get parent 5001.
     */
    private fun upgradeRooms(roomsJson: JsonNode, floors: List<Floor>): MutableMap<Long, MutableLiveData<Room>> {
        // Add pseudo structures and add structure ids to rooms
        var structureIDCurrent: Long = 5000

        val updatedRooms = mutableMapOf<Long, MutableLiveData<Room>>()
        // Typed mainStructure, which renderAreas places first in its output.
        val rootStructure = Room()
        rootStructure.update(listOf(), nullFloor, "Main House", "https://d35408cyocioye.cloudfront.net/portal/room-photos/named/house.jpg",
            structureIDCurrent, -1, "mainStructure", Room.Special.Normal)
        updatedRooms[structureIDCurrent] = MutableLiveData(rootStructure)
        structureIDCurrent += 1

        val floorMap = mutableMapOf<Long, Long>()
        parseRooms(roomsJson).entries.forEach {
            val room = it.value.value

            room?.let {
                val floor = room.floor

                // The floor area is created only for the first room seen on each floor value.
                if (!floorMap.keys.contains(floor)) {
                    // Name and photo come from the matching Floor, or are empty strings when
                    // floors has no entry for this value.
                    val floorData: Floor? = floors.firstOrNull { f -> f.floor == floor }
                    val floorID = structureIDCurrent

                    structureIDCurrent += 1
                    floorMap[floor] = floorID

                    val parentID = if (structureFloors.contains(floor)) { -1L } else { 5000L }
                    val structure = Room()
                    // Synthesized floor areas are always typed indoor; only the rooms themselves
                    // can be outdoor.
                    structure.update(listOf(), floor, floorData?.name ?: "", floorData?.photoURL ?: "", floorID, parentID, "indoor", Room.Special.Normal)
                    updatedRooms[floorID] = MutableLiveData(structure)
                }

                // Room type/floor
                //StructureType = “mainStructure” | “structure” | “indoor” | “outdoor”
                //ROOM - Structure IDs
                //FLOOR - Rooms
                val type = if (outdoorFloors.contains(floor)) {
                    "outdoor"
                } else {
                    "indoor"
                }

                val newRoom = Room()
                // The floor was registered above, so this lookup always succeeds and -1000 is not
                // used.
                val newParentId = floorMap[room.floor] ?: -1000L
                // Copies devices, name, photo, id and special from the parsed room into a new
                // Room. The floor becomes nullFloor and the parent becomes the floor area, so the
                // floor value now lives only on the area.
                newRoom.update(room.devices, nullFloor, room.name, room.photoUrl, room.roomId, newParentId, type, room.special)
                updatedRooms[room.roomId] = MutableLiveData(newRoom)
            }
        }

        return updatedRooms
    }

    /**
     * Logs and returns null if Room.parse throws, which lets callers skip bad entries.
     */
    private fun parseRoom(roomJson: JsonNode): Room? {
        try {
            val room = Room()
            room.parse(roomJson)
            return room

        } catch (e: Exception) {
            JoshLogger.e("REPOSITORY", "Exception in buildRoom: $e | json: $roomJson")
            return null
        }
    }

    /**
     * Each room is keyed by its own parsed roomId, so a later element with the same id overwrites
     * an earlier one.
     */
    private fun parseRooms(roomsJson: JsonNode): MutableMap<Long, MutableLiveData<Room>> {
        val updatedRooms: MutableMap<Long, MutableLiveData<Room>> = mutableMapOf()
        roomsJson.forEach {
            parseRoom(it)?.let { room ->
                updatedRooms[room.roomId] = MutableLiveData(room)
            }
        }
        return updatedRooms
    }

    // Public API
    fun fetchRoom(id: Long): MutableLiveData<Room>? {
        // Returns the shared LiveData itself, so callers see later in-place updates from
        // roomsUpdate but not the replacements made by parse.
        synchronized(this) {
            return rooms[id]
        }
    }

    /**
     * Tile order follows the iteration order of the backing map.
     */
    fun fetchChildrenAreaTiles(id: Long): List<RoomTile> {
        return getChildrenForRoom(id).map { RoomTile(it.value) }
    }

    /**
     * Puts Normal rooms on the default floor first, sorted by name. Next come all other rooms not
     * on the default floor, sorted by floor, and then the first TechCloset found. Default-floor
     * children that are neither Normal nor that TechCloset are dropped. For example, an Unassigned
     * child on the default floor does not appear.
     */
    private fun sortAreas(areas: List<MutableLiveData<Room>>): List<MutableLiveData<Room>> {
        val unsorted: MutableList<MutableLiveData<Room>> = mutableListOf()
        unsorted.addAll(areas.filter { it.value?.special == Room.Special.Normal && it.value?.floor == Room.DEFAULT_FLOOR_ID }.sortedBy { it.value?.name })
        val techCloset = areas.find { it.value?.special == Room.Special.TechCloset }
        unsorted.addAll(areas.filter { it.value?.floor != Room.DEFAULT_FLOOR_ID && it !== techCloset }.sortedBy { it.value?.floor })
        techCloset?.let {
            unsorted.add(it)
        }

        return unsorted
    }

    /**
     * Children are looked up through Josh.building.rooms; the rooms argument is only passed down.
     * With deviceIDs, a child and its subtree are kept only when areaContainsDevice finds one of
     * the ids. Without them, every child is kept. A null room yields an empty list.
     */
    private fun renderArea(rooms: Map<Long, MutableLiveData<Room>>, room: Room?, deviceIDs: Set<Long>? = null): List<TreeNode> {
        val nodes: MutableList<TreeNode> = mutableListOf()

        if (room != null) {
            val containedAreas = sortAreas(Josh.building.rooms.getChildrenForRoom(room.roomId).values.toList())

            containedAreas.forEach {
                it.value?.let { area ->
                    val isStructure = area.roomId < 5000
                    // isStructure is true for ids below 5000 and is passed to addChild for each
                    // child node.
                    val node = TreeNode(area, R.layout.area_select_detail)

                    if (deviceIDs != null) {
                        if (areaContainsDevice(area, deviceIDs)) {
                            renderArea(rooms, area, deviceIDs).forEach { childNode ->
                                node.addChild(childNode, isStructure)
                            }

                            nodes.add(node)
                        }
                    } else {
                        renderArea(rooms, area).forEach { childNode ->
                            node.addChild(childNode, isStructure)
                        }

                        nodes.add(node)
                    }
                }
            }
        }

        return nodes
    }

    /**
     * Depth-first search: true if the room holds any of the ids; otherwise recurses into children
     * from Josh.building.rooms and returns on the first match.
     */
    private fun areaContainsDevice(room: Room, deviceIDs: Set<Long>): Boolean{
        if (room.devices.intersect(deviceIDs).isNotEmpty()) {
            return true
        } else {
            val containedAreas = Josh.building.rooms.getChildrenForRoom(room.roomId).values.mapNotNull { it.value }
            containedAreas.forEach {
                if (areaContainsDevice(it, deviceIDs)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Applies no device filter and always renders the full subtree under room.
     */
    fun renderStructureForRoom(rooms: Map<Long, MutableLiveData<Room>>, room: Room): TreeNode {
        val structureNode = TreeNode(room, R.layout.area_select_detail)

        renderArea(rooms, room).forEach { node ->
            structureNode.addChild(node)
        }

        return structureNode
    }

    /**
     * Yields one node per structure; a structure is kept even when none of its children match
     * deviceIDs.
     */
    private fun renderStructures(rooms: Map<Long, MutableLiveData<Room>>, structures: List<Room>, deviceIDs: Set<Long>? = null): List<TreeNode> {
        val mainStructures: MutableList<TreeNode> = mutableListOf()
        structures.forEach { structure ->
            val mainStructure = TreeNode(structure, R.layout.area_select_detail)
            renderArea(rooms, structure, deviceIDs).forEach { node ->
                mainStructure.addChild(node)
            }
            mainStructures.add(mainStructure)
        }

        return mainStructures
    }

    /**
     * Yields a flat list of childless nodes, ordered by the map's iteration order.
     */
    fun renderStructuresOnly(rooms: Map<Long, MutableLiveData<Room>>): List<TreeNode> {
        return rooms.filter {
            it.value.value?.type == "mainStructure" || it.value.value?.type == "structure"
        }.values.mapNotNull {
            it.value
        }.map {
            TreeNode(it, R.layout.area_select_detail)
        }
    }

    // render nodes back to a List
    fun renderAreas(rooms: Map<Long, MutableLiveData<Room>>, devices: Set<Long>? = null): List<TreeNode> {
        // Top-level order is main structures, then structures by name, then root indoor and
        // outdoor areas (parent -1) by name, then the unassigned room. The device filter prunes
        // only subtrees; the top-level nodes themselves are always included.
        val nodeList: MutableList<TreeNode> = mutableListOf()

        // ********
        // TOP LEVEL - mainStructures itself get added
        // Filter mainStructures only
        val mainStructures = rooms.filter { it.value.value?.type == "mainStructure" }.values.mapNotNull {
            it.value
        }
        renderStructures(rooms, mainStructures, devices).forEach { node -> nodeList.add(node) }


        // Filter structures only
        val structures = rooms.filter { it.value.value?.type == "structure" }.values.mapNotNull {
            it.value
        }.sortedBy {
            it.name
        }
        renderStructures(rooms, structures, devices).forEach { node -> nodeList.add(node) }


        val indoorOutdoors = rooms.filter {
            val type = it.value.value?.type
            (type == "indoor" || type == "outdoor") && it.value.value?.parentRoomId == -1L          // Room ROOT
        }.values.mapNotNull {
            it.value
        }.sortedBy {
            it.name
        }
        renderStructures(rooms, indoorOutdoors, devices).forEach { node -> nodeList.add(node) }


        // Find unassigned room LIST
        val building = Josh.building
        val deviceList = building.devices
        val unassignedRooms = rooms.filter {
            it.value.value?.special == Room.Special.Unassigned
        }

        // should have only 1 unassigned room (if 0 then we don't show it anyways)
        if (unassignedRooms.size == 1) {
            // The unassigned room appears only when it holds an active device, whatever the
            // devices filter is; that filter still applies to its children.
            val activeDevices = deviceList.activeDeviceIDs.toSet()
            val renderList = unassignedRooms.values.mapNotNull { it.value }.filter {
                it.devices.intersect(activeDevices).isNotEmpty()
            }

            if (renderList.isNotEmpty()) {
                renderStructures(rooms, renderList, devices).forEach { node -> nodeList.add(node) }
            }
        }

        return nodeList
    }

    /**
     * Walks the tree depth-first and collects the backing map's LiveData for every node whose room
     * holds any of the ids. A parent and its children can both match, and no de-duplication is
     * done.
     */
    private fun checkAreaForDeviceType(nodes: List<TreeNode>, deviceIDs: List<Long>): List<MutableLiveData<Room>> {
        val matches: MutableList<MutableLiveData<Room>> = mutableListOf()

        nodes.forEach { node ->
            val room = node.value as Room

            // Check for match
            if (deviceIDs.any { room.devices.contains(it) }) {
                fetchRoom(room.roomId)?.let {
                    matches.add(it)
                }
            }

            matches.addAll(checkAreaForDeviceType(node.children, deviceIDs))
        }

        return matches
    }

    /**
     * Runs again on each emission of active devices of this type, rendering the full tree from the
     * current snapshot. Room changes alone do not trigger it, and an unset snapshot yields an
     * empty list.
     */
    fun fetchRoomsForDeviceTypeLive(type: DeviceType): LiveData<List<MutableLiveData<Room>>> {
        return Josh.building.devices.fetchActiveDevicesByType(type).map { deviceList ->
            val deviceIDs = deviceList.mapNotNull { device ->
                device.value?.id
            }
            // render all rooms
            val allRooms = roomsMapLive.value?.let {
                renderAreas(it)
            }

            allRooms?.let {
                checkAreaForDeviceType(it, deviceIDs)
            } ?: listOf()
        }
    }

    /**
     * Reads the current snapshot synchronously, so because postValue is deferred, rooms that were
     * just parsed may not be visible yet.
     */
    fun fetchRoomsContainingDevices(deviceIDs: List<Long>): List<MutableLiveData<Room>> {
        // render all rooms
        val allRooms = roomsMapLive.value?.let {
            renderAreas(it)
        }

        return allRooms?.let {
            checkAreaForDeviceType(it, deviceIDs)
        } ?: listOf()
    }
}
