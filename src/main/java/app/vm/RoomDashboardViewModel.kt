/*
 * Assembles the observable state of one room's dashboard: the room, its devices and scenes, expand
 * toggles for both lists, and a pager position. A minime screen config steers the room, device and
 * scene sources. When it targets this room with default view "area", devices and scenes come from
 * its ID sets; otherwise they come from per-room lookups. Device lists are regrouped on each read
 * into per-type pairs, and the selected pair feeds the pager controllers.
 */
package app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceInterface
import app.data.model.device.DeviceType
import app.data.model.device.activeDeviceTypes
import app.data.model.device.getDeviceGroup
import app.data.model.device.types.Audio
import app.utils.JoshLogger

class RoomDashboardViewModel(private val roomID: Long) : ViewModel() {

    private val building = Josh.building

    init {
        JoshLogger.i("UI", "RoomControllerViewModel::init Room $roomID")
    }

    /**
     * Builds only RoomDashboardViewModel for the given room ID; any other requested class throws
     * IllegalArgumentException.
     */
    class Factory(private val roomID: Long) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(RoomDashboardViewModel::class.java)) {
                return RoomDashboardViewModel(roomID) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Minime Areas
     */
    private val screenConfigListener = building.minime.map { minime ->
        val screenConfig = minime?.screenConfig
        // Yields the config only when it targets this room and its default view is "area"; a null
        // minime or config also yields null, which sends the consumers below to the per-room
        // lookups.
        if (screenConfig?.roomID == roomID && screenConfig.defaultView == "area") return@map screenConfig
        else return@map null
    }

    val roomListener = screenConfigListener.switchMap { screenConfig ->
        if (screenConfig != null) building.rooms.fetchRoom(screenConfig.roomID)
        else building.rooms.fetchRoom(roomID)
    }

    /**
     * Request message
     */
    val helloMessage = building.helloMessage

    /**
     * Devices
     */
    val devicesListener = screenConfigListener.switchMap { screenConfig ->
        if (screenConfig != null) building.devices.fetchActiveDevicesByIDSetLive(screenConfig.devices)
        else building.devices.fetchActiveDevicesByRoomIdLive(roomID)
    }

    /**
     * Snapshot of the current device list, empty until devicesListener has emitted, which needs an
     * active observer.
     */
    private val devices get() = devicesListener.value ?: listOf()

    /**
     * Scenes
     */
    val scenesLive = screenConfigListener.map { screenConfig ->
        if (screenConfig != null) building.scenes.fetchScenesByIDSet(screenConfig.scenes)
        else building.scenes.fetchScenesByRoomId(roomID).value ?: listOf()
    }

    val scenes get() = scenesLive.value ?: listOf()

    /**
     * Scenes Expanded
     */
    private val _scenesExpandedListener = MutableLiveData(false)

    /**
     * The collapsed view keeps at most MAX_SCENES entries: with 6 scenes it shows the first 4,
     * with 3 it shows all 3.
     */
    val visibleScenes get() = if (scenesExpanded || scenes.size <= MAX_SCENES) scenes else scenes.subList(0, MAX_SCENES)

    val scenesExpandedListener: LiveData<Boolean> get() = _scenesExpandedListener

    private val scenesExpanded get() = scenesExpandedListener.value ?: false

    fun toggleScenesExpanded() {
        // postValue applies the value later on the main thread, so scenesExpanded still reads the
        // old value right after this call.
        _scenesExpandedListener.postValue(!scenesExpanded)
    }

    /**
     * Devices by types
     */
    private val _devicesExpandedListener = MutableLiveData(true)

    /**
     * Collapsing hides every type by returning an empty list rather than trimming it.
     */
    val visibleDeviceTypes get() = if (devicesExpanded) roomDeviceTypes else listOf()

    val selectedDeviceType get() = selectedDevicesPair?.first

    val devicesExpandedListener: LiveData<Boolean> get() = _devicesExpandedListener

    private val devicesExpanded get() = devicesExpandedListener.value ?: false

    fun toggleDevicesExpanded() {
        _devicesExpandedListener.postValue(!devicesExpanded)
    }

    /**
     * Rebuilt on every read: each active type gets its devices with those in this room first, each
     * half sorted by name, while Other is dropped entirely.
     */
    val roomDeviceTypes: List<Pair<DeviceType, List<MutableLiveData<Device>>>> get() = devices.activeDeviceTypes.flatMap { type ->
            val typeDevices = devices.filter { it.value?.type ==  type }
            // Prioritize room devices
            val roomDevices = typeDevices.filter { (it.value as Device).roomId == roomID }.sortedBy { (it.value as Device).name }
            val outRoomDevices = typeDevices.filter { (it.value as Device).roomId != roomID }.sortedBy { (it.value as Device).name }
            val sortedTypeDevices = roomDevices + outRoomDevices

            if (type == DeviceType.Audio) {

                // Pool of audio IDs that a dst can claim once; removing a claimed ID keeps a later
                // device from matching it.
                val audioDstIds = sortedTypeDevices.mapNotNull { it.value?.id }.toMutableList()

                // Each audio device becomes its own pair, repeated once per claimed dst. For
                // example, A(id 1, dsts [1, 2]) and B(id 2, dsts [2]) give A's pair [A, A]. B's
                // pair is [B] through the fallback, since A already claimed 2.
                return@flatMap sortedTypeDevices.map { mutableDevice ->
                    val audioDevice = mutableDevice.value as Audio
                    val uniqueAudioZones = mutableListOf<MutableLiveData<Device>>()

                    audioDevice.dstGroupedDsts.forEach { dst ->
                        if (audioDstIds.contains(dst)) {
                            // Add device to match the dst
                            uniqueAudioZones.add(mutableDevice)
                            // Remove dst so that duplicate dsts will not match
                            audioDstIds.remove(dst)
                        }
                    }
                    // Add the audio device once per matched dst
                    if (uniqueAudioZones.isNotEmpty()) return@map type to uniqueAudioZones
                    // Include the device even when none of its dsts matched
                    else return@map type to mutableListOf(mutableDevice)
                }
            }
            // Ignore other devices
            if (type == DeviceType.Other) return@flatMap emptyList()
            return@flatMap listOf(type to sortedTypeDevices)
        }

    /**
     * A plain field, not LiveData, so changing it notifies no observer; readers see the new value
     * on their next get.
     */
    private var selectedDevicesPair: Pair<DeviceType, List<MutableLiveData<Device>>>? = null

    val selectedDevices get() = selectedDevicesPair?.second?.mapNotNull { it.value } ?: listOf()

    private val deviceGroupItem get() = selectedDevices.getDeviceGroup(selectedDeviceType)

    /**
     * The group controller, when getDeviceGroup returns one, comes first, so pager position 0 is
     * the group and individual devices follow.
     */
    val deviceControllers get() = mutableListOf<DeviceInterface>().apply {
        deviceGroupItem?.let { add(it) }
        addAll(selectedDevices)
    }

    fun updateSelectedDevicesPair(devicesPair: Pair<DeviceType, List<MutableLiveData<Device>>>?) {
        selectedDevicesPair = devicesPair
        // Resets the pager so the old position cannot point past the new, possibly shorter, list.
        updateSelectedDevicePosition(0)
    }

    /**
     * Device pager selected item
     */
    private val _selectedDevicePosition = MutableLiveData(0)

    val selectedDevicePosition: LiveData<Int> get() = _selectedDevicePosition

    fun updateSelectedDevicePosition(pos: Int) {
        _selectedDevicePosition.postValue(pos)
    }

    companion object {
        const val MAX_SCENES = 4
    }
}
