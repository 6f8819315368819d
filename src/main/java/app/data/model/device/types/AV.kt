/*
 * Abstract base for audio/video devices that keeps group membership as lists of device Ids and
 * sends volume, mute and grouping commands to Josh.building as action maps. The group helpers turn
 * Ids into devices through Josh.building.devices.fetchDevice and drop any that come back null. The
 * parsing flag is shared with subclasses so that loading values does not echo them back to the
 * building.
 */
package app.data.model.device.types

import androidx.lifecycle.MutableLiveData
import app.data.Josh
import app.data.model.device.Device
import app.utils.JoshLogger

abstract class AV : Device() {
    enum class VolumeMode { Discrete, Continuous, NONE }
    /**
     * While true, assigning dstGroupedDsts only stores the list and sends nothing; subclasses set
     * and clear it around parsing.
     */
    protected  var parsing: Boolean = false

    abstract var mute        : Boolean
    abstract var volume      : Int
    abstract var volumeMode  : VolumeMode

    // Groupable includes all destinations that could
    // be valid participants in a group.
    var dstGroupableDsts: List<Long> = emptyList()

    // Implicit destinations -- submembers of a group
    // that we can count our volume for but should
    // not otherwise address separately.
    var dstImplicitGroupedDsts : List<Long> = emptyList()

    // Destinations (by Id) to be *considered grouped*.
    // A change is sent to the building unless parsing.
    var dstGroupedDsts : List<Long> = emptyList()
        set(value) {
            // Compared before assigning, so setting an equal list sends nothing.
            val changed = field != value
            field = value
            if (!parsing && changed) {
            JoshLogger.i("UI", "AV::dstGroupedDsts for ID ${id} with value $value")
            Josh.building.send(mutableMapOf(
                "action" to "setdevice",
                "deviceset" to "${id}",
                "field" to "dstGroupedDsts",
                "value" to value))}
        }

    /**
     * For example, grouped [1, 2, 3] with implicit [3] gives [1, 2].
     */
    private fun getNonImplicitDsts() : List<Long> {
        return dstGroupedDsts.filter{!dstImplicitGroupedDsts.contains(it)}
    }
    fun getGroupableDevices() : List<AV> {
        // Ids with no fetched device or a null value are dropped by filterNotNull.
        return dstGroupableDsts.map{Josh.building.devices.fetchDevice(it)?.value as AV?}.filterNotNull()
    }

    fun getGroupedDevicesLiveData() : List<MutableLiveData<Device>> {
        return dstGroupedDsts.map{Josh.building.devices.fetchDevice(it)}.filterNotNull()
    }

    fun getNonImplicitDevicesLiveData() : List<MutableLiveData<Device>> {
        return getNonImplicitDsts().map{Josh.building.devices.fetchDevice(it)}.filterNotNull()
    }

    fun getGroupedDevices() : List<AV> {
        return dstGroupedDsts.map{Josh.building.devices.fetchDevice(it)?.value as AV?}.filterNotNull()
    }

    fun getUngroupedDevices() : List<AV> {
        // Groupable Ids that are not in dstGroupedDsts.
        return dstGroupableDsts.filter{!dstGroupedDsts.contains(it)}.map{Josh.building.devices.fetchDevice(it)?.value as AV?}.filterNotNull()
    }

    fun getGroupedName() : String {
        // For example, three non-implicit Ids give "name +2"; zero or one gives the plain name.
        return if(getNonImplicitDsts().size > 1) {
            "${name} +${getNonImplicitDsts().size - 1}"
        } else name
    }

    fun decreaseVolume() {
        JoshLogger.i("UI", "AV::decreaseVolume for ID ${id}")
        // Decrease and increase share one action name, and only the "command" value tells them
        // apart.
        Josh.building.send(mutableMapOf(
                "action" to "distributedAV-remoteControl-incrementVolume",
                "targetID" to id,
                "command" to "decrease")
        )
    }
    fun increaseVolume() {
        JoshLogger.i("UI", "AV::increaseVolume for ID ${id}")
        Josh.building.send(mutableMapOf(
                "action" to "distributedAV-remoteControl-incrementVolume",
                "targetID" to id,
                "command" to "increase")
        )
    }

    /**
     * Sends no target state; the request names only the action and this device's id.
     */
    fun setMuteToggle() {
        JoshLogger.i("UI", "AV::setMuteToggle for ID ${id}")
        Josh.building.send(mutableMapOf(
            "action" to "distributedAV-remoteControl-setMuteToggle",
            "targetID" to id)
        )
    }
}
