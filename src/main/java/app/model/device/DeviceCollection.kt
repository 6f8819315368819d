/*
 * Holds the app's devices as a map from device ID to a BehaviorSubject carrying the current
 * Device, and applies backend messages to it. stateUpdate rebuilds the whole map, then
 * capabilityDevicePatch and devicesPatch change single devices, push the result to that device's
 * subject and emit its ID on updated. The read methods hand out the subjects themselves, with
 * getAll hiding Ignored and invisible devices and the category and ID lookups built on it. Patches
 * only reach devices already loaded by stateUpdate.
 */
package app.model.device

import app.core.net.socket.backend.JoshBackend
import app.core.util.JsonPatch
import app.model.device.reified.Ignored
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class DeviceCollection {

    private val devices = mutableMapOf<String, BehaviorSubject<Device>>()

    val updated = PublishSubject.create<String>()!! //[DeviceID]

    fun stateUpdate(devicesList: List<JsonNode>) {
        // Clearing drops devices absent from the new state, and every device gets a fresh subject,
        // so subscribers of earlier subjects receive nothing more.
        devices.clear()
        devicesList.forEach { deviceMap: JsonNode ->
            deviceMap.fields().forEach { (key, value) ->
                val deviceRaw: ObjectNode = value as ObjectNode
                val device: BehaviorSubject<Device> = BehaviorSubject.createDefault(Device.from(deviceRaw))
                // Each field of each node is one device keyed by its field name; a repeated key
                // keeps the last one.
                devices[key] = device
            }
        }
    }

    fun capabilityDevicePatch(node: JsonNode) {
        // The numeric ID is turned into a string to match the map keys; only a missing field
        // yields null here.
        val deviceID: String? = node["deviceID"]?.intValue()?.toString()
        if (deviceID == null) {
            Timber.w("in capabilityDevicePatch deviceID invalid: $node")
            return
        }
        val device: BehaviorSubject<Device> = devices[deviceID] ?: run{
            Timber.w("in capabilityDevicePatch deviceID device not found: $node")
            return
        }
        val deviceValue: Device = device.value!!
        val capabilityPatch: JsonNode = node["capabilityDevicePatch"]!!
        // Top-level fields of the existing raw node are overwritten in place, so the same Device
        // instance is re-emitted.
        capabilityPatch.fields().forEach {(key, value) -> deviceValue.raw.replace(key, value)}
        device.onNext(deviceValue)
        updated.onNext(deviceID)
    }

    fun devicesPatch(node: JsonNode) {
        node.forEach {
            var deviceID: String? = null
            var device: BehaviorSubject<Device>? = null
            val jsonPatch: JsonPatch = JsonPatch(
                patch = it,
                onReplaceGet = { tokens: MutableList<String> ->
                    if (tokens.size > 1) tokens.removeAt(0) //removes "devices"
                    if (tokens.size > 1) {
                        // Path tokens [devices, 12, name] give ID "12" and leave [name] inside
                        // that device's raw node; [devices, 12] leaves ID null because only one
                        // token remains after dropping "devices".
                        deviceID = tokens.removeAt(0)
                    }
                    device = deviceID?.run{devices[this]}
                    device?.value?.raw
                },
                onReplaceSet = { newNode: ObjectNode? -> if (newNode != null) {
                    // A replaced node builds a new Device, unlike capabilityDevicePatch, which
                    // mutates the existing one.
                    device!!.onNext(Device.from(newNode))
                    updated.onNext(deviceID!!)
                }},
                onFail = { Timber.w("stateupdate/devicespatch ignoring $it") },
            )
            jsonPatch.execute()
        }
    }

    fun getDevice(id: String): BehaviorSubject<Device>? {
        return devices[id]
    }

    /**
     * Live view of the map values, so later stateUpdate calls change what it shows.
     */
    val moreThanYouWant: Collection<BehaviorSubject<Device>> get() {
        // all devices, including ignored and invisible ones
        return devices.values
    }

    fun getAll(): List<BehaviorSubject<Device>> {
        return devices.values.filter {
            // Keeps only devices that are neither Ignored nor invisible.
            !(it.value is Ignored || !it.value!!.visible)
        }
    }

    fun ofCategory(category: DeviceCategory): List<BehaviorSubject<Device>> {
        return getAll().filter {
            // Built on getAll, so hidden devices never appear in a category.
            it.value!!.displayType.category == category
        }
    }


    fun fromIds(ids: Set<String>): List<BehaviorSubject<Device>> {
        return getAll().filter {
            ids.contains(it.value!!.id.toString())
        }
    }

    fun fromIds(ids: List<String>): List<BehaviorSubject<Device>> {
        return getAll().filter {
            ids.contains(it.value!!.id.toString())
        }
    }

    /**
     * Groups the devices of each AI category that are authorized, online and active,
     * together with the rooms containing them. Categories without such devices are skipped.
     * @return [deviceCategory, List<deviceIDs>, List<roomIDs>]
     */
    fun aiScreenCategoryDevicesRoomsList(backend: JoshBackend): MutableList<Triple<DeviceCategory, List<String>, List<String>>> {
        // Follows aiCategories order; room entries whose roomId is null are left out.
        return DeviceCategory.aiCategories.mapNotNull { deviceCategory: DeviceCategory ->
            val deviceIDs: List<String> = ofCategory(deviceCategory).mapNotNull{it.value}
                .filter{it.authorized && it.online && it.isActive}.map{it.id.toString()}
            if (deviceIDs.isEmpty()) {
                return@mapNotNull null
            }
            val roomIDs: List<String> = backend.building.roomsContainingDevices(deviceIDs).mapNotNull{ it.roomId}
            return@mapNotNull Triple(deviceCategory, deviceIDs, roomIDs)
        }.toMutableList()
    }

    fun deviceTabCategoryDevicesList(backend: JoshBackend): MutableList<Pair<DeviceCategory, List<String>>> {
        // Unlike the AI list, no authorized, online or active check is applied.
        return DeviceCategory.deviceTabCategories.mapNotNull { deviceCategory ->
            val deviceIDs: List<String> = toIds(ofCategory(deviceCategory))
            if (deviceIDs.isEmpty()) {
                return@mapNotNull null
            }
            return@mapNotNull Pair(deviceCategory, deviceIDs)
        }.toMutableList()
    }

    companion object {
        fun toIds(list: List<BehaviorSubject<Device>>): List<String> {
            // Subjects without a value are skipped.
            return list.mapNotNull{it.value}.map{it.id.toString()}
        }
    }

}
