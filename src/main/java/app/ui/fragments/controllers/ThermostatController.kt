/*
 * Runs a thermostat control screen. It inflates its own layout into the parent Controller's middle
 * container and binds a Thermostat to it. Either a single-value slider or a two-thumb range slider
 * is shown, chosen by the device's HVAC mode. initController wires the slider listeners, an
 * HVAC-mode bottom sheet and a fan toggle, all of which write straight into the Thermostat object.
 * updateController then redraws visibility, track colors, labels and slider ranges from that
 * object, and starts or stops a looping animation on the fan button's drawables.
 */
package app.ui.fragments.controllers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.data.model.device.DeviceInterface
import app.data.model.device.types.HVACMode
import app.data.model.device.types.Thermostat
import app.data.model.device.types.toHVACMode
import app.databinding.FragmentThermostatControllerBinding
import app.ui.dialogfragments.FullScreenBottomSheetDialog
import app.ui.widget.haptics.HapticOnItemClickListener
import app.ui.widget.haptics.setThrottledOnClickListener
import app.ui.widget.slider.HybridSliderView

class ThermostatController : Controller() {
    /**
     * Built on first access and reads binding.fanBt, so it must not be touched before onCreateView
     * assigns binding. Each compound drawable gets its own animator that ramps the drawable's
     * level from 0 to 10000 over 1000 ms and repeats forever.
     */
    private val animatorSet: AnimatorSet by lazy {
        AnimatorSet().apply {
            val animators = binding.fanBt.compoundDrawables.map {
                ObjectAnimator.ofInt(it, "level", 0, 10000).apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                }
            }
            playTogether(animators)
        }
    }

    /**
     * Assigned in onCreateView. Every other method reads it, so calling initController or
     * updateController before the view exists throws.
     */
    lateinit var binding: FragmentThermostatControllerBinding
    /**
     * Replaced on every tap of the HVAC button, so the item listener always dismisses the most
     * recently shown sheet.
     */
    lateinit var mBottomSheetDialog: FullScreenBottomSheetDialog
    /**
     * Each tint pair holds a base color and its 70_opaque variant, and is handed whole to
     * switchTrackAndTintColors.
     */
    private lateinit var heatTint: Pair<Int, Int>
    private lateinit var coldTint: Pair<Int, Int>
    private lateinit var usualTint: Pair<Int, Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        heatTint = Pair(
            ContextCompat.getColor(requireContext(), R.color.orange_1),
            ContextCompat.getColor(requireContext(), R.color.orange_1_70_opaque)
        )
        coldTint = Pair(
            ContextCompat.getColor(requireContext(), R.color.blueberry_1),
            ContextCompat.getColor(requireContext(), R.color.blueberry_1_70_opaque)
        )
        usualTint = Pair(
            ContextCompat.getColor(requireContext(), R.color.slider_gray),
            ContextCompat.getColor(requireContext(), R.color.slider_gray_70_opaque)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the base class returns no view, nothing is inflated and binding stays uninitialized,
        // which onDestroyView checks for.
        val mainView = super.onCreateView(inflater, container, savedInstanceState)
            ?: return null
        // Inflated with attachToRoot false because it is added by hand to screenMiddle below.
        val rootView = inflater.inflate(R.layout.fragment_thermostat_controller, container, false)
        binding = DataBindingUtil.bind<FragmentThermostatControllerBinding>(rootView)!!
        // The lazy set survives view recreation, while the drawables do not. Its children are
        // therefore retargeted, in order, to the current view's drawables.
        animatorSet.childAnimations.zip(binding.fanBt.compoundDrawables).forEach { (anim, drawable) ->
            anim.setTarget(drawable)
        }

        screenMiddle.addView(rootView)

        // In dialog mode the card is drawn transparent and flat.
        if (isDialog) {
            binding.panel.setCardBackgroundColor(0)
            binding.panel.cardElevation = 0f
        }

        return mainView
    }

    override fun onDestroyView() {
        // The guard keeps the lazy animatorSet, which would read binding, from being created when
        // no view was ever inflated.
        if (::binding.isInitialized) animatorSet.cancel()
        super.onDestroyView()
    }

    private fun updateCoolModeColors(thermostat: Thermostat) {
        // Cool mode shows the cold tint only while the target is below the room temperature. For
        // example, target 20 and room 23 gives cold, while target 24 gives gray.
        if (thermostat.targetTemperature < thermostat.temperature) {
            binding.singleSlider.switchTrackAndTintColors(coldTint)
        } else {
            binding.singleSlider.switchTrackAndTintColors(usualTint)
        }
    }

    private fun updateHeatModeColors(thermostat: Thermostat) {
        // Heat mode shows the heat tint only when the target exceeds the room temperature, e.g.
        // target 22 and room 19.
        if (thermostat.targetTemperature > thermostat.temperature) {
            binding.singleSlider.switchTrackAndTintColors(heatTint)
        } else {
            binding.singleSlider.switchTrackAndTintColors(usualTint)
        }
    }

    private fun updateAutoModeColors(thermostat: Thermostat) {
        // With the range slider, a whole range below the room reads as cooling and a whole range
        // above it reads as heating. For example, low 18, high 24 and room 21 stays gray. With one
        // slider, equal values fall through to gray.
        if (thermostat.isDoubleSetSlider()) {

            val colors = when {
                thermostat.targetTemperatureHigh < thermostat.temperature ->
                    coldTint
                thermostat.targetTemperatureLow > thermostat.temperature ->
                    heatTint
                else -> {
                    usualTint
                }
            }
            binding.rangerSeekBar.switchTrackAndTintColors(colors)

        } else {
            val colors = when {
                thermostat.targetTemperature > thermostat.temperature ->
                    heatTint

                thermostat.targetTemperature < thermostat.temperature ->
                    coldTint

                else -> usualTint
            }
            binding.singleSlider.switchTrackAndTintColors(colors)
        }
    }

    override fun initController(device: DeviceInterface) {
        // The listeners below capture this exact instance, so they keep writing to it even if
        // updateController later receives a different object.
        val thermostat = device as Thermostat
        binding.device = thermostat
        val onRangeSliderChangedCallback = object : HybridSliderView.OnValueChangedListener() {
            override fun onValueChanged(
                minValue: Int,
                maxValue: Int
            ) {
                // Both bounds are stored in every mode, but only auto mode forces the range slider
                // visible and recolors it.
                thermostat.targetTemperatureHigh = maxValue
                thermostat.targetTemperatureLow = minValue

                when (thermostat.hvacMode) {
                    HVACMode.auto -> {
                        binding.singleSlider.visibility = View.GONE
                        binding.rangerSeekBar.visibility = View.VISIBLE
                        updateAutoModeColors(thermostat)
                    }
                    else -> {

                    }
                }
            }
        }

        binding.rangerSeekBar.setOnValueChangedListener(onRangeSliderChangedCallback)

        val onSingleSliderChangedCallback = object : HybridSliderView.OnValueChangedListener() {
            override fun onValueChanged(
                minValue: Int,
                maxValue: Int
            ) {
                // The single slider reports its value through minValue; maxValue is ignored here.
                thermostat.targetTemperature = minValue

                when (thermostat.hvacMode) {
                    HVACMode.cool -> updateCoolModeColors(thermostat)
                    HVACMode.heat -> updateHeatModeColors(thermostat)
                    HVACMode.off -> binding.singleSlider.switchOff()
                    HVACMode.auto -> updateAutoModeColors(thermostat)
                    else -> {

                    }
                }
            }
        }

        binding.singleSlider.setOnValueChangedListener(onSingleSliderChangedCallback)

        binding.hvacBt.setThrottledOnClickListener {
            // Modes are listed upper-cased, and the clicked label is turned back into a mode with
            // toHVACMode. A null label only dismisses the sheet.
            mBottomSheetDialog = FullScreenBottomSheetDialog.Builder()
                .setTitle(getString(R.string.hvac_mode))
                .setBasicListItems(
                    thermostat.availableHVACModes.map { it.name.uppercase() },
                    object : HapticOnItemClickListener() {
                        override fun onHapticItemClicked(view: View?, obj: String?, position: Int) {
                            if (obj != null) {
                                thermostat.hvacMode = obj.toHVACMode
                            }
                            mBottomSheetDialog.dismiss()
                        }
                    }
                )
                .build()

            mBottomSheetDialog.show(
                childFragmentManager,
                ThermostatController::class.simpleName
            )
        }

        binding.fanBt.setOnClickListener {
            // Only flips the flag. The fan animation follows on the next updateController.
            thermostat.fan = !thermostat.fan
        }
    }

    /**
     * Redraws the whole screen from the thermostat, pointing both this binding and
     * navigationBinding at it. Modes other than the four handled ones leave slider visibility and
     * colors as they were.
     */
    override fun updateController(device: DeviceInterface) {
        val thermostat = device as Thermostat
        this.navigationBinding.device = thermostat
        binding.device = thermostat

        when (thermostat.hvacMode) {
            HVACMode.cool -> {
                // Each active mode resets the slider before recoloring. Off mode skips the reset
                // and puts the slider in its off state instead.
                binding.singleSlider.reset()
                binding.singleSlider.visibility = View.VISIBLE
                binding.rangerSeekBar.visibility = View.GONE
                updateCoolModeColors(thermostat)
            }
            HVACMode.heat -> {
                binding.singleSlider.reset()
                binding.singleSlider.visibility = View.VISIBLE
                binding.rangerSeekBar.visibility = View.GONE
                updateHeatModeColors(thermostat)
            }
            HVACMode.off -> {
                binding.singleSlider.visibility = View.VISIBLE
                binding.rangerSeekBar.visibility = View.GONE
                binding.singleSlider.switchOff()
            }
            HVACMode.auto -> {
                binding.singleSlider.reset()

                // Auto mode shows exactly one of the two sliders, as chosen by isDoubleSetSlider.
                if (!thermostat.isDoubleSetSlider()) {
                    binding.singleSlider.visibility = View.VISIBLE
                    binding.rangerSeekBar.visibility = View.GONE
                } else {
                    binding.singleSlider.visibility = View.GONE
                    binding.rangerSeekBar.visibility = View.VISIBLE
                }

                updateAutoModeColors(thermostat)
            }
            else -> {

            }

        }

        binding.temperature.text =
            getString(R.string.txt_temp).format(thermostat.temperature)

        binding.humidity.text =
            getString(R.string.humidity).format(thermostat.humidity)

        // Shows the raw enum name, which is not upper-cased as it is in the picker list.
        binding.hvacBt.text = thermostat.hvacMode.name

        // The range slider gets the device limits, the low/high targets and the minimum gap the
        // thumbs must keep.
        binding.rangerSeekBar.setCustomRangeValues(
            Pair(thermostat.minTemperature, thermostat.maxTemperature),
            Pair(thermostat.targetTemperatureLow, thermostat.targetTemperatureHigh),
            thermostat.minTemperatureDifference
        )

        // The single slider gets targetTemperature and targetTemperatureHigh as its pair, with a
        // gap of 0.
        binding.singleSlider.setCustomRangeValues(
            Pair(thermostat.minTemperature, thermostat.maxTemperature),
            Pair(thermostat.targetTemperature, thermostat.targetTemperatureHigh),
            0
        )

        // Starting or ending the fan animation is posted to the main looper, so it runs in a later
        // main-thread message rather than inside this update.
        Handler(Looper.getMainLooper()).post {
            // If the fan is enabled, show the animation
            if (thermostat.fan)
                animatorSet.start()
            else
                animatorSet.end()
        }
    }

}
