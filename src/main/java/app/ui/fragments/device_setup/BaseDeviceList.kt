/*
 * Builds a device-list screen on top of the view that Screen creates: that view is bound as the
 * screen layout, a navigation bar goes into its top slot, a device list goes into its middle slot,
 * and the bottom slot is hidden. Subclasses reach the two inflated layouts through
 * navigationBinding and binding.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentScreenBinding
import app.databinding.FragmentSetupCoreOneDeviceListBinding
import app.ui.fragments.Screen

open class BaseDeviceList: Screen() {

    private lateinit var screenBinding: FragmentScreenBinding
    lateinit var navigationBinding: BasicNavigationBarBinding
    lateinit var binding: FragmentSetupCoreOneDeviceListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // On a null parent view this returns early, leaving all three lateinit bindings unset, so
        // touching them later throws.
        if (view == null){
            return null
        }

        screenBinding = DataBindingUtil.bind(view)!!

        //Create the navigation bar, add it to the screen
        val navigationView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = BasicNavigationBarBinding.bind(navigationView)
        screenBinding.screenTop.addView(navigationView)

        // create the device list, and add it to the screen
        val deviceListView = inflater.inflate(R.layout.fragment_setup_core_one_device_list, container, false)
        binding = FragmentSetupCoreOneDeviceListBinding.bind(deviceListView)
        screenBinding.screenMiddle.addView(deviceListView)

        // Hide the bottom option of screen
        screenBinding.screenBottom.visibility = View.GONE

        setBackground()
        return view
    }

}
