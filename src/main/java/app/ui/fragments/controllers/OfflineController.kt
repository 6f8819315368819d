/*
 * Shows the offline-device layout in the shared controller screen, inflating it into the base
 * class's screenMiddle container and keeping its binding. Both initController and updateController
 * only refresh navigationBinding with the device, so the offline layout's own binding never
 * receives it.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.data.model.device.DeviceInterface
import app.databinding.FragmentOfflineControllerBinding

class OfflineController : Controller() {
    private lateinit var binding: FragmentOfflineControllerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val controllerView = inflater.inflate(R.layout.fragment_offline_controller, container, false)
        // The !! throws if the inflated layout is not a data binding layout.
        binding = DataBindingUtil.bind(controllerView)!!

        screenMiddle.addView(controllerView)

        return view
    }

    override fun initController(device: DeviceInterface) {
        navigationBinding.device = device
    }

    override fun updateController(device: DeviceInterface) {
        navigationBinding.device = device
    }
}
