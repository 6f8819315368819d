/*
 * Models a device of type Other that takes only its id, name and alias list from server JSON,
 * while every other field keeps its default. No setter here sends anything, so the parsing flag
 * raised in parse has no callback to suppress. controller returns navigation id -1 with an empty
 * Bundle.
 */
package app.data.model.device.types

import android.os.Bundle
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import com.fasterxml.jackson.databind.JsonNode

class Source : Device() {
    override val type = DeviceType.Other
    override var id : Long = -1
    override var name: String = ""
    override var aliases : List<String> = listOf()
    override var parentId: Long = -1
    override var roomId: Long = -1
    override var on = false
    override var online = false
    override var stateIcon: Int = -1
    override var manufacturerId : String = ""
    override var authorized = false
    override var visible = false
    override var showTile = false
    override var background = type.background
    override var displayText = ""
    override var rootType: String = ""

    private var parsing = false

    override fun parse(deviceJson: JsonNode) {
        //use this flag to suppress callback loop, allowing this object to self update on data received
        parsing = true
        try {
            id = deviceJson["deviceid"]?.asLong() ?: -1
            name = deviceJson["name"]?.asText() ?: ""
            // Each element of the names array is read as text; a missing names key gives an empty
            // list.
            aliases = deviceJson["names"]?.map { it.asText() }?.toList() ?: listOf()

        }
        finally {
            parsing = false
        }
    }

    override val controller: NavigationData get() {
        // Both the id and the arguments are fixed, whatever the device's state.
        return NavigationData(-1, Bundle())
    }

}
