/*
 * Runs device setup for one JoshDeviceType. NSD discovery starts at construction, and each host
 * address the client reports is queried for its device config. Results are de-duplicated by IP
 * address and published as a list snapshot. The building's room map is mirrored into rooms through
 * a forever observer. Pinging keeps at most the chosen config pinging and reports redrawn adapter
 * positions through updateAdapterPos. onCleared stops discovery and detaches the observer.
 */
package app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import app.core.Network
import app.data.Josh
import app.data.model.DeviceConfig.JoshDeviceConfig
import app.data.model.DeviceConfig.UnlicensedNano
import app.data.model.JoshDeviceType
import app.data.model.Room
import app.data.model.device.Device
import app.data.model.device.types.minime.Minime
import app.utils.NsdClient

import kotlinx.coroutines.launch

class SharedDeviceSetupViewModel(val deviceType: JoshDeviceType, private val nsdClient: NsdClient): ViewModel() {
    /**
     * Written with postValue from network callbacks, so it is safe to update off the main thread.
     */
    private var _deviceConfigsLive = MutableLiveData<List<JoshDeviceConfig>>()
    val deviceConfigsLive get() = _deviceConfigsLive as LiveData<List<JoshDeviceConfig>>
    val deviceConfigs: List<JoshDeviceConfig> get() = deviceConfigsLive.value ?: emptyList()
    /**
     * Counts configs whose networkType is exactly "ethernet"; an empty or unset list gives 0.
     */
    val ethernetTagCount get() = deviceConfigs.count { it.networkType == "ethernet" }

    private val deviceConfigIds get() = deviceConfigs.map { it.ipAddress }

    /**
     * The accumulated discovery results, guarded by its own monitor because network callbacks may
     * arrive concurrently.
     */
    private val discoveredConfigs = mutableListOf<JoshDeviceConfig>()

    var selectedAudioInput: Minime.VoiceCastDevice? = null

    private val _rooms = MutableLiveData<Map<Long, MutableLiveData<Room>>>()
    val rooms: LiveData<Map<Long, MutableLiveData<Room>>> = _rooms

    /**
     * Re-posts every building room map update unchanged into _rooms.
     */
    private val roomsObserver = Observer<Map<Long, MutableLiveData<Room>>> {
        _rooms.postValue(it)
    }

    var haConfig: String? = null

    private val _updateAdapterPos = MutableLiveData<Int>()

    init {
        registerDiscoveryService()
        listenToNetworkServiceInfo()
        listenToRooms()
        // Only a JOSH_CORE setup gets a generated HA config; every other type leaves it null.
        haConfig = if (deviceType == JoshDeviceType.JOSH_CORE) Josh.building.devices.getNewCoreHAConfig() else null
    }

    private fun listenToNetworkServiceInfo() {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
            nsdClient.addService.asFlow().collect {
                requestDeviceBasicInfo(it)
            }
        }
    }

    private fun listenToRooms() {
        Josh.building.rooms.roomsMapLive.observeForever(roomsObserver)
    }

    private fun requestDeviceBasicInfo(hostAddress: String) {
        Network.getJoshDeviceConfig(deviceType, hostAddress) {
            synchronized(discoveredConfigs) {
                // A second report for an IP already seen exits the callback, leaving the list and
                // LiveData untouched.
                if (discoveredConfigs.any { c -> c.ipAddress == it.ipAddress }) return@getJoshDeviceConfig
                discoveredConfigs.add(it)
                // Posts a copy rather than the mutable list itself, so later additions don't alter
                // a value observers already received.
                _deviceConfigsLive.postValue(discoveredConfigs.toList())
            }
        }
    }

    val updateAdapterPos get() = _updateAdapterPos as LiveData<Int>

    fun pingJoshDevice(deviceConfig: JoshDeviceConfig, successCallback: ((Boolean) -> Unit)) {
        // Other pinging devices are handled before the chosen one is pinged.
        turnOffAllDevicePings(deviceConfig)

        Network.pingJoshDevice(deviceConfig) { successCallback(it) }
    }

    fun turnOffAllDevicePings(excludeDevice: JoshDeviceConfig? = null) {
        // Indices refer to this snapshot. For example, with configs [A, B, C], excludeDevice B and
        // C pinging, a successful call posts 2.
        val configs = deviceConfigs

        configs.forEachIndexed { index, config ->
            if (config == excludeDevice) return@forEachIndexed
            if (config.isPinging) Network.pingJoshDevice(config) { success ->
                if (success) _updateAdapterPos.postValue(index)
            }
        }
    }

    fun getJoshDevice(deviceConfig: JoshDeviceConfig): Minime? {
        // Looked up by hostname; the cast throws if the stored device is not a Minime.
        return Josh.building.devices.getJoshDevice(deviceConfig.hostname)?.value as Minime?
    }

    fun getNanoDevice(unlicensedNano: UnlicensedNano): Minime? {
        // Looked up by MAC address, with the same Minime cast as getJoshDevice.
        return Josh.building.devices.getJoshNanoDevice(unlicensedNano.macAddress)?.value as Minime?
    }

    val unlicensedNanosLive: LiveData<List<UnlicensedNano>> get() = Josh.building.unlicensedNanos
    val unlicensedNanos: List<UnlicensedNano> get() = unlicensedNanosLive.value ?: emptyList()

    fun getUnlicensedNanos_2() {
        Josh.building.getUnlicensedNanos_2()
    }

    fun getVoiceCastOptions(device: Device) {
        Josh.building.getVoiceCastOptions(device)
    }

    private fun registerDiscoveryService() {
        nsdClient.registerDiscoveryService(deviceType)
    }

    private fun unregisterDiscoveryService() {
        nsdClient.unregisterDiscoveryService()
    }

    override fun onCleared() {
        super.onCleared()
        unregisterDiscoveryService()
        // observeForever has no lifecycle owner, so this removal is the only thing that detaches
        // roomsObserver from the building's LiveData.
        Josh.building.rooms.roomsMapLive.removeObserver(roomsObserver)
    }

    class Factory(private val device: JoshDeviceType, private val nsdClient: NsdClient): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts SharedDeviceSetupViewModel or any supertype of it, passing the stored device
            // type and NSD client.
            if (modelClass.isAssignableFrom(SharedDeviceSetupViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SharedDeviceSetupViewModel(device, nsdClient) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
