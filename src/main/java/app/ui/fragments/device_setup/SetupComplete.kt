/*
 * Builds the setup-complete screen on top of the base Screen layout by adding a navigation bar
 * with its icon hidden, a middle section, a footer of buttons and a background. The middle section
 * depends first on haconfig ("secondary" gets its own layout) and then on the device type. Device
 * type comes from a view model shared across the setup navigation graph, while the device config
 * is read from the navigation arguments. onStart then wires the footer: done finishes the
 * activity, and the setup-menu button returns to device type selection.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.R
import app.data.model.DeviceConfig
import app.data.model.JoshDeviceType
import app.data.model.device.types.minime.Minime
import app.data.model.getDeviceSuccessRes
import app.databinding.BasicNavigationBarBinding
import app.databinding.FooterSetupCompleteButtonsBinding
import app.databinding.FragmentScreenBinding
import app.databinding.ScreenCoreOneSetupSuccessBinding
import app.databinding.ScreenMicroSetupCompleteBinding
import app.ui.fragments.Screen
import app.ui.views.loadImage
import app.ui.views.loadImageResource
import app.utils.JoshLogger
import app.vm.SharedDeviceSetupViewModel

class SetupComplete: Screen() {
    private val TAG = "SetupComplete"
    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var  navigationBinding: BasicNavigationBarBinding
    private lateinit var  footerBinding: FooterSetupCompleteButtonsBinding
    /**
     * Scoped to the nav_setup_device graph, so this instance is shared with the other destinations
     * in that graph for as long as the graph stays on the back stack.
     */
    private val viewModel: SharedDeviceSetupViewModel by navGraphViewModels(R.id.nav_setup_device)
    val deviceType
        get(): JoshDeviceType = viewModel.deviceType
    /**
     * Re-parsed from the arguments bundle on every access; requireArguments() throws if the
     * fragment has no arguments.
     */
    private val deviceConfig: DeviceConfig
        get() = SetupCompleteArgs.fromBundle(requireArguments()).deviceConfig
    /**
     * The when covers the two config subtypes handled here, and either lookup may yield null.
     */
    private val device:Minime?
        get() = (when(val config = deviceConfig){
            is DeviceConfig.JoshDeviceConfig -> viewModel.getJoshDevice(config)
            is DeviceConfig.UnlicensedNano -> viewModel.getNanoDevice(config)
        })
    /**
     * Null for UnlicensedNano configs, so neither the "secondary" nor the "primary" check matches
     * them and the default layout and background apply.
     */
    private val haconfig:String? get() {
       return (deviceConfig as? DeviceConfig.JoshDeviceConfig)?.haconfig
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        // The base view must come from a data-binding layout of FragmentScreenBinding, or the !!
        // fails.
        screenBinding = DataBindingUtil.bind<FragmentScreenBinding>(v)!!

        //Navigation Bar
        val nv = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind<BasicNavigationBarBinding>(nv)!!
        navigationBinding.navIcon.visibility = View.GONE
        screenBinding.screenTop.addView(nv)


        // The secondary layout is added as a plain view with no binding, and the title is fixed
        // here.
        if( haconfig == "secondary"){
            navigationBinding.navigationBarTitle.text = requireContext().getString(R.string.success)
            val topTv = inflater.inflate(R.layout.screen_core_secondary_setup_success, container, false)
            screenBinding.screenMiddle.addView(topTv);
        }else{
            //Middle Section
            if(deviceType != JoshDeviceType.JOSH_MICRO) {
                val res = inflater.inflate(R.layout.screen_core_one_setup_success, container, false)
                val setupSuccessBinding = DataBindingUtil.bind<ScreenCoreOneSetupSuccessBinding>(res)!!
                setupSuccessBinding.deviceType = deviceType
                if(deviceType == JoshDeviceType.JOSH_NANO) {
                    setupSuccessBinding.nanoDescriptionTv.text = getString(R.string.setup_nano_success_description).format(device?.name)
                    // The colour flag is negated before it is passed, so a white nano passes false
                    // to getDeviceSuccessRes.
                    setupSuccessBinding.centeredImage.setImageResource(deviceType.getDeviceSuccessRes(!(deviceConfig as DeviceConfig.UnlicensedNano).deviceColorWhite))
                }
                else setupSuccessBinding.centeredImage.setImageResource(deviceType.getDeviceSuccessRes())
                screenBinding.screenMiddle.addView(setupSuccessBinding.root)
            }
            else if(deviceType == JoshDeviceType.JOSH_MICRO) {
                val res = inflater.inflate(R.layout.screen_micro_setup_complete, container, false)
                screenBinding.screenMiddle.addView(res)
                // The view is attached first and then bound; binding works on the already-added
                // view.
                val binding = DataBindingUtil.bind<ScreenMicroSetupCompleteBinding>(res)!!
                // With no device found, the bundled success drawable for the type is shown instead
                // of the device's settings image.
                device?.let { binding.deviceImage.loadImage(it.settingsImage) }  ?: run {
                    binding.deviceImage.loadImageResource(deviceType.getDeviceSuccessRes())
                }
            }
        }



        //Bottom(Footer)
        val footer = inflater.inflate(R.layout.footer_setup_complete_buttons, container, false)
        footerBinding = DataBindingUtil.bind<FooterSetupCompleteButtonsBinding>(footer)!!
        footerBinding.deviceType = deviceType
        screenBinding.screenBottom.addView(footer)

        if( haconfig == "primary") screenBinding.backgroundImage.loadImageResource(R.drawable.josh_core_rack)
        else setBackground()
        return screenBinding.root
    }

    override fun onStart() {
        JoshLogger.i("FRAGMENT", "$TAG::onStart")
        super.onStart()
        // Only nano devices get the success title here; the secondary layout already set it in
        // onCreateView.
        if(deviceType == JoshDeviceType.JOSH_NANO) navigationBinding.navigationBarTitle.text = requireContext().getString(R.string.success)

        // Listeners are reassigned on every start, replacing the previous ones.
        footerBinding.doneBtn.setOnClickListener {
            activity?.finish()
        }
        footerBinding.setupMenuBtn.setOnClickListener {
            // inclusive = false keeps deviceTypeSelection itself and pops only the destinations
            // above it.
            findNavController().popBackStack(R.id.deviceTypeSelection, false)
        }

    }
    override fun onPause() {
        JoshLogger.i("FRAGMENT", "$TAG::onPause")
        super.onPause()
    }

}
