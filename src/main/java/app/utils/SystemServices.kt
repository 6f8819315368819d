/*
 * Context extensions that fetch the Wi-Fi manager via the application context and the NSD manager
 * directly.
 */
package app.utils

import android.content.Context
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager

fun Context.getWifiManager(): WifiManager =
    applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

fun Context.getNsdManager(): NsdManager =
    getSystemService(Context.NSD_SERVICE) as NsdManager
