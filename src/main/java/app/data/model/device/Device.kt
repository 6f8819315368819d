/*
 * Base class for building devices: subclasses supply identity, state and display fields and a JSON
 * parse, while the shared methods turn rename, move, hide and pin requests into action maps passed
 * to Josh.building.send. Audio and Video devices get the capabilityTile-settings actions with
 * camel-cased keys, and every other type gets plain action names with lowercase keys. deleteDevice
 * is the one exception and sends the capability action for all types. Unpinning first asks
 * Josh.building.dashboards for the pins to remove. The companion builds navigation Bundles, and
 * the extension properties below filter and sort lists of devices or their LiveData wrappers.
 */
package app.data.model.device

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.data.Josh
import app.data.model.Building
import app.data.model.Room
import app.data.model.device.types.AV
import app.data.model.device.types.light.Light
import app.data.model.device.types.shade.Shade
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode
import java.io.UnsupportedEncodingException

/**
 * Josh Device abstract class - primary device model implementation
 *
 * Devices and DeviceGroups require specific implementation classes
 * Implementers:
 * Each device must implement its own parse method
 */

abstract class Device : DeviceInterface {

    abstract override val id: Long
    @Throws(UnsupportedEncodingException::class)
    abstract fun parse(deviceJson: JsonNode)

    abstract override val name: String
    abstract override val type: DeviceType
    abstract override val displayText: String
    abstract val background: Int
    abstract val stateIcon: Int
    abstract val showTile: Boolean
    abstract val aliases: List<String>
    abstract val rootType: String
    abstract val visible: Boolean
    abstract val authorized: Boolean
    abstract override val online: Boolean
    abstract override val roomId: Long
    abstract override var on: Boolean
    abstract override val controller: NavigationData
    abstract val manufacturerId: String
    abstract val parentId: Long

    /**
     * Expects at least one name. For Audio and Video, ["Lamp", "Desk"] is sent as primaryName
     * "Lamp" and nicknames ["Desk"]. Other devices receive the full list under "names".
     */
    fun updateNames(names: List<String>) {
        JoshLogger.i("UI", "Device::updateNames for ID $id")
        if (isCapabilityDevice()) {
            Josh.building.send(
                    mutableMapOf(
                            "action" to "capabilityTile-settings-setNames",
                            "deviceID" to id,
                            "primaryName" to names[0],
                            "nicknames" to names.drop(1)
                    )
            )
        } else {
            Josh.building.send(
                    mutableMapOf(
                            "action" to "renamedevice",
                            "deviceid" to id,
                            "names" to names  // all names
                    )
            )
        }
    }
    fun moveRoom(newRoomID: Long) {  // change room
        JoshLogger.i("UI", "Device::moveRoom for ID $id to room ID $newRoomID")
        if (isCapabilityDevice()) {
            Josh.building.send(
                    mutableMapOf(
                            "action" to "capabilityTile-settings-setRoom",
                            "deviceID" to id,
                            "roomID" to newRoomID
                    )
            )
        } else {
            // The non-capability move sends the device ID as a string under "deviceset", while the
            // capability branch sends it as a number.
            Josh.building.send(
                    mutableMapOf(
                            "action" to "movedevice",
                            "deviceset" to id.toString(),
                            "roomid" to newRoomID
                    )
            )
        }
    }
    /**
     * Hides the device by setting it not visible rather than removing it, and uses the capability
     * action whatever the device type.
     */
    fun deleteDevice() {
        JoshLogger.i("UI", "Device::deleteDevice for ID $id")
        Josh.building.send(
                mutableMapOf(
                        "action" to "capabilityTile-settings-setVisible",
                        "deviceID" to id,
                        "visible" to false
                )
        )
    }

    // pin / unpin interface
    fun pinToDashboard(dashboardID: Long) {
        // Capability devices are pinned by device ID alone. Other devices create a pin of type
        // "device" whose "contains" value is this device's ID.
        JoshLogger.i("UI", "Device::pinToDashboard for ID $id and dashboard ID $dashboardID")
        if (isCapabilityDevice()) {
            Josh.building.send(
                    mutableMapOf(
                            "action" to "capabilityTile-settings-pinTile",
                            "deviceID" to id,
                            "command" to "pin",
                            "dashboardID" to dashboardID
                    )
            )
        } else {
            Josh.building.send(
                    mutableMapOf(
                            "action" to "createpin",
                            "dashboardid" to dashboardID,
                            "type" to "device",
                            "contains" to this.id
                    )
            )
        }
    }

