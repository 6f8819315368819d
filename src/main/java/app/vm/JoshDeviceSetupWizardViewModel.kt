/*
 * Exposes the current Wi-Fi network name to a setup wizard through a WifiClient. The name is
 * requested when the view model is created, and the client is released when the view model is
 * cleared.
 */
package app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.utils.WifiClient

class JoshDeviceSetupWizardViewModel(private val wifiClient: WifiClient) : ViewModel() {
    init {
        wifiClient.requestWifiName()
    }

    val networkName: LiveData<String>
        get() = wifiClient.networkName

    override fun onCleared() {
        wifiClient.release()
        super.onCleared()
    }

    /**
     * Passes the caller's WifiClient straight into the view model, so onCleared releases that same
     * client.
     */
    class Factory(private val wifiClient: WifiClient) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(JoshDeviceSetupWizardViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return JoshDeviceSetupWizardViewModel(wifiClient) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
