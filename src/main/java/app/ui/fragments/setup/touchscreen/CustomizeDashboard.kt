/*
 * Lists device types for the touchscreen setup flow in one of two modes, chosen by a serialized
 * argument: the device types already selected, or all device types available to add. onCreateView
 * inflates a navigation bar and the content layout into the base Screen's top and middle
 * containers, and onViewCreated then wires the buttons, observes the flow-scoped view model and
 * fills the list adapter. Tapping a row opens an area/device selector. Its result comes back
 * through this back stack entry's saved state under "selectedDevices", is pushed into the view
 * model, and is then cleared.
 */
package app.ui.fragments.setup.touchscreen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.data.model.device.DeviceType
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentCustomizeDashboardBinding
import app.databinding.ViewDeviceTypeBinding
import app.ui.dialogfragments.GenericTouchscreenDialog
import app.ui.fragments.AreaSelectBottomButton
import app.ui.fragments.AreaSelectMode
import app.ui.fragments.AreaSelector
import app.ui.fragments.Screen
import app.ui.widget.haptics.setThrottledOnClickListener
import app.utils.extensions.fillsParent
import app.utils.extensions.toast

class CustomizeDashboard : Screen() {
    private lateinit var binding: FragmentCustomizeDashboardBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    /**
     * Scoped to the touchscreen setup nav graph, so both modes of this screen and the other
     * screens in the flow share one selection state.
     */
    internal val viewModel: TouchscreenSetupViewModel by navGraphViewModels(R.id.touchscreen_setup_flow_nav)
    /**
     * Re-read from the arguments on every access, so the fragment must be created with the bundle
     * from getBundle or the cast throws.
     */
    private val customizeDashMode: CustomizeDashboardMode get() = requireArguments().getSerializable("customizeDashboardMode") as CustomizeDashboardMode
    private val devicesAdapter by lazy { DeviceTypesAdapter() }

