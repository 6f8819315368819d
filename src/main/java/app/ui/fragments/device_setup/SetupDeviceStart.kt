package app.ui.fragments.device_setup

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.NavSetupDeviceArgs
import app.R
import app.data.model.JoshDeviceType
import app.utils.NsdClient
import app.vm.SharedDeviceSetupViewModel

/**
 * Start of nav_setup_device: creates the graph's shared view model for the chosen device type and
 * replaces itself with that type's first screen.
 */
class SetupDeviceStart : Fragment() {

    private val viewModel: SharedDeviceSetupViewModel by navGraphViewModels(R.id.nav_setup_device) {
        SharedDeviceSetupViewModel.Factory(NavSetupDeviceArgs.fromBundle(requireArguments()).deviceType, NsdClient(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val firstScreen = when (viewModel.deviceType) {
            JoshDeviceType.JOSH_CORE, JoshDeviceType.JOSH_ONE -> R.id.coreOneDeviceList
            JoshDeviceType.JOSH_NANO -> R.id.nanoDeviceList
            JoshDeviceType.JOSH_MICRO -> R.id.microDeviceNetworkType
        }
        findNavController().navigate(firstScreen, null, NavOptions.Builder().setPopUpTo(R.id.setupDeviceStart, true).build())
    }
}
