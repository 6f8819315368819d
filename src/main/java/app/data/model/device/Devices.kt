package app.data.model.device

import androidx.lifecycle.MutableLiveData
import app.data.Josh
import app.data.model.Building
import app.data.model.device.types.light.Light
import app.data.model.device.types.light.LightGroup
import app.data.model.device.types.shade.Shade
import app.data.model.device.types.shade.ShadeGroup
import app.utils.JoshLogger
import app.utils.extensions.toDeviceIDSet

/**
 * Each type appears once. Types with a tab order of zero or less are hidden, and the rest are
 * sorted by that order.
 */
val List<MutableLiveData<Device>>.activeDeviceTypes: List<DeviceType>
    get() = asSequence().mapNotNull { liveDevice ->
        liveDevice.value?.type
    }.toSet().filter { it.category.deviceTabOrder > 0 }.sortedBy { it.category.deviceTabOrder }

/**
 * Sends one command covering every listed id, rather than one per device.
 */
fun setDeviceListFieldValue(deviceIds: List<Long>, field: String, value: Any) {
    JoshLogger.i("UI","Room::setDeviceListFieldValue DeviceType: Field: $field Value: $value")

    //Send to Josh
    val cmd: MutableMap<String, Any> = mutableMapOf(
        "action" to "setdevice",
        "field" to field,
        "value" to value,
        "deviceset" to deviceIds.toDeviceIDSet()
    )
    Josh.building.send(cmd)
}

/**
 * Targets devices by type and room through a selector rather than by explicit ids.
 */
fun setRoomDevicesFieldValue(roomId: Long, deviceType: String, field: String, value: Any) {
    JoshLogger.i("UI","Room::setRoomFieldValue DeviceType: $deviceType Field: $field Value: $value for RoomID $roomId")

    //Send to Josh
    val cmd: MutableMap<String, Any> = mutableMapOf(
        "action" to "setdevice",
        "field" to field,
        "value" to value,
        "selector" to mutableMapOf(
            "deviceType" to deviceType,
            "location" to "!room|$roomId"
        )
    )
    Josh.building.send(cmd)
}

fun List<Device>.getDeviceGroup(type: DeviceType?): DeviceGroup? {
    val list = filter{ it.online }
    // Builds a group only from two or more online devices, and only for lights or shades.
    // Otherwise it returns null.
    return if (list.size > 1 && type != null) {
        when (type) {
            DeviceType.Light -> LightGroup(list.filterIsInstance<Light>())
            DeviceType.Shade -> ShadeGroup(list.filterIsInstance<Shade>())
            else -> null
        }
    } else null
}
