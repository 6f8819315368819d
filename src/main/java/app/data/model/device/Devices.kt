/*
 * Keeps every known device as a MutableLiveData entry in one id-keyed map and publishes copies of
 * that map through liveDevicesData, from which all filtered LiveData views are derived. parse
 * rebuilds the whole map from the plain and capability JSON arrays, while devicesUpdate and
 * capabilityDevicesUpdate apply changes for chosen ids: known devices are re-parsed in place and
 * reposted, and additions or removals copy the map, edit the copy and hand it to updateDevices.
 * The private map is read and replaced under synchronized(this), and the views read only the
 * posted map. Top-level helpers send setdevice commands through Josh.building and build light or
 * shade groups.
 */
package app.data.model.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.R
import app.data.Josh
import app.data.model.Building
import app.data.model.device.types.AlarmSystem
import app.data.model.device.types.Audio
import app.data.model.device.types.Camera
import app.data.model.device.types.Fan
import app.data.model.device.types.Fireplace
import app.data.model.device.types.Garage
import app.data.model.device.types.Keypad
import app.data.model.device.types.Lock
import app.data.model.device.types.Source
import app.data.model.device.types.Switch
import app.data.model.device.types.Thermostat
import app.data.model.device.types.Video
import app.data.model.device.types.light.Light
import app.data.model.device.types.light.LightGroup
import app.data.model.device.types.minime.Minime
import app.data.model.device.types.sensor.BinarySensor
import app.data.model.device.types.shade.Shade
import app.data.model.device.types.shade.ShadeGroup
import app.data.model.tiles.DeviceTile
import app.data.model.tiles.Tile
import app.utils.JoshLogger
import app.utils.extensions.toDeviceIDSet
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.UnsupportedEncodingException
import java.util.Locale

/**
 * Keeps one entry per distinct type, drops types whose category deviceTabOrder is 0 or below, and
 * sorts by that order; for example, types with orders 2, 0 and 1 come out as the order-1 type,
 * then the order-2 type.
 */
val List<MutableLiveData<Device>>.activeDeviceTypes: List<DeviceType>
    get() = asSequence().mapNotNull { liveDevice ->
        liveDevice.value?.type
    }.toSet().filter { it.category.deviceTabOrder > 0 }.sortedBy { it.category.deviceTabOrder }

/**
 * Targets the devices by an explicit id set made with toDeviceIDSet, while
 * setRoomDevicesFieldValue below uses a type and room selector instead.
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
 * Does not list ids; the "selector" map names the deviceType string and a location built as
 * "!room|" followed by the room id.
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

/**
 * Only online devices count, and a group needs at least two of them plus a Light or Shade type;
 * for example, three lights with one offline give a LightGroup of two, and one online light gives
 * null. filterIsInstance also drops any entry whose class does not match the group.
 */
fun List<Device>.getDeviceGroup(type: DeviceType?): DeviceGroup? {
    val list = filter{ it.online }
    return if (list.size > 1 && type != null) {
        when (type) {
            DeviceType.Light -> LightGroup(list.filterIsInstance<Light>())
            DeviceType.Shade -> ShadeGroup(list.filterIsInstance<Shade>())
            else -> null
        }
    } else null
}

class Devices {
    /**
     * Observed by remoteDeviceLive through switchMap, and its current value is excluded from the
     * lists made by fetchRemoteDevices; the starting value is -1L.
     */
    var remoteAssignment = MutableLiveData(-1L)

    // Declared before remoteDeviceLive: switchMap reads the initial assignment at once.
    private val devices = mutableMapOf<Long, MutableLiveData<Device>>()

    /**
     * Starts as a copy of the empty map; after that it holds whatever map updateDevices last
     * posted, which is not the private map object itself.
     */
    val liveDevicesData = MutableLiveData(devices.toMap())

    /**
     * Empties only the private map; liveDevicesData keeps its last posted value, so the views keep
     * showing the old devices until the next updateDevices call.
     */
    fun clearDevices() {
        devices.clear()
    }

