/*
 * Derives a room's devices, child rooms and active device categories from the shared building
 * state in Josh.building. The room stores only device IDs and its own roomId, so every property
 * looks these up again on each read. allDevices and allActiveDeviceCategories walk the child rooms
 * recursively, and the category list is deduplicated.
 */
@file:JvmName("RoomKt")

package app.data.model

import androidx.lifecycle.MutableLiveData

import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceCategory
import app.data.model.device.types.Audio
import app.data.model.device.types.Fan
import app.data.model.device.types.Fireplace
import app.data.model.device.types.Lock
import app.data.model.device.types.Switch
import app.data.model.device.types.Thermostat
import app.data.model.device.types.Video
import app.data.model.device.types.light.Light
import app.data.model.device.types.minime.Minime
import app.data.model.device.types.shade.Shade

/**
 * Puts this room's own devices first, then each child's full subtree in turn; the same device can
 * appear twice if two rooms list it.
 */
val Room.allDevices: List<MutableLiveData<Device>>
    get() {
        val list = mutableListOf<MutableLiveData<Device>>()
        list.addAll(deviceList)
        for (child in childRooms) {
            list.addAll(child.allDevices)
        }
        return list
    }

val Room.deviceList: List<MutableLiveData<Device>>
    get() {
        // Resolves the stored IDs through the building's device registry; the IDs that registry
        // counts as inactive are left out of its result.
        return Josh.building.devices.fetchActiveDevicesByIDSet(devices).map { it }
    }

val Room.childRooms: List<Room>
    get() {
        val childRooms = Josh.building.rooms.getChildrenForRoom(roomId).values.toList()
        // Needs every child LiveData to hold a value; a child with a null value throws here.
        return childRooms.map { it.value!! }
    }

val Room.allActiveDeviceCategories: List<DeviceCategory>
    get() {
        val list = mutableListOf<DeviceCategory>()
        list.addAll(activeDeviceCategories)
        for (child in childRooms) {
            list.addAll(child.allActiveDeviceCategories)
        }
        // Removes duplicate categories and keeps the order in which each was first seen.
        return list.toSet().toList()
    }

val Room.activeDeviceCategories: List<DeviceCategory>
    get() {
        return deviceList
                .filter {
                    // Decides per device type whether it counts as active: a Minime when muted, a
                    // Lock when unlocked, Audio when playing, the others when on. Unlisted types
                    // and empty LiveData are left out.
                    when (val device = it.value) {
                        is Minime -> device.muted
                        is Thermostat -> device.on
                        is Light -> device.on
                        is Shade -> device.on
                        is Fan -> device.on
                        is Fireplace -> device.on
                        is Switch -> device.on
                        is Video -> device.on
                        is Lock -> !device.locked
                        is Audio -> device.isPlaying
                        else -> false
                    }
                }
                .map { it.value?.type?.category ?: DeviceCategory.None }
                .toSet()
                .toList()
    }
