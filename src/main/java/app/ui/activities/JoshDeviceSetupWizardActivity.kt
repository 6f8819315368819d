/*
 * Hosts the device setup wizard by inflating its navigation graph lazily and installing it on the
 * navigation controller once the base onCreate has run.
 */
package app.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavGraph
import app.R
import app.utils.WifiClient
import app.vm.JoshDeviceSetupWizardViewModel

class JoshDeviceSetupWizardActivity : BaseImageActivity() {
    override val navGraph: NavGraph by lazy {
        navController.navInflater.inflate(R.navigation.nav_device_setup_wizard)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navController.graph = navGraph
    }

    /**
     * Built on first access with a WifiClient tied to this activity.
     */
    val vm: JoshDeviceSetupWizardViewModel by viewModels {
        JoshDeviceSetupWizardViewModel.Factory(WifiClient(this))
    }
}
