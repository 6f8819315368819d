/*
 * Restarts the app process through ProcessPhoenix when the system reports that this package was
 * replaced, ignoring a null context, a null intent or any other action.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jakewharton.processphoenix.ProcessPhoenix

class AppUpgradeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null)
            return 
        if (intent!=null) {
            when (intent.action) {
                Intent.ACTION_MY_PACKAGE_REPLACED -> {
                    ProcessPhoenix.triggerRebirth(context)
                }
            }
        }
    }
}
