/*
 * Shows a single on/off switch for a device inside the shared screen layout that Controller
 * supplies. onCreateView adds the switch panel to screenMiddle. initController binds the device to
 * both the panel and the navigation bar, then calls updateController. updateController binds the
 * device again, enables the switch only while the device is online and installs the toggle
 * listener. Toggling the switch writes the new state straight to device.on.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.data.model.device.DeviceInterface
import app.data.model.device.types.Lock
import app.databinding.FragmentScreenBinding
import app.databinding.FragmentSwitchControllerBinding

class SwitchController : Controller() {

    private lateinit var binding: FragmentSwitchControllerBinding
    private lateinit var baseBinding: FragmentScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val screen = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        baseBinding = DataBindingUtil.bind(screen)!!

        val middle = inflater.inflate(R.layout.fragment_switch_controller, container, false)
        binding = DataBindingUtil.bind(middle)!!
        screenMiddle.addView(middle)
        return screen
    }

    override fun initController(device: DeviceInterface) {
        binding.device = device
        navigationBinding.device = device

        updateController(device)
    }

    override fun updateController(device: DeviceInterface) {
        binding.device = device
        binding.switchComponent.power.isEnabled = device.online
        binding.switchComponent.device = device

        // The listener is replaced on each update, so only the last one is active. For a Lock,
        // checking the switch sets on to false, and unchecking it sets on to true.
        binding.switchComponent.power.setOnCheckedChangeListener { _, isChecked ->
            var power = isChecked

            // For locks the switch state is inverted
            if (device is Lock) {
                power = !power
            }
            device.on = power
        }
    }


}
