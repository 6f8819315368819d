/*
 * Shows a keypad device inside the shared controller screen. onCreateView inflates the keypad
 * layout into the base view's screen_middle frame and keeps its binding. initController casts the
 * device to Keypad and attaches a KeypadAdapter to the buttons list, and updateController pushes
 * the new Keypad to the binding, the navigation binding and the adapter. Both binding and adapter
 * are lateinit, so initController must follow onCreateView and come before any updateController.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.R
import app.data.model.device.DeviceInterface
import app.data.model.device.types.Keypad
import app.databinding.FragmentKeypadControllerBinding
import app.ui.views.KeypadAdapter

class KeypadController : Controller() {
    private lateinit var binding: FragmentKeypadControllerBinding

    private lateinit var buttonsAdapter: KeypadAdapter

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // binding is assigned only when the base view exists; if it is null, later calls that
        // touch binding throw.
        if (view != null) {
            val controllerView = inflater.inflate(R.layout.fragment_keypad_controller, container, false)
            binding = DataBindingUtil.bind(controllerView)!!

            view.findViewById<FrameLayout>(R.id.screen_middle).addView(controllerView)
        }

        return view
    }

    override fun initController(device: DeviceInterface) {
        // Throws ClassCastException for any non-Keypad device; after this line device is
        // smart-cast to Keypad.
        device as Keypad

        binding.device = device

        buttonsAdapter = KeypadAdapter(mainVm)
        binding.buttons.adapter = buttonsAdapter
    }

    override fun updateController(device: DeviceInterface) {
        device as Keypad

        binding.device = device
        navigationBinding.device = device
        buttonsAdapter.keypad = device
        // The adapter does not observe the keypad, so the list is told to rebind all its items
        // after the swap.
        buttonsAdapter.notifyDataSetChanged()
    }
}