    companion object {
        /**
         * The add button uses this to reopen this same screen in ADD_NEW_DEVICES mode.
         */
        fun getBundle(mode: CustomizeDashboardMode): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("customizeDashboardMode", mode)
            return bundle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base Screen's view supplies the screenTop and screenMiddle containers filled below.
        val contentView = super.onCreateView(inflater, container, savedInstanceState)!!

        val navigationBarView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        // Inflated with attachToRoot false, so it is bound first and then added to screenTop by
        // hand.
        navigationBinding = DataBindingUtil.bind(navigationBarView)!!
        screenTop.addView(navigationBarView)

        val otherView = inflater.inflate(R.layout.fragment_customize_dashboard, container, false)
        binding = DataBindingUtil.bind(otherView)!!
        binding.mode = customizeDashMode
        screenMiddle.addView(otherView)

        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackground()

        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.changeRoomTv.setThrottledOnClickListener {
            val bundle = AreaSelector.Builder()
                    .setAreaSelectMode(AreaSelectMode.TOUCHSCREEN_SETUP)
                    .buildBundle()
            GenericTouchscreenDialog.showDialog(childFragmentManager, R.id.areaSelection, bundle)
        }

        binding.addNewBtn.setOnClickListener {
            val bundle = getBundle(CustomizeDashboardMode.ADD_NEW_DEVICES)
            findNavController().navigate(R.id.addNewDevices, bundle)
        }

        binding.resetBtn.setOnClickListener {
            viewModel.resetSelectedDevices()
            requireContext().toast(resources.getString(R.string.customizations_reset))
        }

        // If there are scenes, the flow goes to scene selection next, otherwise it skips straight
        // to the lock-to-screen step with a restrict-area bundle.
        binding.bottomDividerBtn.button.setOnClickListener {
            if (viewModel.hasScenes) {
                findNavController().navigate(R.id.selectScenes)
            } else {
                findNavController().navigate(R.id.lockToScreen, LockToScreen.getRestrictAreaBundle(resources))
            }
        }

        viewModel.roomLive.observe(viewLifecycleOwner) {
            binding.assignedToTv.text = getString(R.string.assigned_to, it.name)
        }

        binding.deviceTypesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.deviceTypesRv.adapter = devicesAdapter

        // SELECTED_DEVICES mode shows only the chosen device types and hides the bottom button's
        // own divider.
        if (customizeDashMode == CustomizeDashboardMode.SELECTED_DEVICES) {
            navigationBinding.navigationBarTitle.text = resources.getString(R.string.customize_dashboard)
            binding.bottomDividerBtn.divider.visibility = View.GONE
            // Only the map's keys become list rows; its values are not shown here.
            viewModel.selectedDeviceTypesLive.observe(viewLifecycleOwner) { deviceList ->
                devicesAdapter.submitList(deviceList.entries.map { it.key })
                binding.noDevicesTv.visibility = if (deviceList.isEmpty()) View.VISIBLE else View.GONE
                // Give the list time to lay out before checking whether it fills its parent
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.deviceTypesRv.scrollToPosition(0)
                    // The divider stays hidden, keeping its space, while the list does not fill
                    // its parent.
                    binding.divider.visibility = if (binding.deviceTypesRv.fillsParent.not()) View.INVISIBLE else View.VISIBLE
                }, 25L)
            }
        } else {
            navigationBinding.navigationBarTitle.text = resources.getString(R.string.add_new_device)
            // Add mode lists every device type with no empty-state text or divider handling.
            viewModel.allDeviceTypes.observe(viewLifecycleOwner) {
                devicesAdapter.submitList(it)
            }
        }

        // Registered in both modes, so a selector result is applied whichever list opened the
        // selector.
        listenToSelectedDevices()
    }

    private fun listenToSelectedDevices() {
        // Called from onViewCreated, so the current entry is this screen's own. The selector
        // writes its (device ID, selected) pairs there.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<Pair<Long, Boolean>>>("selectedDevices")?.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                viewModel.updateSelectedDevices(result)
                // Setting the key back to null stops the same result from being applied again when
                // the LiveData re-emits, and the null check above skips that cleared value.
                resetSelectedDevicesListener()
            }
        }
    }

    private fun resetSelectedDevicesListener() {
        findNavController().currentBackStackEntry?.savedStateHandle?.set("selectedDevices", null)
    }

    /**
     * An inner class, so row clicks can reach resources, the view model and the nav controller of
     * the fragment.
     */
    inner class DeviceTypesAdapter : ListAdapter<DeviceType, DeviceTypeViewHolder>(DeviceTypesDiffUtil()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceTypeViewHolder {
            return DeviceTypeViewHolder(ViewDeviceTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: DeviceTypeViewHolder, position: Int) {
            val deviceType = getItem(position)
            holder.b.deviceTypeTv.text = deviceType.nameSingular
            // Only the first icon of the on/off pair is shown.
            holder.b.deviceTypeImage.setImageResource(deviceType.onOffIconId.first)
            holder.b.container.setThrottledOnClickListener {
                // Passes the currently selected device IDs so the selector can start from the
                // existing selection for this device type.
                val bundle = AreaSelector.Builder()
                        .setTitle(resources.getString(R.string.add_new_device))
                        .addBottomButton(AreaSelectBottomButton.SAVE)
                        .setDeviceSelectorMode(deviceType, viewModel.selectedDeviceIDs)
                        .buildBundle()

                findNavController().navigate(R.id.areaDevicesSelection, bundle)
            }
        }
    }

    /**
     * Both checks use reference identity, so an equal-valued but distinct DeviceType instance
     * counts as a different item and its row is rebound.
     */
    class DeviceTypesDiffUtil : DiffUtil.ItemCallback<DeviceType>() {
        override fun areItemsTheSame(oldItem: DeviceType, newItem: DeviceType): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: DeviceType, newItem: DeviceType): Boolean {
            return oldItem === newItem
        }
    }

    inner class DeviceTypeViewHolder(val b: ViewDeviceTypeBinding) : RecyclerView.ViewHolder(b.root)
}
