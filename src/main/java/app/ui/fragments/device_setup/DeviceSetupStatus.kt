/*
 * Shows a progress screen while a device is set up, then moves to the next step of the setup
 * navigation graph based on the outcome. A shared view model scoped to that graph supplies the
 * device type. A per-screen view model, built from it and the config in this screen's arguments,
 * runs the setup and publishes status text and a setup state. A room id returned by the area
 * selector is stored in selectedRoomID. That value decides whether setup restarts on resume and
 * where a completed or timed-out setup leads.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.R
import app.data.model.DeviceConfig
import app.data.model.JoshDeviceType
import app.data.model.device.Device
import app.data.model.getDeviceSetupInProgressRes
import app.data.model.getDeviceStartedRes
import app.data.model.isCoreOneDevice
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentDeviceSetupStatusBinding
import app.databinding.FragmentScreenBinding
import app.ui.fragments.AreaSelectBottomButton
import app.ui.fragments.AreaSelectMode
import app.ui.fragments.AreaSelector
import app.ui.fragments.Screen
import app.ui.views.loadImageResource
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions
import app.vm.DeviceSetupState
import app.vm.SetupStatusViewModel
import app.vm.SharedDeviceSetupViewModel

class DeviceSetupStatus : Screen() {

    private val TAG = "DeviceSetupStatus"

    /**
     * Scoped to the nav_setup_device graph, so other screens in that graph get the same instance
     * while the graph is on the back stack.
     */
    private val sharedSetupVM by navGraphViewModels<SharedDeviceSetupViewModel>(R.id.nav_setup_device)
    /**
     * The factory reads deviceConfig from the arguments, so the view model must first be touched
     * after arguments are attached, which holds in onStart.
     */
    private val viewModel: SetupStatusViewModel by viewModels {
        SetupStatusViewModel.Factory(sharedSetupVM, deviceConfig)
    }

    /**
     * Null means no area result has arrived; a result bundle without "roomID" stores -1, not null.
     */
    private var selectedRoomID: Long? = null

    private val deviceType: JoshDeviceType
        get() = sharedSetupVM.deviceType
    private val deviceConfig: DeviceConfig
        get() {
            // Parsed again on every access; requireArguments throws if the fragment has no
            // arguments.
            return DeviceSetupStatusArgs.fromBundle(requireArguments()).deviceConfig
        }

    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var binding: FragmentDeviceSetupStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // room chosen in the area selector
        setFragmentResultListener("areaSelector", { _, bundle ->
            synchronized(this) {
                // Written under the same lock that showNextScreen uses to read it.
                selectedRoomID = bundle.getLong("roomID", -1L)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base screen layout provides the top, middle and bottom containers that the
        // navigation bar and body are added to below.
        val screenView = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        screenBinding = DataBindingUtil.bind(screenView)!!

        val navView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind(navView)!!
        screenBinding.screenTop.addView(navView)

        val bodyView = inflater.inflate(R.layout.fragment_device_setup_status, container, false)
        binding = DataBindingUtil.bind(bodyView)!!
        binding.deviceType = deviceType
        screenBinding.screenMiddle.addView(bodyView)

        screenBinding.screenBottom.visibility = View.GONE

        setBackground()

        return screenBinding.root
    }

    override fun onStart() {
        JoshLogger.i("FRAGMENT", "$TAG::onStart")
        super.onStart()

        navigationBinding.navigationBarTitle.text = requireContext().getString(R.string.setting_device_up)
        navigationBinding.navigationBack.visibility = View.GONE

        // Only the Nano variant shows the extra description text.
        if (deviceType == JoshDeviceType.JOSH_NANO) {
            binding.descriptionTv.visibility = View.VISIBLE
            binding.descriptionTv.text = requireContext().getString(R.string.setup_nano_will_flash_description)
        }

        // Core-one devices get their started animation. An unlicensed Nano passes true when its
        // colour is not white, so a white unit passes false. Other types load no image here.
        val initialAnim = when {
            deviceType.isCoreOneDevice() -> deviceType.getDeviceStartedRes()
            deviceConfig is DeviceConfig.UnlicensedNano -> deviceType.getDeviceStartedRes(!(deviceConfig as DeviceConfig.UnlicensedNano).deviceColorWhite)
            else -> null
        }
        if (initialAnim != null) {
            binding.gifImage.loadImageResource(initialAnim, initialAnim)
        }

        // onStart runs again after every stop, so old observers are dropped first to avoid
        // duplicate callbacks on the same view lifecycle owner.
        viewModel.deviceStatus.removeObservers(viewLifecycleOwner)
        viewModel.deviceStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each non-null status update reloads the in-progress animation for core-one
                // devices.
                if(deviceType.isCoreOneDevice()) {
                    binding.gifImage.loadImageResource(deviceType.getDeviceSetupInProgressRes(), deviceType.getDeviceSetupInProgressRes())
                }

                binding.actionTv.text = it.action
                binding.statusTv.text = it.status
            }
        }

        viewModel.setupState.removeObservers(viewLifecycleOwner)
        viewModel.setupState.observe(viewLifecycleOwner) {
            when (it) {
                is DeviceSetupState.Complete -> showNextScreen(it.device)
                is DeviceSetupState.Failure -> navigateBack()
                is DeviceSetupState.Timeout -> {
                    // check if area was selected, transition to next screen
                    if (selectedRoomID == null) showDeviceMaybeSetup()
                    else showNextScreen(null)
                }

                //do nothing
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Setup starts on every resume until a room result has been stored. After coming back from
        // the area selector it is not started again.
        if (selectedRoomID == null) viewModel.startDeviceSetup() //check if we returning from a change areas scenario
    }

    override fun onPause() {
        JoshLogger.i("FRAGMENT", "$TAG::onPause")
        super.onPause()
    }

    /**
     * called after we successfully set up a device, or timeout on request
     *
     */
    private fun showNextScreen(device: Device?) {
        // take local copy because we don't want to get interrupted half way through
        val area = synchronized(this) {
            // Copied under the lock so the checks below see one consistent value.
            selectedRoomID
        }

        // Core-one devices always finish here. Otherwise, a device with a chosen room is moved and
        // then routed by config type, while a device with no room sends the user to pick one.
        if(deviceType.isCoreOneDevice()) {
            showSetupComplete()
        }
        else if (device != null) {
            if (area != null) {
                device.moveRoom(area)
                // If the config is neither subtype, the device is moved but no navigation happens.
                val deviceConfig = this.deviceConfig
                if (deviceConfig is DeviceConfig.UnlicensedNano) {
                    showNanoAudioOutput(deviceConfig)
                } else if (deviceConfig is DeviceConfig.JoshDeviceConfig) {
                    showSetupComplete()
                }
            } else {
                showChangeRooms()
            }
        } else {
            // no device returned, continue anyway
            showSetupComplete()
        }
    }

    private fun showNanoAudioOutput(unlicensedNano: DeviceConfig.UnlicensedNano) {
        val deviceBundle = Bundle().apply { putParcelable("unlicensedNano", unlicensedNano) }
        findNavController().navigate(R.id.nanoAudioOutput, deviceBundle, defaultNavOptions)
    }

    private fun showSetupComplete() {
        val deviceBundle = Bundle().apply { putParcelable("deviceConfig", deviceConfig) }
        findNavController().navigate(R.id.setupComplete, deviceBundle, defaultNavOptions)
    }

    private fun showChangeRooms() {
        val bundle = AreaSelector.Builder()
            .setTitle(requireContext().getString(R.string.title_assign_to_area))
            .setAreaSelectMode(AreaSelectMode.ROOM_SELECT)
            .addBottomButton(AreaSelectBottomButton.ADD_SKIP)
            .buildBundle()
        // Room-select mode with an add/skip button; the chosen room comes back through the
        // "areaSelector" result listener set in onCreate.
        findNavController().navigate(R.id.areaSelection, bundle, defaultNavOptions)
    }

    private fun showDeviceMaybeSetup() {
        // The destination receives no arguments.
        findNavController().navigate(R.id.deviceMaybeSetup, null, defaultNavOptions)
    }
}
