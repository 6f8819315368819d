/*
 * Exposes the devices whose parent id is the alarm system's id, plus room groupings and counts of
 * triggered and bypassed binary sensors derived from them. Every list is rebuilt from
 * Josh.building on each property access, while liveSensors is a MediatorLiveData that re-emits
 * whichever sensor last changed. Its sources are bound once in init from the list fetched then, so
 * sensors appearing later are not forwarded.
 */
package app.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.data.Josh
import app.data.model.Room
import app.data.model.device.Device
import app.data.model.device.types.sensor.BinarySensor

class SensorsViewModel(private val alarmSystemId: Long): ViewModel() {
    var liveSensors = MediatorLiveData<Device>()

    init {
        initLiveSensors()
    }

    val activeSensors: List<MutableLiveData<Device>>
        get() {
            // A fresh fetch on every access, so each derived property below reflects the current
            // device set.
            return Josh.building.devices.fetchAllDevicesByParentId(alarmSystemId)
        }

    val activeSensorIDs: List<Long>
        get() = activeSensors.mapNotNull { it.value?.id }

    val sensorRooms: List<MutableLiveData<Room>>
        get() = Josh.building.rooms.fetchRoomsContainingDevices(activeSensorIDs)

    val roomSensorMap: Map<MutableLiveData<Room>, List<MutableLiveData<Device>>>
        get() {
            val map = mutableMapOf<MutableLiveData<Room>, List<MutableLiveData<Device>>>()

            sensorRooms.forEach { room ->
                val sensors = activeSensors.filter { it.value != null && it.value?.roomId == room.value?.roomId }
                map[room] = sensors
            }

            return map.toMap()
        }

    val triggeredSensors: List<MutableLiveData<Device>>
        get() = activeSensors.filter { (it.value as? BinarySensor)?.binarySensorState == true }

    val numSensorsTriggered: Int
        get() = triggeredSensors.size

    val bypassedSensors: List<MutableLiveData<Device>>
        get() = activeSensors.filter { (it.value as? BinarySensor)?.alarmSensorBypass == true }

    val numSensorsBypassed: Int
        get() = bypassedSensors.size

    private fun initLiveSensors() {
        for (sensor in activeSensors) {
            // Each source forwards its value unchanged, so the mediator holds only the most recent
            // update from any sensor.
            liveSensors.addSource(sensor) { liveSensors.value = it }
        }
    }

    class Factory(private val alarmSystemId: Long): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SensorsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SensorsViewModel(alarmSystemId) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
