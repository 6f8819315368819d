/*
 * Sends explicit intents to a separate updater package. It broadcasts to that package's reboot and
 * update receivers, and it can start the package's main activity from a fragment. Each method
 * builds a fresh Intent aimed at a fixed component by package and class name.
 */
package app.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

//Broadcasts command to josh updater
class JoshUpdaterBroadcaster {
    val DELAY_KEY = "secDelay"
    val STATUS_KEY = "updateStatus"

    val ACTION_UPDATE_STATE = "com.example.joshupdater.UPDATE_STATUS"
    val ACTION_UPDATE_SERVICE = "com.example.joshupdater.RUN_UPDATES"
    val ACTION_REBOOT = "com.example.joshupdater.REBOOT"

    val updaterPackageId = "com.example.joshupdater"
    val updaterMainClass = "$updaterPackageId.MainActivity"
    val updaterServiceClass = "$updaterPackageId.UpdateServiceReceiver"
    val updaterRebootClass = "$updaterPackageId.firmware.RebootReceiver"

    fun sendRebootRequest(context: Context) {
      val intent = Intent()
      // Naming the package and class makes the broadcast explicit, so only that receiver gets it.
      intent.setClassName(updaterPackageId, updaterRebootClass)
      intent.action = ACTION_REBOOT
      context.sendBroadcast(intent)
    }

    fun sendUpdateRequest(context: Context) {
        val intent = Intent()
        intent.setClassName(updaterPackageId, updaterServiceClass)
        // The update request carries zero under DELAY_KEY.
        intent.putExtra(DELAY_KEY, 0)
        intent.action = ACTION_UPDATE_SERVICE
        context.sendBroadcast(intent)
    }

    fun launchJoshUpdater(fragment: Fragment) {
        val intent = Intent()
        intent.setClassName(updaterPackageId, updaterMainClass)
        // Throws ActivityNotFoundException if the updater package or activity is not installed.
        fragment.startActivity(intent)
    }
}
