package app.data.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * True while at least one network with internet capability is available, false once the last one
 * is lost. Networks are tracked only while the LiveData has an active observer; nothing is posted
 * before the first network callback or the first time tracking stops.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager = context.getConnectionManager()

    private val validNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(validNetworks) { validNetworks.add(network) }
            postConnectionState()
        }

        override fun onLost(network: Network) {
            synchronized(validNetworks) { validNetworks.remove(network) }
            postConnectionState()
        }
    }

    // Callbacks arrive on the connectivity thread, hence postValue.
    private fun postConnectionState() {
        postValue(synchronized(validNetworks) { validNetworks.isNotEmpty() })
    }

    override fun onActive() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        synchronized(validNetworks) { validNetworks.clear() }
        postConnectionState()
    }
}
