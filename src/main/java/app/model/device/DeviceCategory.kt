/*
 * Lists device categories with their positions in the AI and device-tab lists, a hidden flag and
 * action labels, and maps each one to a DeviceType. activeTitle builds a status sentence from
 * device and room id lists: a count, the type name, a state word and a location. It looks up room
 * names through the backend.
 */
package app.model.device

import app.core.net.socket.backend.JoshBackend

enum class DeviceCategory(
        val aiOrder: Int,
        val deviceTabOrder: Int,
        val isHidden: Boolean,
        val onActionTitle: String,
        val offActionTitle: String) {
    audio(40, 110, false, "PLAY", "PAUSED"),
    camera(-1, 40, false, "ON", "OFF"),
    fan(-1, 50, false, "ON", "OFF"),
    fireplace(-1, 60, false, "ON", "OFF"),
    garage(-1, 70, false, "OPEN", "CLOSE"),
    ignored(-1, -1, true, "", ""),
    light(10, 10, false, "ON", "OFF"),
    lock(-1, 100, false, "UNLOCK", "LOCK"),
    micro(-1, 130, false, "UNMUTE", "MUTE"),
    microphone(-1, -1, true, "ON", "OFF"),
    music(30, -1, false, "PLAY", "PAUSE"),
    other(-1, -1, true, "ON", "OFF"),
    remote(-1, 80, false, "ON", "OFF"),
    sensor(-1, -1, true, "ON", "OFF"),
    shade(50, 90, false, "OPEN", "CLOSE"),
    sprinkler(-1, -1, true, "ON", "OFF"),
    swtch(60, 30, false, "ON", "OFF"),
    thermostat(20, 20, false, "HOME", "AWAY"),
    video(70, 120, false, "ON", "OFF");

    val deviceType: DeviceType get() =
        when(this) {
            audio -> DeviceType.audio
            camera -> DeviceType.camera
            fan -> DeviceType.fan
            fireplace -> DeviceType.fireplace
            garage -> DeviceType.garage
            ignored -> DeviceType.ignored
            light -> DeviceType.light
            lock -> DeviceType.lock
            micro -> DeviceType.micro
            // microphone shares DeviceType.micro with micro, and swtch maps to DeviceType.swich.
            microphone -> DeviceType.micro
            music -> DeviceType.music
            other -> DeviceType.other
            remote -> DeviceType.remote
            sensor -> DeviceType.sensor
            shade -> DeviceType.shade
            sprinkler -> DeviceType.sprinkler
            swtch -> DeviceType.swich
            thermostat -> DeviceType.thermostat
            video -> DeviceType.video
        }

    /**
     * The count comes only from deviceIDs; roomIDs supply only the location part.
     */
    fun activeTitle(backend: JoshBackend, deviceIDs: List<String>, roomIDs: List<String>):String {
        val count = deviceIDs.size

        val buf = StringBuilder()

        // A single muted micro is prefixed with its room name; if the room lookup returns null,
        // nothing is added.
        if (this == micro && count == 1) {
            backend.building.room(roomIDs.first())?.let { buf.append("${it.name} ") }
        }

        if (this == music || this == audio) {
            buf.append("Music is")
        } else {
            // Thermostat and micro titles leave out the count; one light gives "1 " and the
            // capitalized singular name, while one thermostat gives just the name.
            if (this != thermostat && this != micro) {
                buf.append(count).append(' ')
            }

            val deviceNames = deviceType

            val typeName = if (count == 1) deviceNames.singular else deviceNames.plural

            // Video replaces the type name with tv or tvs, capitalized like the other names.
            buf.append(
                    (if (this == video) (if (count == 1) "tv" else "tvs") else typeName).capitalize()
            )
        }

        buf.append(
                when(this) {
                    light, swtch, thermostat, video -> " on"
                    music, audio -> " playing"
                    shade -> " open"
                    micro -> " muted"
                    else -> ""
                }
        )

        // Three light ids over two rooms end in " on in 2 locations". One id in a room that is
        // found ends in " in the " plus the room name. Micro titles never get a location.
        if (this != micro) {
            val numRooms = roomIDs.size
            if (count > 1) {
                buf.append(" in $numRooms ")
                buf.append(if (numRooms == 1) "location" else "locations")
            } else if (count == 1 && numRooms > 0) {
                backend.building.room(roomIDs.first())?.let { buf.append(" in the ${it.name}")}
            }
        }

        return buf.toString()
    }

    companion object {
        /**
         * A negative order leaves a category out; aiCategories is light, thermostat, music, audio,
         * shade, swtch and video, in that order.
         */
        val aiCategories = values().filter{ it.aiOrder > 0 }.sortedBy { it.aiOrder }.toList()
        val deviceTabCategories = values().filter { it.deviceTabOrder > 0 }.sortedBy { it.deviceTabOrder }.toList()
    }
}
