/*
 * Publishes the current Wi-Fi network name through networkName and formats the Wi-Fi IPv4 address
 * as dotted text. From API 31, requestWifiName registers a lazily built callback that posts the
 * SSID on every Wi-Fi capability change until release unregisters it. Older versions read the SSID
 * once.
 */
package app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.model.getConnectionManager

class WifiClient(private val context: Context) {
    private val _networkName = MutableLiveData<String>()
    val networkName: LiveData<String> = _networkName
    
    private val networkCallback by lazy {
        // FLAG_INCLUDE_LOCATION_INFO asks the platform not to redact location-sensitive fields, so
        // transportInfo can carry the real SSID.
        object : ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                _networkName.postValue((networkCapabilities.transportInfo as WifiInfo).ssid)
            }
        }
    }

    fun requestWifiName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
            
            // Unregistering first lets repeated calls reuse the same callback object, because
            // registering an already registered callback throws.
            release()
            context.getConnectionManager()?.requestNetwork(networkRequest, networkCallback)
        } else {
            @Suppress("DEPRECATION")
            _networkName.postValue(context.getWifiManager().connectionInfo.ssid)
        }
    }

    fun release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            // runCatching absorbs the exception thrown when the callback was never registered, so
            // release may be called before any request.
            context.getConnectionManager()?.let { runCatching { it.unregisterNetworkCallback(networkCallback) } }
    }

    fun getWifiIPAddress(): String? {
        val connectionInfo = context.getWifiManager().connectionInfo
        connectionInfo?.let {
            val ip = it.ipAddress
            // ipAddress keeps the first octet in the lowest byte, and shifting by 8, 16 and 24
            // extracts the rest. For example, 0x0101A8C0 becomes 192.168.1.1.
            return String.format(
                "%d.%d.%d.%d",
                ip and 0xff,
                ip shr 8 and 0xff,
                ip shr 16 and 0xff,
                ip shr 24 and 0xff
            )
        }
        return null
    }
}
