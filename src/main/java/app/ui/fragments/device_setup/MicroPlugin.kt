/*
 * Shows a screen that prompts the user to plug in the device, with a continue button that moves to
 * the setupJoshMicroList destination. It builds the same three-slot frame as the other setup
 * screens: the navigation bar on top, this content in the middle, and the bottom slot hidden. It
 * holds no view model or shared state. The back icon calls navigateBack from Screen.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentMicroPluginBinding
import app.databinding.FragmentScreenBinding
import app.ui.fragments.Screen
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions

class MicroPlugin : Screen() {

    private val TAG : String = "MicroPlugin"

    private lateinit var binding : FragmentMicroPluginBinding
    private lateinit var navigationBinding : BasicNavigationBarBinding
    private lateinit var screenBinding : FragmentScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated base Screen view is the frame that the following steps fill.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        screenBinding = DataBindingUtil.bind(view)!!

        // The view is inflated against the container for layout params but not attached, so it can
        // be bound and then added to the top slot.
        val navigationBarView = inflater.inflate(R.layout.basic_navigation_bar,container,false)
        navigationBinding = DataBindingUtil.bind(navigationBarView)!!
        screenBinding.screenTop.addView(navigationBarView)

        val contentView = inflater.inflate(R.layout.fragment_micro_plugin,container,false)
        binding = DataBindingUtil.bind(contentView)!!
        screenBinding.screenMiddle.addView(contentView)

        // Nothing goes in the bottom slot on this screen, so it is collapsed.
        screenBinding.screenBottom.visibility = View.GONE

        setBackground()

        return screenBinding.root
    }

    override fun onStart() {
        JoshLogger.i("FRAGMENT",TAG+"::onStart")
        super.onStart()

        // Unlike the previous screen, this title is a literal string rather than a string
        // resource.
        navigationBinding.navigationBarTitle.text = "Plug In Micro"

        navigationBinding.navIcon.setOnClickListener {
            navigateBack()
        }

        // Clicking continue is the only forward path out of this screen.
        binding.continueBtn.setOnClickListener {
            showSetupJoshMicroList()
        }
    }

    override fun onPause() {
        JoshLogger.i("FRAGMENT",TAG+"::onPause")
        super.onPause()
    }

    private fun showSetupJoshMicroList() {
        // The navigation uses the same defaultNavOptions as the other setup screens and passes no
        // arguments.
        findNavController().navigate(R.id.setupJoshMicroList,null,defaultNavOptions)
    }
}
