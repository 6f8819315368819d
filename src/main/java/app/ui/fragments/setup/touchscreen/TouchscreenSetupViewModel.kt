/*
 * Drives a touchscreen setup flow: it reads the building's minime screen config, lets the user
 * pick devices and scenes, and writes the resulting config back. Data flows from the minime
 * LiveData to a room ID, then to the room and its active devices. The user's picks are held in two
 * ID lists that listeners copy into the shared setupScreenConfig. Two mediators combine each list
 * with the available devices or scenes for display. completeSetup compresses selections that match
 * a whole room or everything into null or [-1], commits, and sends the config.
 */
package app.ui.fragments.setup.touchscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.data.Josh
import app.data.model.AppState
import app.data.model.Room
import app.data.model.Scene
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.activeDeviceTypes
import app.data.model.device.types.minime.ScreenConfig
import app.utils.JoshLogger
import app.utils.extensions.equalsIgnoreOrder
import app.utils.extensions.notifyObserver

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TouchscreenSetupViewModel : ViewModel() {
    /**
     * Builds only TouchscreenSetupViewModel; any other requested class throws
     * IllegalArgumentException.
     */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(TouchscreenSetupViewModel::class.java)) {
                return TouchscreenSetupViewModel() as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /* MiniMe */

    // Screen config
    var setupScreenConfig = ScreenConfig()
    /**
     * Falls back to a default ScreenConfig while the building has no minime, so downstream maps
     * never see null.
     */
    private var screenConfigLive = Josh.building.minime.map { minime ->
        minime?.screenConfig ?: ScreenConfig()
    }

    /* Room */

    private val roomIDLive: LiveData<Long> = screenConfigLive.map { screenConfig ->
        setupScreenConfig.roomID = screenConfig.roomID
        // Copies the loaded config's lists into the editable setupScreenConfig as a side effect;
        // this only runs while something observes the chain, which collectRoomDevices guarantees.
        setupScreenConfig.areaViewDevices = screenConfig.areaViewDevices
        setupScreenConfig.areaViewScenes = screenConfig.areaViewScenes
        setupScreenConfig.sceneViewScenes = screenConfig.sceneViewScenes
        screenConfig.roomID
    }

    /**
     * Each new room ID replaces the observed room source, so a changed room drops the old one.
     */
    val roomLive: LiveData<Room> = roomIDLive.switchMap { roomID ->
        Josh.building.rooms.fetchRoom(roomID)
    }

    // Available devices livedata
    private val activeRoomDevicesLive: LiveData<List<MutableLiveData<Device>>> =
        roomLive.switchMap { room ->
            Josh.building.devices.fetchActiveDevicesByRoomIdLive(room.roomId)
        }
    /**
     * Because this list is not scoped to a room, its IDs back the "allow all" device choice.
     */
    private val allActiveDevicesLive: LiveData<List<MutableLiveData<Device>>> =
        Josh.building.devices.activeDevicesLive
    /**
     * Groups active devices by type, skipping DeviceType.Other; an empty device list gives an
     * empty map. Devices whose LiveData has no value yet are left out.
     */
    private val allDevicesMap: LiveData<Map<DeviceType, List<Device>>> =
        allActiveDevicesLive.map { deviceLives ->
            deviceLives.activeDeviceTypes.fold(mutableMapOf<DeviceType, List<Device>>()) { map, key ->
                if (key != DeviceType.Other) {
                    val values = deviceLives
                        .mapNotNull { it.value }
                        .filter { it.type == key }

                    map[key] = values
                }
                map
            }
        }

    val allDeviceTypes: LiveData<List<DeviceType>> = allDevicesMap.map { deviceTypesMap ->
        deviceTypesMap.keys.toList()
    }

    /**
     * Holds each device type that has at least one selected device, mapped to all of that type's
     * devices.
     */
    val selectedDeviceTypesLive: MediatorLiveData<Map<DeviceType, List<Device>>> =
        MediatorLiveData()

    private var _selectedDeviceIDsLive: MutableLiveData<List<Long>> =
        MutableLiveData<List<Long>>()
    private val selectedDeviceIDsLive: LiveData<List<Long>> get() = _selectedDeviceIDsLive
    /**
     * postValue applies on the main thread later, so right after a setter this still returns the
     * previous list.
     */
    val selectedDeviceIDs get() = selectedDeviceIDsLive.value ?: emptyList()

    val hasDevices get() = allActiveDeviceIDs.isNotEmpty()

    /**
     * Uses postValue, so calls from any thread are accepted and the value lands asynchronously.
     */
    fun setSelectedDevices(selectedDeviceIDs: List<Long>) {
        _selectedDeviceIDsLive.postValue(selectedDeviceIDs)
    }

    /**
     * Empty until activeRoomDevicesLive has emitted; collectRoomDevices keeps it observed so it
     * fills.
     */
    private val activeRoomDeviceIDs get() = activeRoomDevicesLive.value?.mapNotNull { it.value?.id } ?: emptyList()
    private val allActiveDeviceIDs get() = allActiveDevicesLive.value?.mapNotNull { it.value?.id } ?: emptyList()

    /* Scenes */

    // Available scenes livedata
    val visibleScenesLive = Josh.building.scenes.visibleScenesLive

    /**
     * The list is mutable so addSelectedID and removeSelectedSceneID can edit it in place before
     * notifying observers.
     */
    private val _selectedSceneIDsLive: MutableLiveData<MutableList<Long>> = MutableLiveData<MutableList<Long>>()
    @Suppress("UNCHECKED_CAST")
    private val selectedSceneIDsLive: LiveData<List<Long>> get() = _selectedSceneIDsLive as LiveData<List<Long>>
    val selectedSceneIDs get() = selectedSceneIDsLive.value ?: emptyList()

    val selectedScenesMediator: MediatorLiveData<List<Pair<Scene, Boolean>>> = MediatorLiveData()

    val allScenesSelected get() = visibleSceneIDs equalsIgnoreOrder selectedSceneIDs

    val hasScenes get() = visibleSceneIDs.isNotEmpty()

    fun setSelectedScenes(selectedSceneIDs: List<Long>) {
        // Copies the input into a new mutable list so in-place edits never touch the caller's
        // list.
        _selectedSceneIDsLive.postValue(selectedSceneIDs.toMutableList())
    }

    fun addSelectedID(sceneID: Long) {
        if (!selectedSceneIDs.contains(sceneID)) {
            // If no list has been set yet, value is null and the add is skipped.
            val newIDs = _selectedSceneIDsLive.value
            newIDs?.add(sceneID)
            _selectedSceneIDsLive.notifyObserver()
        }
    }

    fun removeSelectedSceneID(deviceID: Long) {
        if (selectedSceneIDs.contains(deviceID)) {
            val newIDs = _selectedSceneIDsLive.value
            newIDs?.remove(deviceID)
            _selectedSceneIDsLive.notifyObserver()
        }
    }

    private val visibleSceneIDs get() = visibleScenesLive.value?.mapNotNull { it.value?.id } ?: emptyList()
    /**
     * Keeps only visible scenes whose roomId matches the current room ID.
     */
    private val roomVisibleSceneIDs get() = visibleScenesLive.value?.filter { it.value?.roomId == roomIDLive.value }?.mapNotNull { it.value?.id } ?: emptyList()

    fun resetSelectedDevices() {
        // Restores the defaults of a null config: every active device and every visible scene of
        // the room.
        setSelectedDevices(activeRoomDeviceIDs)
        setSelectedScenes(roomVisibleSceneIDs)
    }

    /**
     * Applies toggles to the current selection. For example, with [1, 2] selected, input [(2,
     * false), (3, true)] gives [1, 3]. Selecting an ID that is already present, or deselecting an
     * absent one, changes nothing.
     */
    fun updateSelectedDevices(selectedDevices: List<Pair<Long, Boolean>>) {
        val devices = selectedDeviceIDs.toMutableList()
        for ((id, selected) in selectedDevices) {
            if (selected && id !in devices) {
                devices.add(id)
            } else if (!selected && id in devices) {
                devices.remove(id)
            }
        }
        setSelectedDevices(devices)
    }

    /**
     * A null defaultView becomes the string "null" here.
     */
    val defaultScreen get() = setupScreenConfig.defaultView.toString()

    fun updateDefaultScreen(defaultScreen: String?) {
        // getSceneIDs switches on defaultView, so it must be set before the scene IDs are
        // recomputed.
        setupScreenConfig.defaultView = defaultScreen // Need to set this as well to return correct scenes
        setSelectedScenes(getSceneIDs(setupScreenConfig))
    }

    /**
     * Any view other than "area" or "scene", including null, selects no scenes.
     */
    private fun getSceneIDs(screenConfig: ScreenConfig): List<Long> =
        when (screenConfig.defaultView) {
            "area" -> {
                getAreaViewSceneIDs(screenConfig)
            }
            "scene" -> {
                getSceneViewSceneIDs(screenConfig)
            }
            else -> emptyList()
        }

    /**
     * For example, a null list picks the room's devices, [-1] picks every active device, and [4,
     * 9] picks just those two.
     */
    fun getDeviceIDs(screenConfig: ScreenConfig): List<Long> {
        return when {
            // areaViewDevices == null -> all in room
            screenConfig.areaViewDevices == null -> activeRoomDeviceIDs
            // Allow all
            screenConfig.areaViewDevices == listOf(-1L) -> allActiveDeviceIDs
            // Allow listed devices
            else -> screenConfig.areaViewDevices ?: emptyList()
        }
    }

    /* Scenes */
    private fun getAreaViewSceneIDs(screenConfig: ScreenConfig): List<Long> {
        // A null list means the room's visible scenes; [-1] means all visible scenes.
        return when {
            // areaViewScenes == null -> all scenes in room
            screenConfig.areaViewScenes == null -> roomVisibleSceneIDs
            // Allow all
            screenConfig.areaViewScenes == listOf(-1L) -> visibleSceneIDs
            // Allow listed scenes
            else -> screenConfig.areaViewScenes ?: emptyList()
        }
    }

    /**
     * Both null and [-1] resolve to all visible scenes; any other list is used as it stands.
     */
    private fun getSceneViewSceneIDs(screenConfig: ScreenConfig): List<Long> {
        return when {
            // sceneViewScenes == null -> all visible scenes
            screenConfig.sceneViewScenes == null -> visibleSceneIDs
            // Allow all
            screenConfig.sceneViewScenes == listOf(-1L) -> visibleSceneIDs
            // Allow selected
            else -> screenConfig.sceneViewScenes ?: emptyList()
        }
    }

    /* Update */

    fun updateAllScenesSelected(isChecked: Boolean) {
        // Unchecking clears the whole selection rather than restoring the room default.
        if (isChecked) setSelectedScenes(visibleSceneIDs)
        else setSelectedScenes(emptyList())
    }

    fun updateScreenLock(lock: Boolean) {
        setupScreenConfig.lockToDefault = lock
    }

    fun updatePin(pin: String) {
        setupScreenConfig.pin = pin
    }

    /* Evaluate */

    private fun evaluateScreenConfig() {
        // Replaces explicit lists with shorthand when a selection equals a whole set. A selection
        // that matches neither set keeps the list already copied in by the listeners.
        setupScreenConfig.apply {
            this.devices = selectedDeviceIDs
            this.scenes = selectedSceneIDs

            when (defaultView) {
                "area" -> {
                    // This test comes first, so when the room's devices are all the active
                    // devices, null wins over [-1].
                    if (selectedDeviceIDs equalsIgnoreOrder activeRoomDeviceIDs) {
                        areaViewDevices = null
                    } else if (selectedDeviceIDs equalsIgnoreOrder allActiveDeviceIDs) {
                        areaViewDevices = listOf(-1L)
                    }

                    if (selectedSceneIDs equalsIgnoreOrder roomVisibleSceneIDs) {
                        areaViewScenes = null
                    } else if (selectedSceneIDs equalsIgnoreOrder visibleSceneIDs) {
                        areaViewScenes = listOf(-1L)
                    }
                }
                "scene" -> {
                    // In scene view only the full set is compressed; there is no room-based case.
                    if (selectedSceneIDs equalsIgnoreOrder visibleSceneIDs) {
                        sceneViewScenes = null
                    }
                }
            }
        }

        // Commit
        Josh.building.minime.value?.let {
            // The commit is skipped when the building has no minime.
            it.screenConfig = setupScreenConfig
            Josh.building.setMinime(it)
        }
    }

    // To screens
    fun completeSetup() {
        // Evaluation must run before sending so the compressed lists are the ones committed and
        // sent.
        evaluateScreenConfig()
        setupScreenConfig.sendScreenConfig()

        Josh.disableTouchscreenSetupMode()
        Josh.setAppState(AppState.BUILDING_READY)
    }

    /* Fragment Flow */

    // Listeners
    private fun listenToSelectedDeviceIds() {
        viewModelScope.launch {
            // Keeps areaViewDevices equal to the live selection, so evaluateScreenConfig starts
            // from the user's explicit list.
            selectedDeviceIDsLive.asFlow().collect { selectedDeviceIDs ->
                setupScreenConfig.areaViewDevices = selectedDeviceIDs
            }
        }
    }

    // Doesn't seem to do anything
    private fun listenToVisibleScenes() {
        viewModelScope.launch {
            visibleScenesLive.asFlow().collect { }
        }
    }

    private fun listenToSelectedSceneIds() {
        viewModelScope.launch {
            // Each change to the scene selection is passed to setSceneIDs on the shared config.
            selectedSceneIDsLive.asFlow().collect { selectedSceneIDs ->
                setupScreenConfig.setSceneIDs(selectedSceneIDs)
            }
        }
    }

    private fun listenToScreenConfig() {
        viewModelScope.launch {
            // Each config emission, including the first, resets the device selection from that
            // config.
            screenConfigLive.asFlow().collect { screenConfig ->
                setSelectedDevices(getDeviceIDs(screenConfig))
            }
        }
    }

    // MediatorLiveDatas
    private fun initSelectedDeviceTypesMediator() {
        // Both sources recompute the same map, so a change in either the devices or the selection
        // refreshes it.
        selectedDeviceTypesLive.addSource(allDevicesMap) {
            selectedDeviceTypesLive.postValue(getSelectedDeviceTypesMap())
        }
        selectedDeviceTypesLive.addSource(selectedDeviceIDsLive) {
            selectedDeviceTypesLive.postValue(getSelectedDeviceTypesMap())
        }
    }

    private fun initSelectedScenesMediator() {
        // Recomputed whenever the visible scenes or the selected IDs change.
        selectedScenesMediator.addSource(visibleScenesLive) {
            selectedScenesMediator.postValue(getSelectedScenesPairs())
        }
        selectedScenesMediator.addSource(selectedSceneIDsLive) {
            selectedScenesMediator.postValue(getSelectedScenesPairs())
        }
    }

    /* Utils */
    private fun getSelectedScenesPairs() =
        visibleScenesLive.value?.mapNotNull { it.value }
            ?.map { scene ->
                if (scene.id in selectedSceneIDs) scene.to(true)
                else scene.to(false)
            } ?: listOf()

    // All-Device-Map -> Selected-Device-Map
    private fun getSelectedDeviceTypesMap(): MutableMap<DeviceType, List<Device>> {
        // Adds a type only when it shares at least one ID with the selection. The whole device
        // list of that type is added, not just the selected devices.
        val devicesMap = mutableMapOf<DeviceType, List<Device>>()
        allDevicesMap.value?.forEach { (type, devices) ->
            val deviceIDs = devices.map { it.id }.toSet()
            val selectedDevicesInType = selectedDeviceIDs.intersect(deviceIDs)
            if (selectedDevicesInType.isNotEmpty()) {
                devicesMap[type] = devices
            }
        }
        return devicesMap
    }

    /* Init */
    init {
        JoshLogger.i("UI", "TouchscreenSetupViewModel::init")

        // Init livedata
        listenToScreenConfig()
        // These collectors observe their LiveData for the life of viewModelScope, so the map
        // chains above stay active.
        listenToSelectedDeviceIds()
        listenToVisibleScenes()
        listenToSelectedSceneIds()

        // Keeps the room chain observed so roomIDLive copies config fields and activeRoomDeviceIDs
        // has a value.
        collectRoomDevices()

        // Mediators
        initSelectedDeviceTypesMediator()
        // Registered after the listeners, so sources that already hold values feed the mediators
        // from the start.
        initSelectedScenesMediator()
    }

    fun enableSetupFlow() {
        Josh.enableTouchscreenSetupMode()
    }

    /* Livedata utils */

    private fun collectRoomDevices() {
        viewModelScope.launch {
            // Collects without acting on values; its purpose is to keep the chain observed.
            activeRoomDevicesLive.asFlow().collect()
        }
    }

    /* Clearing */

    override fun onCleared() {
        // Leaves setup mode when the ViewModel is destroyed, matching enableSetupFlow, even if
        // completeSetup was never called.
        Josh.disableTouchscreenSetupMode()
        super.onCleared()
    }
}
