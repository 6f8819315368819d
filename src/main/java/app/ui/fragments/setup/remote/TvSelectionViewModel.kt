/*
 * Exposes two LiveData taken straight from Josh.building.devices: the current remote device, and
 * the active devices in the Video category. Each active device is wrapped in its own
 * MutableLiveData. Both are read once, when the view model is built. Factory creates it for
 * callers that need a factory.
 */
package app.ui.fragments.setup.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceCategory

class TvSelectionViewModel : ViewModel() {
    val remoteDeviceLive: LiveData<Device> = Josh.building.devices.remoteDeviceLive
    val activeVideoDevices: LiveData<List<MutableLiveData<Device>>> =
        Josh.building.devices.fetchActiveDevicesByCategory(
            DeviceCategory.Video
        )

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts TvSelectionViewModel or any supertype of it; the cast to T is unchecked.
            if (modelClass.isAssignableFrom(TvSelectionViewModel::class.java)) {
                return TvSelectionViewModel() as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
