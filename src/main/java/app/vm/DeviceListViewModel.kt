/*
 * Builds the device list and the tile list for a screen chosen by room, by explicit device IDs or
 * by device type, all taken from a Bundle. The devicesLive getter picks the device source,
 * deviceIDsLive maps it to IDs, and deviceTilesList switches to the tiles for those IDs. For a
 * room shown without a type filter, child area tiles are added. Each read of devicesLive builds a
 * new LiveData, so deviceIDsLive keeps the one made at construction.
 */
package app.vm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.lightDevices
import app.data.model.tiles.Tile
import app.utils.Constants

class DeviceListViewModel(private val args: Bundle) : ViewModel() {
    private val joshDevices = Josh.building.devices


    val roomLive = Josh.building.rooms.fetchRoom(roomID)

    private val deviceIDsLive = devicesLive.map { devices ->
        devices.mapNotNull { it.value?.id }
    }

    /**
     * Computed once at construction from whatever value devicesLive holds then; an absent value
     * gives an empty list.
     */
    val lightIDs = devicesLive.value
        ?.let { it.lightDevices }
        ?.mapNotNull { it.value?.id }
        ?: listOf()

    val deviceTilesList: LiveData<List<Tile>> = deviceIDsLive.switchMap {
        joshDevices.fetchTiles(it).map { tiles ->
            if (roomID != -1L && deviceType == DeviceType.None) {
                return@map tiles + Josh.building.rooms.fetchChildrenAreaTiles(roomID)
            }
            tiles
        }
    }

    val roomID: Long
        get() = args.getLong("roomID", -1L)
    val deviceType: DeviceType
        get() = args.getSerializable("extra_device_type") as DeviceType

    val isAVDevice
        get() = deviceType in setOf(DeviceType.Video, DeviceType.Audio)

    val extraDevices: LongArray?
        get() = args.getSerializable("extra_devices") as LongArray?

    // Devices of the room if there is one, else the extra devices, else all active devices of the type
    private val devicesLive: LiveData<List<MutableLiveData<Device>>>
        get() {
            // Copied to a local so that the null check smart-casts the property.
            val roomLive = roomLive
            return if (roomLive != null) {
                roomLive.switchMap { room ->
                    if (Constants.isRemoteHardware) {
                        joshDevices.fetchRemoteDevices(deviceType)
                    } else if (deviceType != DeviceType.None) {
                        joshDevices.fetchActiveDevicesByType(deviceType)
                    } else {
                        joshDevices.activeDevicesLive
                    }.map { devices ->
                        devices.filter { it.value?.id in room.devices }
                    }
                }
            } else if (extraDevices != null) {
                joshDevices.fetchActiveDevicesByIDSetLive(extraDevices!!.toList())
            } else {
                if (deviceType == DeviceType.None) {
                    joshDevices.activeDevicesLive
                } else {
                    joshDevices.fetchActiveDevicesByType(deviceType)
                }
            }
        }

    val deviceIDs: LongArray
        get() = deviceIDsLive.value?.toLongArray() ?: longArrayOf()


    class Factory(private val args: Bundle) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(DeviceListViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DeviceListViewModel(args) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