    /**
     * Re-runs fetchDevice each time remoteAssignment changes, so it follows only devices that are
     * in the map and visible at that moment.
     */
    val remoteDeviceLive = remoteAssignment.switchMap {
        fetchDevice(it)
    }

    /**
     * The private map is replaced under the lock, but observers get the new map later through
     * postValue; when two posts come before the main thread dispatches, only the last one is
     * delivered, as can happen with the two calls in parse.
     */
    private fun updateDevices(updatedDevices: Map<Long, MutableLiveData<Device>>) = synchronized(this) {
        devices.clear()
        devices.putAll(updatedDevices)
        liveDevicesData.postValue(updatedDevices)
    }

    /**
     * For each requested id, the matching element is found by scanning the array for its
     * "deviceid", so the cost grows with ids times elements. No element means removal, a known id
     * is re-parsed in place, and an unknown id is created by parseDevice. A failure on one id is
     * logged and the loop goes on with the rest.
     */
    fun devicesUpdate(devicesJson: JsonNode, updatedDevices: Set<Long>) {
        updatedDevices.forEach { deviceID ->
            val json = devicesJson.firstOrNull { it.get("deviceid")?.asLong() == deviceID }
            val existingDevice = synchronized(this) { devices[deviceID] }
            if (json == null) {
                // Device removed
                val updatedMap = synchronized(this) { devices.toMutableMap() }
                // remove returns null when the id was never known, and then no new map is posted.
                val oldValue = updatedMap.remove(deviceID)
                if (oldValue != null) {
                    updateDevices(updatedMap)
                    JoshLogger.i("REPOSITORY", "Device ${deviceID} removed!")
                }
                return@forEach
            }
            try {
                if (existingDevice != null) {
                    val device = existingDevice.value
                    // When the entry holds no device, parse is skipped and the null value is
                    // posted again.
                    device?.parse(json)
                    JoshLogger.i("REPOSITORY", "Device ${deviceID} updated!")
                    // Reposting the same instance notifies the observers of this one entry;
                    // liveDevicesData is not reposted, so filters such as showTile in
                    // activeDevicesLive are only applied again on the next map post.
                    existingDevice.postValue(device)
                } else {
                    // Create new device when none found
                    val newDevice = parseDevice(json)
                    if (newDevice != null) {
                        // Add to devices map
                        val updatedMap = synchronized(this) { devices.toMutableMap() }
                        updatedMap[deviceID] = newDevice
                        updateDevices(updatedMap)
                        JoshLogger.i("REPOSITORY", "Device ${deviceID} added!")
                    }
                }
            } catch (e: Exception) {
                JoshLogger.e("REPOSITORY", "Exception in devicesUpdate: ${e} | deviceID: ${deviceID}")
            }
        }
    }

    /**
     * Works like devicesUpdate, but matches elements on deviceInfo.deviceID and creates new
     * entries with parseCapabilityDevice. The parameter has the same name as the private method;
     * the calls with a map argument below still resolve to the method, because a Set has no invoke
     * operator.
     */
    fun capabilityDevicesUpdate(capabilityDevicesJson: JsonNode, updateDevices: Set<Long>) {
        updateDevices.forEach { deviceID ->
            val json = capabilityDevicesJson.firstOrNull { it.get("deviceInfo").get("deviceID")?.asLong() == deviceID }
            val existingDevice = synchronized(this) { devices[deviceID] }
            if (json == null) {
                // Device removed
                val updatedMap = synchronized(this) { devices.toMutableMap() }
                val oldValue = updatedMap.remove(deviceID)
                if (oldValue != null) {
                    updateDevices(updatedMap)
                    JoshLogger.i("REPOSITORY", "Device ${deviceID} removed!")
                }
                return@forEach
            }
            try {
                if (existingDevice != null) {
                    val device = existingDevice.value
                    device?.parse(json)
                    JoshLogger.i("REPOSITORY", "Capability Device ${deviceID} updated!")
                    existingDevice.postValue(device)
                } else {
                    // Create new device when none found
                    val newDevice = parseCapabilityDevice(json)
                    if (newDevice != null) {
                        // Add to devices map
                        val updatedMap = synchronized(this) { devices.toMutableMap() }
                        updatedMap[deviceID] = newDevice
                        updateDevices(updatedMap)
                        JoshLogger.i("REPOSITORY", "Capability Device ${deviceID} added!")
                    }
                }
            } catch (e: Exception) {
                JoshLogger.e("REPOSITORY", "Exception in capabilityDevicesUpdate: ${e} | deviceID: ${deviceID}")
            }
        }
    }

