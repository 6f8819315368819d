/*
 * Shows the unlicensed Nano devices held by a setup view model shared across the device-setup
 * navigation graph, and opens the setup screen for the device the user picks. onCreate starts a
 * load only when the view model has no devices yet. onStart sets the title and observes the live
 * list, switching the description text and progress bar and redrawing every row on each update.
 * The adapter reads the view model's list directly for both count and binding, not the value
 * delivered to the observer.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.DeviceConfig
import app.data.model.JoshDeviceType
import app.data.model.getDeviceOffRes
import app.databinding.ViewDeviceSetupBinding
import app.ui.views.loadImageResource
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions
import app.vm.SharedDeviceSetupViewModel

class NanoDeviceList : BaseDeviceList() {
    private val TAG = "NanoDeviceList"
    /**
     * Scoping to the nav_setup_device graph lets this fragment share one view model instance with
     * the other screens in that graph, so a loaded list is kept when the user comes back here.
     */
    private val viewModel: SharedDeviceSetupViewModel by navGraphViewModels(R.id.nav_setup_device)

    private fun getDeviceType(): JoshDeviceType = viewModel.deviceType
    fun getUnlicensedNanos(): List<DeviceConfig.UnlicensedNano> = viewModel.unlicensedNanos

    private val adapter by lazy {
        object : RecyclerView.Adapter<JoshDeviceSetupViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoshDeviceSetupViewHolder =
                JoshDeviceSetupViewHolder(ViewDeviceSetupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount(): Int = getUnlicensedNanos().size

            override fun onBindViewHolder(holder: JoshDeviceSetupViewHolder, position: Int) {
                holder.setItem(getUnlicensedNanos()[position])
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skips a new load when the shared list is already filled, for example when returning from
        // the setup screen.
        if (getUnlicensedNanos().isEmpty())
            viewModel.getUnlicensedNanos_2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.devicesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.devicesRv.adapter = adapter
    }

    override fun onStart() {
        super.onStart()

        navigationBinding.navigationBarTitle.text = String.format(getString(R.string.format_setup_josh), requireContext().getString(getDeviceType().nameRes))
        navigationBinding.navIcon.setOnClickListener { navigateBack() }

        // An empty list counts as still searching: the progress bar stays visible beside the
        // no-devices text.
        viewModel.unlicensedNanosLive.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.setupDescriptionTv.text = requireContext().getString(R.string.setup_josh_nano_description)
                binding.progressBar.visibility = View.GONE
            } else {
                binding.setupDescriptionTv.text = requireContext().getString(R.string.setup_no_devices_found)
                binding.progressBar.visibility = View.VISIBLE
            }
            // The adapter has no item diffing, so every update redraws all rows.
            adapter.notifyDataSetChanged()
        }
    }

    private fun showDeviceBeginSetup(nanoDevice: DeviceConfig.UnlicensedNano) {
        // The device is passed as a Parcelable under the key deviceConfig, which the deviceSetup
        // destination has to read with the same key.
        findNavController().navigate(R.id.deviceSetup, Bundle().apply { putParcelable("deviceConfig", nanoDevice) }, defaultNavOptions)
    }

    inner class JoshDeviceSetupViewHolder(val b: ViewDeviceSetupBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun setItem(nanoDevice: DeviceConfig.UnlicensedNano) {
            b.actionBtn.text = requireContext().getString(R.string.setup)
            b.deviceSerialTv.text = nanoDevice.macAddress
            // Passes the inverse of deviceColorWhite to pick the powered-off device image.
            b.deviceImage.loadImageResource(getDeviceType().getDeviceOffRes(!(nanoDevice.deviceColorWhite)))

            // Tapping the row and tapping the button both open setup; only the button logs the
            // choice.
            b.deviceContainer.setOnClickListener { showDeviceBeginSetup(nanoDevice) }

            b.actionBtn.setOnClickListener {
                JoshLogger.i("FRAGMENT", "$TAG::Josh Nano Id ${nanoDevice.macAddress} Setup Selected")
                showDeviceBeginSetup(nanoDevice)
            }
        }
    }
}
