/*
 * Shows the first step of the device setup wizard, where the user picks one of four device types
 * or cancels the wizard. onCreateView places a navigation bar and the selection content into the
 * base Screen layout and hides its bottom slot. onStart then wires the tiles and fills in the
 * network name from the wizard activity's shared view model. A tile tap passes the chosen
 * JoshDeviceType, under "deviceType", to the nav_setup_device destination.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import app.R
import app.data.model.JoshDeviceType
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentDeviceTypeSelectionBinding
import app.databinding.FragmentScreenBinding
import app.ui.activities.JoshDeviceSetupWizardActivity
import app.ui.fragments.Screen
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.scanForActivity
import app.vm.JoshDeviceSetupWizardViewModel

class DeviceTypeSelection() : Screen() {

  private var _binding: FragmentDeviceTypeSelectionBinding? = null
  private val binding get() = _binding!!

  private var _baseBinding: FragmentScreenBinding? = null
  private val baseBinding get() = _baseBinding!!

  private var _navigationBinding: BasicNavigationBarBinding? = null
  private val navigationBinding get() = _navigationBinding!!

  /**
   * Resolved on first use from the activity that owns the binding's context, so it must not be
   * read before onCreateView sets _binding. It throws ClassCastException if the host is not
   * JoshDeviceSetupWizardActivity.
   */
  private val vm: JoshDeviceSetupWizardViewModel by lazy {
    val activity = binding.root.context.scanForActivity()
    (activity as JoshDeviceSetupWizardActivity).vm
  }

  private val TAG = "DeviceTypeSelection"

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val rootView = super.onCreateView(inflater, container, savedInstanceState) ?: return null

    _baseBinding = DataBindingUtil.bind(rootView)
    _navigationBinding = DataBindingUtil.bind(inflater.inflate(R.layout.basic_navigation_bar, container, false))
    baseBinding.screenTop.addView(navigationBinding.root)

    _binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_device_type_selection, container, false))
    baseBinding.screenMiddle.addView(binding.root)

    // Uses GONE rather than INVISIBLE so that the hidden bottom slot takes up no space.
    baseBinding.screenBottom.visibility = View.GONE

    return rootView
  }

  override fun onStart() {
    JoshLogger.i("FRAGMENT", "$TAG::onStart" )
    super.onStart()
    // The back icon is hidden, which leaves the cancel button as the only way out of this screen.
    navigationBinding.navIcon.visibility = View.GONE
    navigationBinding.navigationBarTitle.text = context?.getString(R.string.setup_device_title)
    // Bound to the view lifecycle, so updates stop when the view is destroyed; null values leave
    // the label unchanged.
    vm.networkName.observe(viewLifecycleOwner){
      it?.let {
        // Strips a quote only when one is found at both ends: "\"Home\"" becomes Home, while Home
        // or "\"Home" stays as it is.
        binding.networkName.text = it.removeSurrounding("\"")
      }
    }
    binding.deviceJoshCore.container.setOnClickListener{
      showSetupBuildingSelection(JoshDeviceType.JOSH_CORE)
    }
    binding.deviceJoshOne.container.setOnClickListener {
      showSetupBuildingSelection(JoshDeviceType.JOSH_ONE)
    }
    binding.deviceJoshNano.container.setOnClickListener {
      showSetupBuildingSelection(JoshDeviceType.JOSH_NANO)
    }
    binding.deviceJoshMicro.container.setOnClickListener {
      showSetupBuildingSelection(JoshDeviceType.JOSH_MICRO)
    }
    binding.cancelButton.setOnClickListener {
      // Finishes the whole hosting activity rather than navigating back, so this ends the wizard.
      activity?.finish()
    }
    setBackground()
  }

  override fun onPause(){
    JoshLogger.i("FRAGMENT", "$TAG::onPause" )
    super.onPause()
  }

  private fun showSetupBuildingSelection(selectedDevice: JoshDeviceType){
    JoshLogger.i("UI", "$TAG:: DeviceType ${selectedDevice.name} Selected" )
    // The enum is stored as Serializable, so the destination must read "deviceType" back the same
    // way.
    val bundle = Bundle().apply {putSerializable("deviceType", selectedDevice) }
    findNavController().navigate(R.id.nav_setup_device, bundle, defaultNavOptions)
  }
}
