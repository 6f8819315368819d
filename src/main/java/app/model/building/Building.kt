/*
 * Holds the latest building JSON and answers room lookups against it. The BehaviorSubject starts
 * as an empty object and stateUpdate replaces it whole, so subscribers get the current snapshot at
 * once and then each later one. Every query reads the subject's current value and wraps each
 * object in the "rooms" array as a Room before filtering; nothing is cached between calls.
 */
package app.model.building

import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import io.reactivex.subjects.BehaviorSubject

class Building {

    val subject = BehaviorSubject.createDefault(JsonNodeFactory.instance.objectNode())

    fun stateUpdate(newBuilding: ObjectNode) {
        subject.onNext(newBuilding)
    }

    fun roomContainingDevice(id: String): Room? {
        val building: ObjectNode? = subject.value
        building ?: return null
        val rooms = building.get("rooms") ?: return null
        // Hidden rooms are skipped, and the first visible room listing the id wins.
        return rooms.elements().asSequence().filterIsInstance<ObjectNode>().map { Room(it) }
                .filter { it.special.visible }
                .firstOrNull { it.devices.contains(id) }
    }

    fun roomsContainingDevices(ids: List<String>): List<Room> {
        val building: ObjectNode? = subject.value
        building ?: return emptyList()
        val rooms = building.get("rooms") ?: return emptyList()
        return rooms.elements().asSequence().filterIsInstance<ObjectNode>().map { Room(it) }
                .filter { it.special.visible }
                .filter {
                    // Any overlap counts: ids [a, b] match a room whose devices are [b].
                    it.devices.intersect(ids).size > 0
                }.toList()
    }


    fun room(id: Int): Room? {
        return room(id.toString())
    }

    fun room(id: String): Room? {
        val building: ObjectNode? = subject.value
        building ?: return null
        val rooms = building.get("rooms") ?: return null
        // Hidden rooms are included here, and first throws NoSuchElementException when no room has
        // this id.
        return rooms.elements().asSequence().filterIsInstance<ObjectNode>().map { Room(it) }.first { it.roomId == id }
    }

    fun roomsInFloor(floorId: Int): List<Room> {
        val building: ObjectNode? = subject.value
        building ?: return emptyList()
        val rooms = building.get("rooms") ?: return emptyList()
        return rooms.elements().asSequence().filterIsInstance<ObjectNode>().map { Room(it) }.filter {
            it.floor.intValue() == floorId &&
                    it.special.visible
        }.toList()
    }
}
