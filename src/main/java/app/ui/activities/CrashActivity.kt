/*
 * Shows a recovery screen with the app version and JSID, plus buttons to upload logs, open the
 * app's Play Store listing, erase stored config and restart the process. On touchscreen devices it
 * also offers a reboot request. The Play Store and settings screens both go through one
 * activity-result launcher whose callback ignores the result. The touchscreen check runs twice:
 * onCreate hides the Play Store button, and onStart shows and wires the reboot button.
 */
package app.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.App
import app.data.Josh
import app.databinding.ActivityCrashBinding
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.JoshUpdaterBroadcaster
import app.utils.extensions.toast
import com.jakewharton.processphoenix.ProcessPhoenix

class CrashActivity : BaseActivity() {
    /**
     * Used only by the reboot button that onStart wires up.
     */
    private val joshUpdaterBroadcaster = JoshUpdaterBroadcaster()
    /**
     * Registered as a field initializer, so it is in place before the activity starts. The
     * callback is empty because neither launched screen returns anything used here.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private lateinit var binding: ActivityCrashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCrashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.version.text = "Version: ${(applicationContext as App).versionString}"

        binding.jsid.text = "JSID: ${Constants.jsid}"
        // Long-pressing the JSID opens the system settings
        binding.jsid.setOnLongClickListener {
            launchSettings()
            true
        }

        binding.uploadLogs.button.setOnClickListener { uploadLogs() }
        binding.playStore.button.setOnClickListener { launchPlayStore() }
        binding.eraseConfig.button.setOnClickListener { eraseConfig() }
        binding.restart.button.setOnClickListener { restartApp() }

        // Touchscreen devices lose the Play Store button; on other devices it stays as laid out.
        if (isTouchscreen()) {
            binding.playStore.buttonLayout.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()

        if (isTouchscreen()) {
            binding.reboot.buttonLayout.visibility = View.VISIBLE
            // Set again on every onStart; the new listener replaces the old one.
            binding.reboot.button.setOnClickListener {
                joshUpdaterBroadcaster.sendRebootRequest(this)
            }
        }
    }

    private fun uploadLogs() {
        // Runs asynchronously; the callback's success flag picks the toast text.
        JoshLogger.uploadLogs("${Josh.user.getName()} pressed Upload Logs from CrashActivity") { success ->
            this@CrashActivity.toast(if (success) "UPLOADED" else "FAILED")
        }
    }

    private fun launchPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.josh")
        // Restricts the intent to the Play Store app; if that app is missing, launch throws and
        // the catch below shows a toast.
        intent.setPackage("com.android.vending")

        try {
            activityLauncher.launch(intent)
        } catch (ex: Exception) {
            applicationContext.toast("Unable to launch Play Store.")
            JoshLogger.e("UI", "CrashActivity::launchPlayStore Failed! $ex")
        }
    }

    private fun eraseConfig() {
        // The toast is shown without checking whether removal succeeded.
        Josh.removeJoshFiles()
        applicationContext.toast("Config erased.")
    }

    private fun restartApp() {
        // Kills and restarts the app process, so in-memory state is discarded.
        ProcessPhoenix.triggerRebirth(applicationContext)
    }

    private fun launchSettings() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        try {
            activityLauncher.launch(intent)
        } catch (ex: Exception) {
            // Unlike launchPlayStore, a failure here is only logged and gives the user no
            // feedback.
            JoshLogger.e("UI", "CrashActivity::launchSettings Failed! $ex")
        }
    }
}
