/*
 * Exposes the room tree and the device selection state for an area-picker screen, configured
 * entirely from the optional Bundle passed to the Factory. Device lists come from
 * Josh.building.devices, filtered to the requested device type. Selection is held as a list of
 * device IDs in selectedDeviceIDsLive. Several MediatorLiveData outputs recombine that list with
 * the device lists, so every change to either side re-emits per-device selected flags.
 */
package app.vm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.data.Josh
import app.data.model.Room
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.ui.fragments.AreaSelectBottomButton
import app.ui.fragments.AreaSelectMode
import app.ui.views.treeview.TreeNode
import app.utils.JoshLogger
import app.utils.extensions.notifyObserver

class AreaSelectorViewModel(private val args: Bundle?) : ViewModel() {

    val title: String? get() = args?.getString("title")
    private val structureOnly: Boolean get() = args?.getBoolean("structureOnly") ?: false
    /**
     * Missing or null args fall back to ROOM_NAVIGATION, so the mode is never null.
     */
    val areaSelectMode get() = args?.getSerializable("areaSelectMode") as AreaSelectMode?
        ?: AreaSelectMode.ROOM_NAVIGATION
    val bottomButton get() = args?.getSerializable("bottomButton") as AreaSelectBottomButton?
    val deviceType get() = args?.getSerializable("deviceType") as DeviceType?

    private val allRoomsLive: LiveData<Map<Long, MutableLiveData<Room>>>
        = Josh.building.rooms.roomsMapLive
    private val allRooms get() = allRoomsLive.value ?: emptyMap()

    /**
     * Entries with a null value are dropped before the type filter, which compares against
     * deviceType as currently read from args.
     */
    val allDevicesOfSelectedType: LiveData<List<Device>> = Josh.building.devices.activeDevicesLive.map {
        it.mapNotNull { e -> e.value }
            .filter { device -> device.type == deviceType }
    }
    private val allDevicesIDsOfSelectedType get() = allDevicesOfSelectedType.value?.map { it.id } ?: emptyList()

    /**
     * Starts from the "selectedDeviceIDs" array in args, or null when it is absent;
     * selectedDeviceIDs below reads null as an empty list.
     */
    private val selectedDeviceIDsLive: MutableLiveData<MutableList<Long>?> = MutableLiveData(args?.getLongArray("selectedDeviceIDs")?.toMutableList())
    /**
     * Pairs each device ID with its selection flag; for example, devices 1 and 2 with selection
     * [2] give [(1, false), (2, true)].
     */
    val selectedDevicesList get() = (allDevicesOfSelectedType.value
        ?.map { it.id to selectedDeviceIDs.contains(it.id) }) ?: emptyList()
    internal val selectedDeviceIDs get() = selectedDeviceIDsLive.value ?: emptyList()
    val allDevicesSelectedLive = MediatorLiveData<List<Pair<Long, Boolean>>>()

    val areaTreeLive = MediatorLiveData<List<TreeNode>>()

    init {
        JoshLogger.i("UI", "AreaSelectorViewModel::init")
        initVisibleRoomsLive()
        initAllSelectedDevicesLive()
    }

    class Factory(private val args: Bundle?) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AreaSelectorViewModel::class.java))
                return AreaSelectorViewModel(args) as T

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Each call builds a new mediator. It recomputes the flags when the room's device list changes
     * and, using the last known room list, when the selection changes.
     */
    fun getRoomDevicesSelectedLive(roomId: Long): MediatorLiveData<List<Pair<Device, Boolean>>> {
        val res = MediatorLiveData<List<Pair<Device, Boolean>>>()
        val roomDevicesLive = getRoomDevicesLive(roomId)
        res.addSource(roomDevicesLive) {
            res.postValue(it.map { device -> device to selectedDeviceIDs.contains(device.id) })
        }
        res.addSource(selectedDeviceIDsLive) {
            val selectedRoomDevices = roomDevicesLive.value ?: emptyList()
            res.postValue(selectedRoomDevices.map { device -> device to selectedDeviceIDs.contains(device.id) })
        }
        return res
    }

    /**
     * A new mapped LiveData per call, keeping only selected-type devices whose roomId matches.
     */
    private fun getRoomDevicesLive(roomId: Long): LiveData<List<Device>> = this.allDevicesOfSelectedType.map {
        it.filter { device -> device.roomId == roomId }
    }

    /**
     * Posts a fresh mutable list in both branches, so later addSelectedID and removeSelectedID
     * calls mutate a list this method created.
     */
    fun updateAllDevicesSelected(isChecked: Boolean) {
        if (isChecked)
            selectedDeviceIDsLive.postValue(allDevicesIDsOfSelectedType.toMutableList())
        else
            selectedDeviceIDsLive.postValue(emptyList<Long>().toMutableList())
    }

    /**
     * The tree is rebuilt on every room change, and in the two device modes also whenever the
     * filtered device list changes.
     */
    private fun initVisibleRoomsLive() {
        areaTreeLive.addSource(allRoomsLive) {
            areaTreeLive.postValue(buildAreaTree())
        }
        if (areaSelectMode == AreaSelectMode.DEVICES_SELECT ||
            areaSelectMode == AreaSelectMode.TOUCHSCREEN_SETUP) {
            areaTreeLive.addSource(allDevicesOfSelectedType) {
                areaTreeLive.postValue(buildAreaTree())
            }
        }
    }

    fun updateAreaTree() {
        areaTreeLive.postValue(buildAreaTree())
    }

    /**
     * DEVICES_SELECT is checked first, so structureOnly has no effect in that mode.
     * TOUCHSCREEN_SETUP falls through to the structureOnly or plain branches.
     */
    private fun buildAreaTree() = when {
        areaSelectMode == AreaSelectMode.DEVICES_SELECT -> {
            Josh.building.rooms.renderAreas(rooms = allRooms, devices = allDevicesIDsOfSelectedType.toSet())
        }
        structureOnly -> Josh.building.rooms.renderStructuresOnly(rooms = allRooms)
        else -> Josh.building.rooms.renderAreas(rooms = allRooms)
    }

    private fun initAllSelectedDevicesLive() {
        allDevicesSelectedLive.addSource(allDevicesOfSelectedType) {
            allDevicesSelectedLive.postValue(it.map { device -> device.id to selectedDeviceIDs.contains(device.id) })
        }
        allDevicesSelectedLive.addSource(selectedDeviceIDsLive) {
            val devices = allDevicesOfSelectedType.value
                ?.map { device -> device.id to selectedDeviceIDs.contains(device.id) }
                ?: emptyList()
            allDevicesSelectedLive.postValue(devices)
        }
    }

    /**
     * The contains check keeps the list free of duplicate IDs.
     */
    fun addSelectedID(deviceID: Long) {
        if (!selectedDeviceIDs.contains(deviceID)) {
            selectedDeviceIDsLive.value?.add(deviceID)
            selectedDeviceIDsLive.notifyObserver()
        }
    }

    /**
     * Only an ID already present is removed, so an unknown ID neither changes the list nor
     * notifies observers.
     */
    fun removeSelectedID(deviceID: Long) {
        if (selectedDeviceIDs.contains(deviceID)) {
            selectedDeviceIDsLive.value?.remove(deviceID)
            selectedDeviceIDsLive.notifyObserver()
        }
    }

}
