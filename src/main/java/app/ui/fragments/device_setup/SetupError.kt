/*
 * Shows the setup failure screen by inflating three layouts into the base Screen's top, middle and
 * bottom containers and keeping a binding for each. onStart then fills these bindings: the title,
 * a back action, an error message chosen from the device type held in the shared setup view model,
 * and two footer buttons. One footer button finishes the activity and the other returns to the
 * device type selection step. The bindings are lateinit and assigned only in onCreateView, so
 * onStart relies on onCreateView having returned a view.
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
import app.data.model.JoshDeviceType
import app.databinding.BasicNavigationBarBinding
import app.databinding.FooterSetupCompleteButtonsBinding
import app.databinding.FragmentScreenBinding
import app.databinding.FragmentSetupErrorBinding
import app.ui.fragments.Screen
import app.vm.SharedDeviceSetupViewModel

class SetupError : Screen() {

    /**
     * Scoped to the nav_setup_device graph, so the instance is shared with the other destinations
     * of that graph and holds the device type chosen earlier in setup.
     */
    private val viewModel: SharedDeviceSetupViewModel by navGraphViewModels(R.id.nav_setup_device)

    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var binding: FragmentSetupErrorBinding
    private lateinit var footerBinding: FooterSetupCompleteButtonsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the base returns null, this exits before any lateinit binding is assigned, and
        // onStart would then throw when it reads them.
        val view = super.onCreateView(inflater, container, savedInstanceState) // returns screen layout
            ?: return null

        screenBinding = DataBindingUtil.bind(view)!!
        // screen top
        val layoutTop =
            inflater.inflate(R.layout.basic_navigation_bar, container, false) // get layout for screen top
        // The layout is inflated with attachToRoot false so it can be added explicitly to
        // screenTop on the next line, not to container.
        navigationBinding = DataBindingUtil.bind(layoutTop)!!
        screenBinding.screenTop.addView(layoutTop) // add top layout to the screen's top container

        // screen middle
        val layoutMiddle =
            inflater.inflate(R.layout.fragment_setup_error, container, false)
        binding = DataBindingUtil.bind(layoutMiddle)!!
        screenBinding.screenMiddle.addView(layoutMiddle) // add error information ui to the screen middle

        // screen bottom
        val layoutBottom =
            inflater.inflate(R.layout.footer_setup_complete_buttons, container, false)
        footerBinding = DataBindingUtil.bind(layoutBottom)!!
        footerBinding.deviceType = null
        screenBinding.screenBottom.addView(layoutBottom) // add bottom buttons ui to the screen bottom

        setBackground()
        return screenBinding.root
    }

    override fun onStart() {
        super.onStart()

        navigationBinding.navigationBarTitle.text = requireContext().getString(R.string.error)
        navigationBinding.navigationBack.setOnClickListener { navigateBack() }

        // Only CORE and NANO get a message; any other type leaves errorTv with the text it already
        // has from its layout.
        when (deviceType) {
            JoshDeviceType.JOSH_CORE -> {
                binding.errorTv.text = requireContext().getString(R.string.setup_building_max_cores_error)
            }
            JoshDeviceType.JOSH_NANO -> {
                binding.errorTv.text = requireContext().getString(R.string.setup_nano_requires_core_setup_error)
            }
            else -> {}
        }

        footerBinding.doneBtn.setOnClickListener {
            // When the fragment has no activity, the safe call does nothing.
            activity?.finish()
        }

        footerBinding.setupMenuBtn.setOnClickListener {
            // With inclusive set to false, every destination above deviceTypeSelection is removed
            // and deviceTypeSelection stays on top. If it is not on the back stack, the call
            // returns false and nothing navigates.
            findNavController().popBackStack(R.id.deviceTypeSelection, false)
        }
    }

    /**
     * This is read from the view model on every access, so it reflects the current shared value
     * rather than a copy taken when the fragment was created.
     */
    val deviceType: JoshDeviceType
        get() = viewModel.deviceType
}
