/*
 * Exposes a device type and toggle flag from navigation arguments, and tracks the IDs of matching
 * devices from a LiveData that the building's device store supplies. The init block collects that
 * LiveData as a flow and rewrites deviceIDs on each emission, and the nested Factory passes the
 * arguments in.
 */
package app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.ui.fragments.DeviceListArgs

import kotlinx.coroutines.launch

class AreaDeviceListViewModel(args: DeviceListArgs) : ViewModel() {

    val deviceType: DeviceType = args.extraDeviceType
    val toggleEnabled: Boolean = args.extraToggleEnabled

    private var devicesByTypeLive: LiveData<List<MutableLiveData<Device>>> =
        Josh.building.devices.fetchActiveDevicesByType(deviceType)
    /**
     * Stays empty until the first emission. Entries whose LiveData holds no value are dropped, so
     * three entries with one null value yield two IDs.
     */
    var deviceIDs = listOf<Long>()

    init {
        // Keep deviceIDs in sync with the IDs of the active devices of this type
        viewModelScope.launch {
            // Collection runs in viewModelScope and stops when the ViewModel is cleared.
            devicesByTypeLive.asFlow().collect { devices ->
                deviceIDs = devices.map { it.value?.id }.mapNotNull { it }
            }
        }
    }

    class Factory(private val args: DeviceListArgs) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class falls through to the exception.
            if (modelClass.isAssignableFrom(AreaDeviceListViewModel::class.java)) {
                return AreaDeviceListViewModel(args) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
