/*
 * Adds Context helpers that fetch the connectivity service and report whether the active network
 * is connected. The result is false when the service or the active network is unavailable.
 */
package app.data.model

import android.content.Context
import android.net.ConnectivityManager

fun Context.getConnectionManager() : ConnectivityManager? {
    return this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}

fun Context.isConnected() : Boolean {
    val connectivityManager = this.getConnectionManager()
    return connectivityManager?.activeNetworkInfo?.isConnected ?: false
}
