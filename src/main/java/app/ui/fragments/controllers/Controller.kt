/*
 * Base screen for controlling one device or a group of devices, built on Screen. onCreateView
 * binds the inflated screen layout, hides its bottom area and adds a controller toolbar to the top
 * area. onViewCreated wires the toolbar buttons and weather display, then watches device data:
 * initController runs once per device or group list, and updateController runs on every later
 * change. Subclasses supply those two methods and their own body layout, and the device ID comes
 * from a ViewModel built from the fragment's arguments.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.R
import app.data.model.device.Device
import app.data.model.device.DeviceInterface
import app.databinding.FragmentScreenBinding
import app.databinding.ToolbarControllerBinding
import app.ui.activities.MainActivity
import app.ui.fragments.Screen
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions
import app.vm.ControllerViewModel

abstract class Controller : Screen() {


    protected lateinit var navigationBinding: ToolbarControllerBinding
    private lateinit var screenBinding: FragmentScreenBinding


    /**
     * The factory reads requireArguments(), so the fragment must be created with an arguments
     * Bundle or this throws on first access.
     */
    private val controllerVM: ControllerViewModel by viewModels { ControllerViewModel.Factory(requireArguments()) }
    protected val mainVm by lazy { (requireActivity() as MainActivity).vm }
    val deviceID
        get() = controllerVM.deviceID
    private val deviceGroup
        get() = controllerVM.deviceGroup
    private val groupedDeviceType
        get() = controllerVM.groupedDeviceType


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also { view ->
            screenBinding = DataBindingUtil.bind<FragmentScreenBinding>(view)!!
            screenBinding.screenBottom.visibility = View.GONE

            // Inflated without attaching so that setNavigationBar can hide one bar before the
            // toolbar is added to screenTop.
            navigationBinding = with(inflater.inflate(R.layout.toolbar_controller, container, false)) {
                DataBindingUtil.bind<ToolbarControllerBinding>(this)!!
            }
            setNavigationBar()
            screenTop.addView(navigationBinding.root)

            // In dialog mode the back icon becomes a close icon, and the status bar and room name
            // are hidden.
            if (isDialog) {
                navigationBinding.navIcon.setImageResource(R.drawable.ic_clear)
                statusBar.visibility = View.GONE
                navigationBinding.deviceRoomName.visibility = View.GONE
            }

            if (isTouchscreen()) {
                navigationBinding.settings.visibility = View.INVISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBinding.appNavigationBack.setOnClickListener {
            if (isDialog) dialogInterface?.dismissDialog()
            else findNavController().navigateUp()
        }
        navigationBinding.remoteNavigationMenu.setOnClickListener {
            findNavController().navigate(R.id.settingsMenu, Bundle(), defaultNavOptions)
        }
        navigationBinding.settings.setOnClickListener {
            openSettings()
        }
        mainVm.weather.observe(viewLifecycleOwner) {
            navigationBinding.weather.text = "${it.temp}°"
            navigationBinding.weatherImg.setImageResource(it.icon)
        }
        // No single device: follow every device of the group
        if (deviceID == -1L) {
            // Each new group list first unsubscribes from the previous list's LiveData; without
            // this, stale devices would keep calling updateController and observers would pile up
            // on every emission.
            controllerVM.devicesLive.observe(viewLifecycleOwner) { devicesLive ->
                this.devicesLive?.forEach { it.removeObservers(viewLifecycleOwner) }
                this.devicesLive = devicesLive

                // Nothing is initialised or observed while deviceGroup is null, and initController
                // runs again for every new list.
                deviceGroup?.let { group ->
                    initController(group)
                    this.devicesLive?.forEach { device ->
                        device.observe(viewLifecycleOwner) { updateController(group) }
                    }
                }
            }
        } else {
            // Both !! require the device to be already loaded. observe then delivers the current
            // value at once, so updateController runs right after initController with the same
            // device.
            val deviceLive = mainVm.fetchDevice(deviceID)!!
            initController(deviceLive.value!!)
            deviceLive.observe(viewLifecycleOwner) { updateController(it) }
        }
    }

    open fun updateDeviceId(deviceId: Long) {
        // Only the ViewModel field changes, so later reads of deviceID, as in openSettings, see
        // the new value.
        controllerVM.deviceID = deviceId
    }

    abstract fun initController(device: DeviceInterface)

    abstract fun updateController(device: DeviceInterface)


    private fun openSettings() {
        JoshLogger.i("UI", "Opening settings for device ID: $deviceID")
        Bundle().apply {
            // With a group screen this passes -1.
            putLong("deviceID", deviceID)
            findNavController().navigate(
                R.id.deviceSettings, this, defaultNavOptions
            )
        }
    }

    private fun setNavigationBar() {
        // Exactly one bar stays visible: the app bar is hidden only for a VideoController on
        // remote hardware, and the remote bar is hidden in every other case.
        if (Constants.isRemoteHardware && this is VideoController) {
            navigationBinding.appNavigationBar.visibility = View.GONE
        } else {
            navigationBinding.remoteNavigationBar.visibility = View.GONE
        }
    }

    /**
     * Per-device LiveData of the current group, kept so they can be unsubscribed when the list is
     * replaced. It is null until the first emission and unused for single-device screens.
     */
    private var devicesLive: List<MutableLiveData<Device>>? = null

}