    /**
     * Builds the whole map again: plain devices are posted first, then capability devices are
     * merged in and the map is posted again. Because putAll runs later, a capability entry
     * replaces a plain one with the same id; for example, id 7 in both arrays ends up as the
     * capability device.
     */
    fun parse(devicesJson: JsonNode, capabilityDevicesJson: JsonNode) {
        JoshLogger.i("REPOSITORY", "Devices::parse(...)")
        val updatedDevicesMap = mutableMapOf<Long, MutableLiveData<Device>>()
        updatedDevicesMap.putAll(parseDevices(devicesJson))
        updateDevices(updatedDevicesMap.toMap())
        updatedDevicesMap.putAll(parseCapabilityDevices(capabilityDevicesJson))
        updateDevices(updatedDevicesMap)
    }

    /**
     * Entries are keyed by the parsed device's id rather than by the JSON "deviceid", so when two
     * elements parse to the same id the later one wins. The !! holds because parseDevice always
     * builds its LiveData with a value.
     */
    private fun parseDevices(devicesJson: JsonNode): MutableMap<Long, MutableLiveData<Device>> {
        val devices = mutableMapOf<Long, MutableLiveData<Device>>()
        // Parse/Create liveDevices from devices JSON array
        devicesJson.forEach { json ->
            try {
                val newDevicePair = parseDevice(json)
                if (newDevicePair != null) {
                    devices[newDevicePair.value!!.id] = newDevicePair
                }
            } catch (e: Exception) {
                JoshLogger.e("REPOSITORY", "Exception in parseDevices: ${e} | json: ${json}")
                // We don't care if one device threw an exception
                // We still want to collect all remaining devices
            }
        }
        JoshLogger.i("REPOSITORY", "Created ${devices.size} devices.")

        return devices
    }

