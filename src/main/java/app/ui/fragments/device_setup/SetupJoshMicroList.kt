/*
 * Shows the Josh micro device configs held by a view model scoped to the device-setup navigation
 * graph, and lets the user ping a device or pick one to continue setup. onCreateView fills a
 * shared screen frame with a navigation bar on top and the list in the middle. onStart wires up
 * the RecyclerView and observes two LiveData streams, one that redraws the whole list and one that
 * redraws a single row. Rows read from the deviceConfigs getter on every bind, so the adapter
 * keeps no copy of its own. Choosing a row stops all pings, then navigates to deviceSetup with
 * that config as a parcelable argument.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.DeviceConfig
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentScreenBinding
import app.databinding.FragmentSetupMicroListBinding
import app.databinding.ViewJoshMicroListItemBinding
import app.ui.fragments.Screen
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions
import app.vm.SharedDeviceSetupViewModel

class SetupJoshMicroList : Screen() {
    private val TAG = "SetupJoshMicroList"

    /**
     * Scoped to nav_setup_device, so other screens in that graph share this instance and its
     * device list, and it outlives navigation between them.
     */
    private val viewModel by navGraphViewModels<SharedDeviceSetupViewModel>(R.id.nav_setup_device)

    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var binding: FragmentSetupMicroListBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base Screen supplies the frame layout; if it returns no view, this returns null
        // before any binding is made.
        val screenView = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        screenBinding = DataBindingUtil.bind(screenView)!!

        val topBarView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind(topBarView)!!
        screenBinding.screenTop.addView(topBarView)

        val middleView = inflater.inflate(R.layout.fragment_setup_micro_list, container, false)
        binding = DataBindingUtil.bind(middleView)!!
        screenBinding.screenMiddle.addView(middleView)

        // The bottom slot is hidden, so only the bar and the list take up space.
        screenBinding.screenBottom.visibility = View.GONE

        setBackground()
        return screenBinding.root
    }

    override fun onStart() {
        JoshLogger.i("FRAGMENT", "$TAG::onStart")
        super.onStart()

        navigationBinding.navigationBarTitle.text = requireContext().getString(R.string.select_micro)
        navigationBinding.navIcon.setOnClickListener { navigateBack() }

        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.recyclerview_divider,
            null
        )?.let {
            dividerItemDecoration.setDrawable(it)
        }

        // onStart runs each time the fragment comes back into view, and this check stops a second
        // divider from being stacked on the same RecyclerView.
        if (binding.joshMicroRv.itemDecorationCount == 0) {
            binding.joshMicroRv.addItemDecoration(dividerItemDecoration)
        }
        binding.joshMicroRv.layoutManager = LinearLayoutManager(requireContext())
        binding.joshMicroRv.adapter = adapter

        // Any change to the list rebinds every row.
        viewModel.deviceConfigsLive.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        // Only the given position is rebound; for example, a value of 2 redraws the third row.
        viewModel.updateAdapterPos.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(it)
        }
    }

    override fun onPause() {
        JoshLogger.i("FRAGMENT", "$TAG::onPause")
        super.onPause()
    }

    fun showDeviceSetup(deviceConfig: DeviceConfig.JoshDeviceConfig) {
        val bundle = Bundle().apply {
            putParcelable("deviceConfig", deviceConfig)
        }

        findNavController().navigate(
            R.id.deviceSetup,
            bundle,
            defaultNavOptions
        )
    }

    /**
     * The getter reads through to the view model on each access, so the item count and each bind
     * reflect the view model's current list.
     */
    val deviceConfigs: List<DeviceConfig.JoshDeviceConfig> get() = viewModel.deviceConfigs

    /**
     * Built lazily on its first use in onStart, then the same instance is reattached on later
     * starts.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<JoshMicroViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoshMicroViewHolder {
                val viewBinding = ViewJoshMicroListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return JoshMicroViewHolder(viewBinding)
            }

            override fun getItemCount(): Int {
                return deviceConfigs.size
            }

            override fun onBindViewHolder(holder: JoshMicroViewHolder, position: Int) {
                holder.setItem(deviceConfigs[position])
            }
        }
    }

    inner class JoshMicroViewHolder(
        val b: ViewJoshMicroListItemBinding
    ) : RecyclerView.ViewHolder(b.root) {
        fun setItem(deviceConfig: DeviceConfig.JoshDeviceConfig) {
            b.nameTv.text = deviceConfig.hostNamePretty
            updatePingButton(deviceConfig)

            b.container.setOnClickListener {
                JoshLogger.i("FRAGMENT", "$TAG::JoshMicroId ${deviceConfig.hostname} Selected")
                // All pings are turned off before leaving the list.
                viewModel.turnOffAllDevicePings()

                showDeviceSetup(deviceConfig)
            }

            b.actionBtn.setOnClickListener {
                JoshLogger.i("FRAGMENT", "$TAG::JoshMicroId ${deviceConfig.hostname} Pinged")

                // The result is posted to the UI thread before any view is touched, and a false
                // result leaves the button as it was.
                viewModel.pingJoshDevice(deviceConfig) {
                    if (it) activity?.runOnUiThread {
                        // The holder may have been recycled for another row while the ping ran.
                        // The identity check against the item now at this position keeps the
                        // button from showing another device's state, and getOrNull covers a
                        // position of -1 or a list that has shrunk.
                        if (deviceConfigs.getOrNull(adapterPosition) === deviceConfig) {
                            updatePingButton(deviceConfig)
                        }
                    }
                }
            }
        }

        /**
         * The label and background follow isPinging: while pinging, the button reads stop with the
         * important background, and otherwise it reads ping with the unimportant one.
         */
        fun updatePingButton(deviceConfig: DeviceConfig.JoshDeviceConfig) {
            if (deviceConfig.isPinging) {
                b.actionBtn.text = requireContext().getString(R.string.stop)
                b.actionBtn.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.core_button_important_background
                )
            } else {
                b.actionBtn.text = requireContext().getString(R.string.ping)
                b.actionBtn.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.core_button_unimportant_background
                )
            }
        }
    }
}
