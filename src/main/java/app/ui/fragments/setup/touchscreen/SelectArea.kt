/*
 * Shows the touchscreen setup step where the device is assigned to an area. Creating the fragment
 * switches the shared setup view model into setup-flow mode. The view is built by inflating a
 * navigation bar and this step's layout into the base Screen's slots. Only the accept button is
 * offered. It opens a generic touchscreen dialog on the area selection destination, with arguments
 * that name the setup mode and the screen to go to next.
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
import app.databinding.FragmentSelectAreaBinding
import app.ui.dialogfragments.GenericTouchscreenDialog
import app.ui.fragments.AreaSelectMode
import app.ui.fragments.AreaSelector
import app.ui.fragments.Screen

class SelectArea : Screen() {

    private val viewModel by navGraphViewModels<TouchscreenSetupViewModel>(R.id.touchscreen_setup_flow_nav)
    private lateinit var binding: FragmentSelectAreaBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    /**
     * Read from the arguments on each access. With no arguments or no key, the value is false, so
     * the back arrow stays visible.
     */
    private val hideBackNav get() = arguments?.getBoolean("hideBackNavigation") ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not each time the view is rebuilt, so returning
        // from the back stack does not enable the flow again.
        viewModel.enableSetupFlow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        if (view == null)
            return null

        // Add binding to screen basic_navigation
        inflater.inflate(R.layout.basic_navigation_bar, container, false).apply {
            navigationBinding = DataBindingUtil.bind(this)!!
            screenTop.addView(this)
        }

        // Add binding to screen fragment
        inflater.inflate(R.layout.fragment_select_area, container, false).apply {
            binding = DataBindingUtil.bind(this)!!
            binding.layoutSelectArea.setParentView(this@SelectArea.rootView)
            screenMiddle.addView(this)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, arguments with "hideBackNavigation" set to true hide the back arrow, so the
        // user cannot leave this step with it.
        navigationBinding.navigationBack.visibility = if (hideBackNav) View.GONE else View.VISIBLE
        // The decline button is hidden, so accepting is the only way forward from this step.
        binding.layoutSelectArea.declineBtn.visibility = View.GONE

        setBackground() // Use default background
        navigationBinding.navigationBarTitle.text = resources.getString(R.string.title_assign_area_touchscreen)
        binding.layoutSelectArea.icon.setImageResource(R.drawable.ic_home_alt)

        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.layoutSelectArea.acceptBtn.setOnClickListener {

            // The bundle tells the area selector to run in touchscreen setup mode and to go on to
            // chooseDefaultScreen afterwards.
            val args = AreaSelector.Builder()
                .setAreaSelectMode(AreaSelectMode.TOUCHSCREEN_SETUP)
                .setNavDestination(R.id.chooseDefaultScreen)
                .buildBundle()

            // The dialog uses childFragmentManager, so its lifetime is tied to this fragment.
            GenericTouchscreenDialog.showDialog(childFragmentManager, R.id.areaSelection, args)
        }
    }
}
