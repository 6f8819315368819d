/*
 * Presents three default-screen choices (home, area, scenes), records the picked key in the setup
 * view model and moves on to the next setup step. onCreateView inflates a navigation bar into
 * screenTop and the choice list into screenMiddle of the base Screen layout, and onViewCreated
 * then fills in the title and icons and sets the click handlers, so it relies on both bindings
 * already being set. Which step comes next depends on the view model's hasDevices and hasScenes
 * flags.
 */
package app.ui.fragments.setup.touchscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentChooseDefaultScreenBinding
import app.ui.fragments.Screen

class ChooseDefaultScreen : Screen() {

    private lateinit var binding: FragmentChooseDefaultScreenBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    /**
     * Scoped to the touchscreen_setup_flow_nav graph, so the recorded choice outlives this
     * fragment and is shared with the other screens in that graph.
     */
    private val viewModel: TouchscreenSetupViewModel by navGraphViewModels(R.id.touchscreen_setup_flow_nav) { TouchscreenSetupViewModel.Factory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // When the base class gives no view, nothing is inflated and the lateinit bindings stay
        // unset; Android skips onViewCreated for a null view, so they are never read.
        if (view != null) {
            // Inflated with attachToRoot false and added by hand so each view goes into its own
            // container rather than the passed parent.
            inflater.inflate(R.layout.basic_navigation_bar, container, false).also { navigationInflatedView ->
                navigationBinding = DataBindingUtil.bind(navigationInflatedView)!!
                screenTop.addView(navigationInflatedView)
            }
            inflater.inflate(R.layout.fragment_choose_default_screen, container, false).also { inflatedView ->
                binding = DataBindingUtil.bind(inflatedView)!!
                binding.parentView = rootView
                screenMiddle.addView(inflatedView)
            }
            return view
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackground()

        navigationBinding.navigationBarTitle.text =
            resources.getString(R.string.setup_title_choose_default_screen)

        binding.homeScreen.icon.setImageResource(R.drawable.ic_home_ai)
        binding.area.icon.setImageResource(R.drawable.room_selector)
        binding.scenes.icon.setImageResource(R.drawable.scene_selector)

        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.homeScreen.select.setOnClickListener {
            viewModel.updateDefaultScreen("home")
            // The home choice always skips device and scene selection.
            findNavController().navigate(R.id.restrictSettings)
        }

        binding.area.select.setOnClickListener {
            viewModel.updateDefaultScreen("area")
            // Devices win over scenes: with no devices but some scenes this goes to selectScenes,
            // and with neither it opens lockToScreen with area restriction arguments.
            if (viewModel.hasDevices) {
                val bundle =
                    CustomizeDashboard.getBundle(CustomizeDashboardMode.SELECTED_DEVICES)
                findNavController().navigate(R.id.customizeDashboard, bundle)
            } else if (viewModel.hasScenes) {
                findNavController().navigate(R.id.selectScenes)
            } else {
                val restrictAreaBundle = LockToScreen.getRestrictAreaBundle(resources)
                findNavController().navigate(R.id.lockToScreen, restrictAreaBundle)
            }
        }

        binding.scenes.select.setOnClickListener {
            viewModel.updateDefaultScreen("scene")
            // Without scenes there is nothing to pick, so this falls back to lockToScreen with
            // scene restriction arguments.
            if (viewModel.hasScenes) {
                findNavController().navigate(R.id.selectScenes)
            } else {
                val restrictScenesBundle = LockToScreen.getRestrictScenesBundle(resources)
                findNavController().navigate(R.id.lockToScreen, restrictScenesBundle)
            }
        }
    }
}
