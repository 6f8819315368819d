/*
 * Shows the device configurations held by the shared setup view model as a list, one row per
 * config, where each row can ping its device or open that device's setup screen. The adapter and
 * the row holders read `deviceConfigs` and `deviceType` through getters on the view model each
 * time, so nothing is copied locally. `onStart` sets the title and observes the live config list,
 * switching the description text and progress bar and redrawing every row on each emission.
 * Tapping a row turns off all pings before navigating to the setup destination.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.DeviceConfig.JoshDeviceConfig
import app.data.model.JoshDeviceType
import app.data.model.getDeviceOffRes
import app.databinding.ViewDeviceSetupBinding
import app.ui.views.loadImageResource
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions
import app.vm.SharedDeviceSetupViewModel

class CoreOneDeviceList : BaseDeviceList (){
    private val TAG = "CoreOneDeviceList"
    /**
     * Scoped to the `nav_setup_device` graph, so other destinations in that graph share this
     * instance and its device list.
     */
    private val viewModel: SharedDeviceSetupViewModel by navGraphViewModels(R.id.nav_setup_device)
    /**
     * The adapter holds no data of its own: count and binding go through `deviceConfigs`, so any
     * list change needs the `notifyDataSetChanged` call in the observer.
     */
    private val adapter by lazy { object : RecyclerView.Adapter<JoshDeviceSetupViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoshDeviceSetupViewHolder {
                val binding = ViewDeviceSetupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return JoshDeviceSetupViewHolder(binding)
            }

            override fun getItemCount(): Int {
                return deviceConfigs.size
            }

            override fun onBindViewHolder(holder: JoshDeviceSetupViewHolder, position: Int) {
                holder.setItem(deviceConfigs[position])
            }
        }
    }
    val deviceType: JoshDeviceType get() = viewModel.deviceType
    val deviceConfigs: List<JoshDeviceConfig> get() = viewModel.deviceConfigs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.devicesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.devicesRv.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // The device type's name resource is filled into the `format_setup_josh` pattern.
        navigationBinding.navigationBarTitle.text = String.format(getString(R.string.format_setup_josh), requireContext().getString(deviceType.nameRes))
        navigationBinding.navIcon.setOnClickListener { navigateBack() }

        // Sets the empty-list text right away, before the first live emission arrives.
        if(deviceConfigs.isEmpty()) {
            binding.setupDescriptionTv.text = requireContext().getString(R.string.setup_no_devices_found)
        }

        // A non-empty list hides the spinner and asks the user to ping. An empty one keeps the
        // spinner visible while showing the no-devices text.
        viewModel.deviceConfigsLive.observe(viewLifecycleOwner) { it ->
            if(it.isNotEmpty()) {
                binding.setupDescriptionTv.text = requireContext().getString(R.string.setup_ping_device)
                binding.progressBar.isVisible = false
            } else {
                binding.setupDescriptionTv.text = requireContext().getString(R.string.setup_no_devices_found)
                binding.progressBar.isVisible = true
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        JoshLogger.i("FRAGMENT", "$TAG::onPause")
        super.onPause()
    }

    private fun showDeviceSetup(deviceConfig: JoshDeviceConfig) {
        val bundle = Bundle()
        // The selected config travels as a Parcelable under the key `deviceConfig`.
        bundle.putParcelable("deviceConfig", deviceConfig)
        findNavController().navigate(R.id.deviceSetup, bundle, defaultNavOptions)
    }

    inner class JoshDeviceSetupViewHolder(val b: ViewDeviceSetupBinding): RecyclerView.ViewHolder(b.root) {
        fun setItem(deviceConfig: JoshDeviceConfig) {
            updatePingButton(deviceConfig)

            b.deviceSerialTv.text = deviceConfig.macAddressUnformatted
            b.deviceImage.loadImageResource(deviceType.getDeviceOffRes())

            b.deviceContainer.setOnClickListener {
                JoshLogger.i("FRAGMENT", "$TAG::Josh Core/One Id " + deviceConfig.hostname + " Selected")
                // Pings are stopped before leaving, so no device keeps pinging after the list
                // screen is gone.
                viewModel.turnOffAllDevicePings()
                showDeviceSetup(deviceConfig)
            }

            b.actionBtn.setOnClickListener {
                JoshLogger.i("FRAGMENT", "$TAG::Josh Core/One Id " + deviceConfig.hostname + " Pinged")
                // The button is refreshed only on success. It is posted to the UI thread, and it
                // is skipped when the fragment has no activity.
                viewModel.pingJoshDevice(deviceConfig) { success ->
                    if (success) {
                        activity?.runOnUiThread {
                            updatePingButton(deviceConfig)
                        }
                    }
                }
            }
        }

        private fun updatePingButton(deviceConfig: JoshDeviceConfig) {
            // Shows Stop while the config reports it is pinging, and Ping otherwise.
            b.actionBtn.text = if(deviceConfig.isPinging) requireContext().getString(R.string.stop)
            else requireContext().getString(R.string.ping)
        }
    }
}