    fun unpinFromDashboards() {
        // The map's keys are dashboard IDs and its values are pin IDs. One message goes out per
        // dashboard, and an empty map sends nothing.
        val pins = Josh.building.dashboards.getDashboardIDsForDevice(id)
        if (isCapabilityDevice()) {
            pins.forEach {
                Josh.building.send(
                        mutableMapOf(
                                "action" to "capabilityTile-settings-pinTile",
                                "deviceID" to id,
                                "command" to "unpin",
                                "dashboardID" to it.key
                        )
                )
            }
        } else {
            // delete the pin
            pins.forEach {
                // Non-capability pins are removed by their pin ID, so the stored value is required
                // here, while the capability branch only needs the key.
                Josh.building.send(
                        mutableMapOf<String, Any>(
                                "action" to "deletepin",
                                "dashboardid" to it.key,
                                "pinid" to it.value
                        )
                )
            }
        }
    }

    fun unpinFromDashboard(dashboardID: Long) {
        if (isCapabilityDevice()) {
            Josh.building.send(
                    mutableMapOf(
                            "action" to "capabilityTile-settings-pinTile",
                            "deviceID" to id,
                            "command" to "unpin",
                            "dashboardID" to dashboardID
                    )
            )
        } else {
            // A null result means this device has no pin on that dashboard, and then no message is
            // sent.
            val deletePinID: Long? = Josh.building.dashboards.getPinIDForDevice(id, dashboardID)

            if (deletePinID != null) {
                Josh.building.send(
                        mutableMapOf<String, Any>(
                                "action" to "deletepin",
                                "dashboardid" to dashboardID,
                                "pinid" to deletePinID
                        )
                )
            }
        }
    }
    
    /**
     * Only Audio and Video count; this choice picks the message format in every method above.
     */
    private fun isCapabilityDevice(): Boolean {
        return this.type in arrayOf(DeviceType.Audio, DeviceType.Video)
    }

    /**
     * Packages a bundle with the device and room IDs
     */
    companion object {
        /**
         * roomId defaults to -1 when the caller has no room to pass along.
         */
        fun getDeviceBundle(deviceID: Long, roomId: Long = -1): Bundle {
            val bundle = Bundle()
            bundle.putLong("deviceID", deviceID)
            bundle.putLong("roomID", roomId)
            return bundle
        }
    }
}

/**
 * Checks the value each LiveData holds right now; entries with a null value fail the check and are
 * dropped.
 */
val List<MutableLiveData<Device>>.lightDevices: List<MutableLiveData<Light>>
    get() = filter { it.value is Light }.map { it as MutableLiveData<Light> }

/**
 * Keeps non-blackout shades with a level of 0 or more. A null level counts as -1, so a shade at
 * level 50 stays and one with no level is left out.
 */
val List<MutableLiveData<Device>>.shadeDevices: List<MutableLiveData<Shade>>
    get() = filter { it.value is Shade }
        .map { it as MutableLiveData<Shade> }
        .filter { it.value?.isBlackout() == false && (it.value?.level ?: -1) >= 0 }

/**
 * The same filter as shadeDevices, but it keeps only the blackout shades.
 */
val List<MutableLiveData<Device>>.blackoutShadeDevices: List<MutableLiveData<Shade>>
    get() = filter { it.value is Shade }
        .map { it as MutableLiveData<Shade> }
        .filter { it.value?.isBlackout() == true && (it.value?.level ?: -1) >= 0 }

/**
 * Looks up each distinct room ID once, drops IDs with no room or no current value, and sorts the
 * rooms by name.
 */
val List<Device>.deviceRooms: List<Room>
    get() = map { it.roomId }
        .toSet()
        .map { Josh.building.rooms.fetchRoom(it)?.value }
        .filterIsInstance<Room>()
        .sortedBy { it.name }
        .toList()

/**
 * Sorts by name before filtering, so the AV devices keep that name order.
 */
val List<Device>.avDevices: List<AV>
    get() = sortedBy { it.name }.filterIsInstance<AV>()
