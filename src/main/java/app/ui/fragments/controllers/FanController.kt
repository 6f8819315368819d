/*
 * Fan control screen that puts its own layout into the screen_middle area of the base Controller
 * screen. initController connects the on/off toggle and the speed seek bar so that user input is
 * written to the Fan object. updateController hands the fan to both the toolbar and body bindings
 * so they redraw. Both methods cast to Fan, so any other device type throws ClassCastException.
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
import app.data.model.device.types.Fan
import app.databinding.FragmentFanControllerBinding
import app.ui.widget.CustomSeekBar

class FanController : Controller() {



    private lateinit var binding: FragmentFanControllerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base screen must be built first so that screen_middle exists to receive the fan
        // layout.
        return super.onCreateView(inflater, container, savedInstanceState)?.also { view ->
            val binding = with(inflater.inflate(
                R.layout.fragment_fan_controller, container, false
            )) {
                DataBindingUtil.bind<FragmentFanControllerBinding>(this)!!
            }.also { this.binding = it }
            view.findViewById<FrameLayout>(R.id.screen_middle)
                .addView(binding.root)
        }
    }

    override fun initController(device: DeviceInterface) {
        val fan = device as Fan

        binding.fanToggle.setOnCheckedChangeListener { _, on ->
            fan.on = on
        }

        // With no speeds the seek bar keeps its layout visibility and gets no listener, while the
        // toggle is still wired.
        if (fan.speeds.isEmpty()) return
        binding.fanLevel.apply {
            visibility = View.VISIBLE
            setOnBoxedPointsChangeListener(object : CustomSeekBar.OnValuesChangeListener {
                override fun onProgressChanged(
                    segmentedPointsSeekBar: CustomSeekBar, progress: Int
                ) {
                    // progress indexes speeds directly, so it must lie in 0 until speeds.size;
                    // with three speeds, progress 2 selects the last.
                    fan.speed = fan.speeds[progress]
                }
            })
        }
    }

    override fun updateController(device: DeviceInterface) {
        val fan = device as Fan
        navigationBinding.device = fan
        binding.device = fan
    }
}
