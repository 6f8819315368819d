/*
 * Holds the devices a controller screen works on, read from a Bundle of navigation arguments. The
 * ID array is loaded once at construction and posted into devicesLive. devices and deviceGroup are
 * then read on demand from that LiveData's current value.
 */
package app.vm

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceGroup
import app.data.model.device.DeviceType
import app.data.model.device.getDeviceGroup

class ControllerViewModel(args: Bundle) : ViewModel() {
    var devicesLive = MutableLiveData<List<MutableLiveData<Device>>>(emptyList())
    var deviceID: Long = args.getLong("deviceID", -1)
    var deviceIDs: List<Long>? = args.getLongArray("deviceIDs")?.toList()
    /**
     * API 33 and up use the typed getSerializable overload; older versions fall back to the
     * untyped call and a cast, and either way an absent key yields null.
     */
    val groupedDeviceType: DeviceType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getSerializable("deviceType", DeviceType::class.java)
    } else {
        args.getSerializable("deviceType") as DeviceType?
    }

    init {
        // postValue delivers on the main thread later, so devices stays empty right after
        // construction.
        if (!deviceIDs.isNullOrEmpty()) {
            devicesLive.postValue(
                Josh.building.devices.fetchActiveDevicesByIDSet(deviceIDs!!)
            )
        }
    }

    val devices: List<Device>
        get() = devicesLive.value!!.map { it.value as Device }

    val deviceGroup: DeviceGroup?
        get() = devices.getDeviceGroup(groupedDeviceType)

    class Factory(private val args: Bundle) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ControllerViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ControllerViewModel(args) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
