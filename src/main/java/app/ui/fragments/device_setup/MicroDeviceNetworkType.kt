/*
 * Shows the network-type choice for a device being set up and routes the ethernet choice onward to
 * the plug-in screen. onCreateView builds the page from the base Screen frame. The navigation bar
 * goes in the top slot, the content goes in the middle slot, and the bottom slot is hidden. The
 * view model is shared across the setup navigation graph. Its ethernetTagCount drives a badge on
 * the ethernet button. The badge is refreshed when the screen starts and whenever
 * deviceConfigsLive emits.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentMicroDeviceNetworkTypeBinding
import app.databinding.FragmentScreenBinding
import app.ui.fragments.Screen
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.draftEmail
import app.utils.extensions.toast
import app.vm.SharedDeviceSetupViewModel

class MicroDeviceNetworkType : Screen() {

    private val TAG : String = "MicroDeviceNetworkType"

    private lateinit var binding : FragmentMicroDeviceNetworkTypeBinding
    private lateinit var navigationBinding : BasicNavigationBarBinding
    private lateinit var screenBinding : FragmentScreenBinding

    /**
     * The view model is scoped to the nav_setup_device graph, so every destination in that graph
     * gets this same instance while the graph stays on the back stack.
     */
    private val viewModel: SharedDeviceSetupViewModel by navGraphViewModels(R.id.nav_setup_device)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base Screen view supplies the frame whose top, middle and bottom slots are filled
        // below.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        screenBinding = DataBindingUtil.bind(view)!!

        // Passing the container with attachToRoot false gives the view layout params without
        // attaching it, so it can be bound first and then added to the top slot by hand.
        val navigationBarView = inflater.inflate(R.layout.basic_navigation_bar,container,false)
        navigationBinding = DataBindingUtil.bind(navigationBarView)!!
        screenBinding.screenTop.addView(navigationBarView)

        val contentView = inflater.inflate(R.layout.fragment_micro_device_network_type,container,false)
        binding = DataBindingUtil.bind(contentView)!!
        screenBinding.screenMiddle.addView(contentView)

        // This screen has no bottom controls, so the bottom slot is collapsed and takes no space.
        screenBinding.screenBottom.visibility = View.GONE

        setBackground()

        return screenBinding.root
    }

    override fun onStart() {
        JoshLogger.i("FRAGMENT",TAG+"::onStart")
        super.onStart()

        navigationBinding.navigationBarTitle.text = requireContext().getString(R.string.discovered_micro_devices_title)

        // Listeners are set in onStart, so they are set again on each restart. Each call replaces
        // the earlier listener rather than adding another.
        navigationBinding.navIcon.setOnClickListener {
            navigateBack()
        }

        // This sets the badge right away instead of waiting for the first emission from the
        // observer.
        updateButtonTags()

        binding.wifiBtn.setOnClickListener {
            requireContext().toast("Do something")
        }

        binding.ethernetBtn.setOnClickListener {
            navigateToMicroPlugin()
        }

        binding.installationHelpBtn.setOnClickListener {
            // The apply block is skipped if the fragment is no longer attached to an activity.
            activity?.apply {
                draftEmail(
                    requireContext().getString(R.string.email_josh_support),
                requireContext().getString(R.string.micro_install_help)
                )
            }

        }

        //observers
        viewModel.deviceConfigsLive.observe(viewLifecycleOwner, Observer {
            // update tag
            updateButtonTags()
        })
    }

    override fun onPause() {
        JoshLogger.i("FRAGMENT",TAG+"::onPause")
        super.onPause()
    }

    /**
     * The badge is shown only for a positive count. For example, a count of 3 makes it visible
     * with the text "3", while 0 hides it.
     */
    private fun updateButtonTags() {
        val ethernetTagCount = viewModel.ethernetTagCount
        if(ethernetTagCount > 0) {
            binding.ethernetTag.visibility = View.VISIBLE
            binding.ethernetTag.text = ethernetTagCount.toString()
        } else {
            binding.ethernetTag.visibility = View.GONE
        }
    }

    private fun navigateToMicroPlugin() {
        // The navigation uses the shared defaultNavOptions extension and passes no arguments.
        findNavController().navigate(R.id.microPlugin,null,defaultNavOptions)
    }
}
