package app.data.model.device

import androidx.lifecycle.MutableLiveData
import app.data.Josh
import app.data.model.Room
import app.data.model.device.types.AV
import app.data.model.device.types.light.Light
import app.data.model.device.types.shade.Shade

val List<MutableLiveData<Device>>.lightDevices: List<MutableLiveData<Light>>
    get() = filter { it.value is Light }.map { it as MutableLiveData<Light> }

/**
 * Skips blackout shades and shades whose level is null or negative.
 */
val List<MutableLiveData<Device>>.shadeDevices: List<MutableLiveData<Shade>>
    get() = filter { it.value is Shade }
        .map { it as MutableLiveData<Shade> }
        .filter { it.value?.isBlackout == false && (it.value?.level ?: -1) >= 0 }

/**
 * Uses the same level rule as the list above, but keeps only blackout shades.
 */
val List<MutableLiveData<Device>>.blackoutShadeDevices: List<MutableLiveData<Shade>>
    get() = filter { it.value is Shade }
        .map { it as MutableLiveData<Shade> }
        .filter { it.value?.isBlackout == true && (it.value?.level ?: -1) >= 0 }

/**
 * Looks up each room once, drops rooms not found, and sorts by room name.
 */
val List<Device>.deviceRooms: List<Room>
    get() = map { it.roomId }
        .toSet()
        .map { Josh.building.rooms.fetchRoom(it)?.value }
        .filterIsInstance<Room>()
        .sortedBy { it.name }
        .toList()

/**
 * Sorting before the filter keeps the AV devices in name order.
 */
val List<Device>.avDevices: List<AV>
    get() = sortedBy { it.name }.filterIsInstance<AV>()