    @Throws(UnsupportedEncodingException::class)
    private fun parseDevice(deviceJson: JsonNode): MutableLiveData<Device>? {
        // Ignored elements are dropped unless they carry "srcdeviceid", in which case they become
        // a Source whatever their type.
        if (deviceJson.has("ignored") && deviceJson.get("ignored").asBoolean()) {
            if (deviceJson.has("srcdeviceid")) {
                return MutableLiveData(Source().apply { parse(deviceJson) })
            }
            return null
        }
        var parsedDevice: MutableLiveData<Device>? = null
        if (deviceJson.has("type")) {
            val deviceType = deviceJson.get("type").asText()
            // Binary sensor types are checked before the when below; return@parseDevice leaves the
            // whole function, so a recognised sensor type never reaches the string table.
            BinarySensor.getBinarySensorType(deviceType)?.also { binarySensorType ->
                return@parseDevice MutableLiveData(BinarySensor(binarySensorType).apply {
                    parse(deviceJson)
                })
            }
            // Matches exact type strings, spaces included, so several strings share one class: for
            // example, "gate", "fountain" and "sprinkler" all become Switch, and "doorstation"
            // becomes Camera. An unknown type, or a missing "type" field, gives null, and the
            // element is not counted as created.
            parsedDevice =
                when (deviceType) {
                    "camera" -> MutableLiveData(Camera().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "remote" -> MutableLiveData(Keypad().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "switch" -> MutableLiveData(Switch().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "fireplace" -> MutableLiveData(Fireplace().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "fan" -> MutableLiveData(Fan().apply { parse(deviceJson) })
                    "gate" -> MutableLiveData(Switch().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "lock" -> MutableLiveData(Lock().apply { parse(deviceJson) })
                    "light" -> MutableLiveData(Light().apply { parse(deviceJson) })
                    "shade" -> MutableLiveData(Shade().apply { parse(deviceJson) })
                    "infrastructure" -> MutableLiveData(Switch().apply { parse(deviceJson) })
                    "instahot" -> MutableLiveData(Switch().apply { parse(deviceJson) })
                    "fountain" -> MutableLiveData(Switch().apply { parse(deviceJson) })
                    "fish tank" -> MutableLiveData(Switch().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "doorstation" -> MutableLiveData(Camera().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "automated window" -> MutableLiveData(
                        Switch().apply {
                            parse(
                                deviceJson
                            )
                        })
                    "thermostat" -> MutableLiveData(Thermostat().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "alarmsystem" -> MutableLiveData(AlarmSystem().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "microphone" -> MutableLiveData(Minime().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "sprinkler" -> MutableLiveData(
                        Switch().apply {
                            parse(
                                deviceJson
                            )
                        })
                    "automated door" -> MutableLiveData(
                        Switch().apply {
                            parse(
                                deviceJson
                            )
                        })
                    "garagedoor" -> MutableLiveData(Garage().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "garbage disposal" -> MutableLiveData(Switch().apply {
                        parse(
                            deviceJson
                        )
                    })
                    "switchglass" -> MutableLiveData(
                        Switch().apply {
                            parse(
                                deviceJson
                            )
                        })
                    else -> null
                }
        }

        return parsedDevice
    }

    /**
     * Same collection rule as parseDevices: null results are skipped, keys come from the parsed
     * id, and one failing element does not stop the rest.
     */
    private fun parseCapabilityDevices(capabilityDevicesJson: JsonNode): MutableMap<Long, MutableLiveData<Device>> {
        val devices = mutableMapOf<Long, MutableLiveData<Device>>()
        // Parse/Create liveDevices from devices JSON array
        capabilityDevicesJson.forEach { json ->
            try {
                val newDevicePair = parseCapabilityDevice(json)
                if (newDevicePair != null) {
                    devices[newDevicePair.value!!.id] = newDevicePair
                }
            } catch (e: Exception) {
                JoshLogger.e("REPOSITORY", "Exception in parseDevices: ${e} | json: ${json}")
                // We don't care if one device threw an exception
                // We still want to collect all remaining devices
            }
        }
        JoshLogger.i("REPOSITORY", "Created ${devices.size} capability devices.")

        return devices
    }

    /**
     * Reads "ignored" and "tileType" from the nested "deviceInfo", but hands the whole element to
     * parse. Only "audio" and "video" make a device, and, unlike the plain path, an ignored
     * element has no Source fallback.
     */
    private fun parseCapabilityDevice(capabilityDeviceJson: JsonNode): MutableLiveData<Device>? {
        if (capabilityDeviceJson.has("deviceInfo")) {
            val deviceInfo = capabilityDeviceJson.get("deviceInfo")
            if (deviceInfo.has("ignored") && deviceInfo.get("ignored").asBoolean()) {
                return null
            }
            var parsedDevice: MutableLiveData<Device>? = null
            if (deviceInfo.has("tileType")) {
                val deviceType = deviceInfo.get("tileType").asText()
                parsedDevice =
                    when (deviceType) {
                        "audio" -> MutableLiveData(Audio().apply { parse(capabilityDeviceJson) })
                        "video" -> MutableLiveData(Video().apply { parse(capabilityDeviceJson) })
                        else -> null
                    }
            }
            return parsedDevice
        }
        return null
    }

    /**
     * Gives back the live entry only when its device is present and visible is true; an unknown
     * id, a null value or a hidden device all give null.
     */
    fun fetchDevice(id: Long) =
        synchronized(this) {
            val device = devices[id]
            if (device?.value?.visible == true) {
                device
            } else {
                null
            }
        }

    /**
     * The lock covers only the setup of the map transform; the lambda runs later on each posted
     * map without it. Every view below is chained from this one, so it must stay declared after
     * liveDevicesData.
     */
    val activeDevicesLive = synchronized(this) {
        liveDevicesData.map { devices ->
            devices.values.filter { device ->
                device.value?.showTile == true && !DeviceType.sensorTypes.any {
                    it == device.value?.type
                }
            }
        }
    }

    /**
     * Reads the current value of a derived LiveData, which follows its source only while it has an
     * active observer; with no value it falls back to an empty list.
     */
    private val activeDevices get() = activeDevicesLive.value ?: listOf()

    val activeDeviceIDsLive: LiveData<List<Long>> = activeDevicesLive.map { devices ->
        devices.mapNotNull { it.value?.id }
    }

    val activeDeviceIDs get() = activeDeviceIDsLive.value ?: listOf()

    /**
     * Filters the active view by roomId; the result updates whenever a new device map is posted.
     */
    fun fetchActiveDevicesByRoomIdLive(roomId: Long) = activeDevicesLive.map { devices ->
        devices.filter { updateDevices -> updateDevices.value?.roomId == roomId }
    }

    /**
     * Reads the posted map rather than the private one, so the lock does not guard it; an empty
     * list comes back when nothing has been posted.
     */
    fun fetchAllDevicesByParentId(parentId: Long) = synchronized(this) {
        liveDevicesData.value?.values?.filter { updateDevices ->
            updateDevices.value?.parentId == parentId
        }
    } ?: listOf()

    fun fetchActiveDevicesByIDSetLive(deviceSet: List<Long>) = activeDevicesLive.map { devices ->
        devices.filter { updateDevices -> updateDevices.value?.id in deviceSet }
    }

    /**
     * Synchronous version of fetchActiveDevicesByIDSetLive, built on activeDevices, so it sees
     * only what the active view last computed.
     */
    fun fetchActiveDevicesByIDSet(deviceSet: List<Long>) = activeDevices.filter {
        it.value?.id in deviceSet
    }

    fun fetchActiveDevicesByCategory(category: DeviceCategory) = activeDevicesLive.map { devices ->
        devices.filter { updateDevices -> updateDevices.value?.type?.category == category }
    }

    /**
     * Only visible devices are reached through fetchDevice, and the cast requires that the id
     * belongs to an Audio device. The repost then notifies observers of this entry.
     */
    fun updateServices(id: Long, services: List<ObjectNode>) {
        val liveDevice = fetchDevice(id)
        (liveDevice?.value as Audio?)?.updateServices(services)
        liveDevice?.postValue(liveDevice.value)
    }

    fun updateFavorites(id: Long, favorites: List<ObjectNode>) {
        val liveDevice = fetchDevice(id)
        (liveDevice?.value as Audio?)?.updateFavorites(favorites)
        liveDevice?.postValue(liveDevice.value)
    }

    val activeDeviceTypesLive = activeDevicesLive.map { it.activeDeviceTypes }

    fun fetchActiveDevicesByType(type: DeviceType) = activeDevicesLive.map { devices ->
        devices.filter { updateDevices ->
            updateDevices.value?.type == type
        }
    }

    /**
     * The !! needs every active entry to hold a value. A device is kept when it is online and
     * either on or of a type in deviceTypesAlwaysOn; for example, an online switch that is off is
     * left out, while an online always-on type that is off is kept.
     */
    fun fetchActiveOnlineDeviceIDsByCategory(category: DeviceCategory) =
        activeDevices.map { it.value!! }.filter { it.type.category == category }
            .filter { (it.on || it.type in DeviceType.deviceTypesAlwaysOn) && it.online }
            .map { it.id }

    /**
     * Each matching entry is wrapped in a DeviceTile and sorted by its name; tiles with a null
     * name sort first.
     */
    fun fetchTiles(deviceList: List<Long>): LiveData<List<Tile>> = activeDevicesLive.map { devices ->
        devices.filter { updateDevices -> updateDevices.value?.id in deviceList }.map { DeviceTile(it) }
            .sortedBy {
                it.data.value?.name
            }
    }

    /**
     * Every requested id appears as a key; ids that are missing or have no device get an empty
     * name.
     */
    fun fetchDeviceNames(deviceList: List<Long>) = synchronized(this) {
        deviceList.associateWith {
            devices[it]?.value?.name ?: ""
        }
    }

    /**
     * Each device in the list must be an AlarmSystem for the cast. An alerted device counts only
     * as alerted, and any alert wins over armed devices. For three ids with two armed the title is
     * "2 Armed", and with three armed it is "All Armed"; an id missing from the active list keeps
     * armedCount below the list size.
     */
    fun fetchSecurityStatePair(deviceList: List<Long>): Pair<String, Int> {
        var alertCount = 0
        var armedCount = 0
        Josh.building.devices.fetchActiveDevicesByIDSet(deviceList).forEach { state ->
            (state.value as AlarmSystem).run {
                if (isAlerted()) {
                    alertCount++
                } else if (isArmed()) {
                    armedCount++
                }
            }
        }
        val title: String
        val image: Int
        when {
            alertCount >= 1 -> {
                title = "Alert"
                image = R.drawable.ic_security_alarm_red
            }
            armedCount >= 1 -> {
                title =
                    "${if (armedCount == deviceList.size) "All" else armedCount.toString()} Armed"
                image = R.drawable.animated_security_icon_armed
            }
            else -> {
                title = "Disarmed"
                image = R.drawable.animated_security_icon_disarmed
            }
        }
        return title to image
    }

    /**
     * A null device passes, since its null type is not in the list; only Microphone and Other are
     * rejected.
     */
    internal fun remoteDevicesFilter(device: Device?) =
        device?.type !in listOf(DeviceType.Microphone, DeviceType.Other)

    /**
     * DeviceType.None keeps all types. remoteAssignment is read only when the map runs again, so
     * changing it alone does not refresh an existing result.
     */
    fun fetchRemoteDevices(deviceType: DeviceType) = activeDevicesLive.map { devices ->
        val filteredDevices = when (deviceType) {
            DeviceType.None -> devices
            else -> devices.filter { updateDevices ->
                updateDevices.value?.type == deviceType
            }
        }
        filteredDevices.filter { updateDevices ->
            updateDevices.value?.id != remoteAssignment.value && remoteDevicesFilter(
                updateDevices.value
            )
        }
    }

    /**
     * Reads the private map under the lock and keeps visible Minime devices whose model is exactly
     * "Josh Core".
     */
    private fun fetchJoshCores() = synchronized(this) {
        devices.values.mapNotNull { it.value }.filterIsInstance<Minime>()
            .filter { it.model == "Josh Core" && it.visible }
    }

    /**
     * With online false every visible core is counted, whether online or not.
     */
    fun fetchJoshCoreCount(online: Boolean = false): Int {
        val joshCores = fetchJoshCores()
        return if (online) {
            joshCores.count { it.online }
        } else {
            joshCores.size
        }
    }

    /**
     * With no cores the result is "primary". With one core it is the opposite role: "secondary"
     * when that core's subtype is "primary", and "primary" for any other subtype. Two or more
     * cores give an empty string.
     */
    fun getNewCoreHAConfig(): String {
        return when (fetchJoshCoreCount()) {
            0 -> "primary"
            1 ->
                if (fetchJoshCores().first().subtype == "primary") {
                    "secondary"
                } else {
                    "primary"
                }
            else -> ""
        }
    }

    /**
     * Underscores are removed from the host name and colons from each manufacturerId, and both are
     * lowercased; for example, "Ab_Cd" and "AB:CD" both become "abcd". Exactly one match must be
     * found, because zero or several matches give null. The inner val hides the field, hence
     * this.devices for the lookup.
     */
    fun getJoshDevice(hostName: String) =
        hostName.replace("_", "").lowercase(Locale.ROOT).let { strippedHostName ->
            synchronized(this) {
                val devices =
                    devices.values.mapNotNull { it.value }.filterIsInstance<Minime>().filter { joshDevice ->
                        joshDevice.manufacturerId.replace(":", "")
                            .lowercase(Locale.ROOT) == strippedHostName
                    }
                if (devices.size == 1) this.devices[devices.first().id] else null
            }
        }

    /**
     * Removes the colons and puts "JoshNano" in front; for example, "0A:1B" becomes
     * "JoshNano0A1B", which getJoshDevice lowercases to "joshnano0a1b" before comparing.
     */
    fun getJoshNanoDevice(macAddress: String) =
        getJoshDevice("JoshNano${macAddress.replace(":", "")}")
}
