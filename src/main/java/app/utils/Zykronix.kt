/*
 * Gathers device-specific controls and lookups. It toggles kiosk mode through a launcher app,
 * writes shell commands to a local socket, and reads firmware properties, the serial number, the
 * MAC address and the active IP addresses. Each lookup gives a fallback such as FILE_NOT_FOUND,
 * "none" or null instead of throwing. The class keeps no state, so its methods can be called in
 * any order.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LocalSocket
import android.net.LocalSocketAddress
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

class Zykronix {
    companion object {
        const val DEFAULT_PATH_DATA_FOLDER = "/mnt/vendor/nvdata/"
        const val DEFAULT_PATH_SERIAL_NUMBER = DEFAULT_PATH_DATA_FOLDER + "serial_number.txt"
        const val DEFAULT_PATH_MACADDR = DEFAULT_PATH_DATA_FOLDER + "eth0_mac.txt"
        /**
         * Returned by the file-based getters when their file is missing, and by formatMAC when its
         * input has the wrong length.
         */
        const val FILE_NOT_FOUND = "unknown"
    }

    fun disableKioskMode(context: Context) {
        setKioskMode(false, context)
    }
    
    fun enableKioskMode(context: Context) {
        setKioskMode(true, context)
    }
    
    /**
     * Puts a single true extra, named after the wanted mode, on the launch intent, and does
     * nothing if the package has no launch intent. FLAG_ACTIVITY_NEW_TASK allows starting from a
     * context that is not an activity.
     */
    private fun setKioskMode(enable: Boolean, context: Context) {
        val intentName = if (enable) "enterKioskMode" else "exitKioskMode"
        val backKioskIntent = context.packageManager.getLaunchIntentForPackage("com.zykronix.backkiosk")
        if (backKioskIntent != null) {
            backKioskIntent.putExtra(intentName, true)
            backKioskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(backKioskIntent)
        }
    }

    fun suCmd(cmd: String) {
        val message = "$cmd\u0000"
        try {
            LocalSocket().use { localSocket ->
            localSocket.connect(LocalSocketAddress("su_server", LocalSocketAddress.Namespace.RESERVED))
            JoshLogger.i("su_server", "message = $message")
            localSocket.outputStream.write(message.toByteArray())
            localSocket.outputStream.flush()
            // Closing the output stream ends the written data before use closes the socket. Only
            // IOException is caught, so other failures propagate to the caller.
            localSocket.outputStream.close()
            }
        } catch (e: IOException) {
            JoshLogger.e("sucmd", e.message.toString())
        }
    }

    fun getFirmwareVersion() = getSystemProperty("ro.image.version.incremental")

    fun getFirmwareBuildDate() = getSystemProperty("ro.system.build.date")

    // Unique to Zykronix
    fun getSerialNumber(): String {
        val snumFile = File(DEFAULT_PATH_SERIAL_NUMBER)
        // The file text is returned exactly as read, including any trailing newline.
        return if (snumFile.exists()) snumFile.readText(Charsets.UTF_8) else FILE_NOT_FOUND
    }

    fun getIpAddress(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var addressList: List<LinkAddress>? = emptyList()
        try {
            addressList = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)?.linkAddresses ?: emptyList()
        } catch (e: Exception) {
            // Any failure, such as a missing permission, is logged and leaves the list empty,
            // which then yields "none".
            JoshLogger.e("NETWORK", "Link addresses fail: $e")
        }
        return if (addressList.isNullOrEmpty()) {
            "none"
        } else {
            addressList.toString()
        }
    }

    // Unique to Zykronix
    fun getMACAddress(): String {
        val snumFile = File(DEFAULT_PATH_MACADDR)
        return if (snumFile.exists()) formatMAC(snumFile.readText(Charsets.UTF_8)) else FILE_NOT_FOUND
    }
    
    private fun formatMAC(unformattedMAC: String): String {
        // Exactly 12 characters are required, and the text is not trimmed, so a trailing newline
        // also fails this check.
        if (unformattedMAC.length != 12) {
            JoshLogger.e("FILE", "Bad input MAC address: ${unformattedMAC}")
            return FILE_NOT_FOUND
        }
        val lowercase = unformattedMAC.lowercase(Locale.ROOT)
        val builder = StringBuilder(lowercase)
        var colonIndex = 2
        // Five colons go in at indexes 2, 5, 8, 11 and 14, each step moving by 3 to allow for the
        // colon just added. For example, 001A2B3C4D5E becomes 00:1a:2b:3c:4d:5e.
        for (i in 0..4) {
            builder.insert(colonIndex, ':')
            colonIndex += 3
        }
        return builder.toString()
    }

    private fun getSystemProperty(property: String): String? {
        try {
            val process = Runtime.getRuntime().exec("getprop $property")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            // Only the first line of getprop output is read, and it is null if nothing was
            // printed.
            val value = reader.readLine()
            reader.close()
            return value
        } catch (e: Exception) {
            JoshLogger.e("FILE", "Failed to get Zykronix system property with exception: $e")
            return null
        }
    }

}
