/*
 * Holds one room's data and fills it in place, either from a JSON node through parse or from
 * separate values through update; both overwrite every field. The constructor defaults and the
 * parse fallbacks mark values missing from the input, with -1 for IDs and empty strings for text.
 */
package app.data.model

import com.fasterxml.jackson.databind.JsonNode

data class Room(
    var devices: List<Long> = emptyList(),
    var floor: Long = DEFAULT_FLOOR_ID,
    var name: String = "",
    var photoUrl: String = "",
    var roomId: Long = -1L,
    var parentRoomId: Long = -1L,
    var type: String = "",
    var special: Special = Special.Unknown
) {
    companion object {
        /**
         * Floor ID used when the JSON has no "floor" key; it is also the constructor default.
         */
        const val DEFAULT_FLOOR_ID = -1000L
    }

    fun parse(roomJson: JsonNode) {
        // Reads each element of the "devices" array as a Long device ID; a missing key gives an
        // empty list.
        devices = roomJson["devices"]?.asSequence()?.map { it.asLong() }?.toList() ?: emptyList()
        floor = roomJson["floor"]?.asLong() ?: DEFAULT_FLOOR_ID
        // Takes only the first entry of the "names" array, and falls back to "Unassigned" when the
        // array is missing.
        name = roomJson["names"]?.get(0)?.asText() ?: "Unassigned"
        photoUrl = roomJson["photourl"]?.asText() ?: ""
        roomId = roomJson["roomid"]?.asLong() ?: -1L
        parentRoomId = roomJson["parentroomid"]?.asLong() ?: -1L
        type = roomJson["roomtype"]?.asText() ?: ""
        // Picks the enum constant by its ordinal, so 3 gives TechCloset; a missing key gives
        // Normal, not the constructor default Unknown.
        special = Special.values()[roomJson["special"]?.asInt() ?: Special.Normal.ordinal]
    }

    fun update(
            newDevices: List<Long>,
            newFloor: Long,
            newName: String,
            newPhotoUrl: String,
            newRoomId: Long,
            newParentRoomId: Long,
            newType: String,
            newSpecial: Special
    ) {
        this.devices = newDevices
        this.floor = newFloor
        this.name = newName
        this.photoUrl = newPhotoUrl
        this.roomId = newRoomId
        this.parentRoomId = newParentRoomId
        this.type = newType
        this.special = newSpecial
    }

    enum class Special {Normal, Unassigned, Unknown, TechCloset}
}
