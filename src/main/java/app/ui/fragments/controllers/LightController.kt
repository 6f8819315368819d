/*
 * Builds the control screen for a light device by placing a light-specific layout in the middle of
 * the base screen, wiring its power switch, brightness, white, color and effect controls to write
 * straight onto the LightInterface, and redrawing those views from the device's state.
 * onCreateView must run first so that the bindings exist. initController then sets the listeners
 * once and ends with updateController, which can be called again to re-sync the views. The
 * syncingTabs flag, shared by updateController and the tab listener, lets a tab checked from code
 * change only which sliders are visible, without writing mode, vibrancy or saturation to the
 * device.
 */
package app.ui.fragments.controllers

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.data.model.device.DeviceInterface
import app.data.model.device.types.light.Light
import app.data.model.device.types.light.LightInterface
import app.databinding.FragmentLightControllerBinding
import app.databinding.FragmentScreenBinding
import app.ui.dialogfragments.FullScreenBottomSheetDialog
import app.ui.widget.CustomSeekBar
import app.ui.widget.haptics.HapticOnItemClickListener
import app.ui.widget.setValuePickedListener

class LightController : Controller() {

    private lateinit var baseBinding: FragmentScreenBinding
    private lateinit var binding: FragmentLightControllerBinding
    /**
     * Assigned a new dialog on each call to showEffectsList; reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetDialog: FullScreenBottomSheetDialog
    /**
     * True only while updateController checks a tab from the device state.
     */
    private var syncingTabs = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the base class gives no view, the bindings stay unset and initController would fail
        // on them.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        baseBinding = DataBindingUtil.bind(view)!!
        // Inflated against container but not attached, so it gets the right layout params and is
        // then added to screenMiddle.
        val custom = inflater.inflate(R.layout.fragment_light_controller, container, false)
        binding = DataBindingUtil.bind(custom)!!

        // In a dialog the color panel loses its card look: transparent background and no
        // elevation.
        if (isDialog) {
            binding.colorpanel.setCardBackgroundColor(Color.TRANSPARENT)
            binding.colorpanel.cardElevation = 0.0f
        }

        screenMiddle.addView(custom)
        return view
    }

    override fun initController(device: DeviceInterface) {
        val light = device as LightInterface
        binding.device = light
        // Shown by default; updateSubType hides it again for Binary lights.
        binding.sliderLevel.visibility = View.VISIBLE

        // Runs before the tab listener exists, so the tab it checks only changes visibility
        // through the calls it makes itself.
        updateSubType(light)
        updatePowerPercentageVisibility(light)

        updatePowerPercentage(light)

        // The label uses the bar's progress, while the device gets the bar's value, a separate
        // property of CustomSeekBar.
        binding.sliderLevel.setOnBoxedPointsChangeListener(object : CustomSeekBar.OnValuesChangeListener {
            override fun onProgressChanged(segmentedPointsSeekBar: CustomSeekBar, progress: Int) {
                updatePowerPercentageText(progress.toString() + "%")
                light.brightness = segmentedPointsSeekBar.value
            }
        })

        binding.vibrancySlider.setValuePickedListener { light.vibrancy = it }
        // The title is refreshed here because updateController is not called after a local change.
        binding.colorTemperature.setValuePickedListener {
            light.temperature = it
            updateTemperatureText(it)
        }
        // Checking a tab in updateController also runs this listener when the checked tab changes,
        // but the resets and mode writes below are skipped then.
        binding.radioGroup.setOnCheckedChangeListener { _, tabId ->
            when (tabId) {
                // A user tap on the white tab resets vibrancy to 50 where supported and switches
                // the device to white mode.
                R.id.white_rg -> {
                    if (light.hasVibrancy && !syncingTabs)
                        light.vibrancy = 50

                    if (!syncingTabs) light.isWhite = true
                    showWhiteSliders(light)
                    hideColorSliders()
                    binding.effectContainer.visibility = View.GONE
                }
                R.id.color_rg -> {
                    // reset saturation
                    if (light.hasSaturation && !syncingTabs)
                        light.saturation = 100

                    if (!syncingTabs) light.isWhite = false
                    showColorSliders()
                    hideWhiteSliders()
                    binding.effectContainer.visibility = View.GONE
                }

                // The effect tab writes nothing to the device; it only swaps the visible panel.
                R.id.effect_rg -> {
                    binding.effectContainer.visibility = View.VISIBLE
                    hideWhiteSliders()
                    hideColorSliders()
                }
            }
        }

        // The saturation track is redrawn for the new hue before the hue is sent to the device.
        binding.hueSlider.setValuePickedListener { hue ->
            updateSaturation(hue)
            light.hue = hue
        }

        binding.saturationSlider.setValuePickedListener {
            light.saturation = it
        }

        binding.effectsButton.button.setOnClickListener {
            showEffectsList(light)
        }

        updateController(light)
    }

    override fun updateController(device: DeviceInterface) {
        val light = device as LightInterface

        // The navigation bar's binding also gets the light so its views follow the same state.
        navigationBinding.device = light
        binding.device = light

        // Must remove the listener or it will be affected by the .setChecked
        binding.power.setOnCheckedChangeListener(null)
        binding.power.isChecked = light.on
        binding.power.setOnCheckedChangeListener { buttonView, isChecked -> light.on = isChecked }

        // Tab choice in priority order: a non-empty effect wins, then white mode, else color; for
        // example, effect "" with isWhite false checks the color tab.
        syncingTabs = true
        val selectedEffect = light.lightEffect
        if (!selectedEffect.isNullOrEmpty()) {
            binding.effectRg.isChecked = true
        } else if (light.isWhite)
            binding.whiteRg.isChecked = true
        else
            binding.colorRg.isChecked = true
        // Cleared straight away so later user taps on a tab write to the device again.
        syncingTabs = false

        // disable offline updates
        binding.hueSlider.isEnabled = light.online
        binding.saturationSlider.isEnabled = light.online
        binding.colorTemperature.isEnabled = light.online
        binding.vibrancySlider.isEnabled = light.online

        updateTemperatureText(light.temperature)
        updateSaturation(light.hue)
        // A null effect list entry hides the effect tab entirely; see updateEffects.
        updateEffects(light.lightEffect)
        updatePowerPercentage(light)

        // Falls back to white when the light reports no display color.
        binding.sliderLevel.setProgressColor(light.displayColor ?: Color.WHITE)
    }


    /**
     * Sets which panels exist for the light's subtype. Binary hides both the color panel and the
     * brightness slider. Coloronly removes the white tab and its sliders. Color checks the tab
     * that matches isWhite and shows its sliders. Temperature removes the color tab. Any other
     * subtype leaves the views unchanged.
     */
    private fun updateSubType(light: LightInterface) {
        when (light.subType) {
            Light.SubType.Binary -> {
                binding.colorpanel.visibility = View.GONE
                binding.sliderLevel.visibility = View.GONE
            }
            Light.SubType.Coloronly -> {
                binding.sliderLevel.visibility = View.VISIBLE
                binding.colorpanel.visibility = View.VISIBLE

                binding.whiteRg.visibility = View.GONE
                hideWhiteSliders()
            }
            Light.SubType.Color -> {
                binding.sliderLevel.visibility = View.VISIBLE
                binding.colorpanel.visibility = View.VISIBLE
                if (light.isWhite) {
                    binding.whiteRg.isChecked = true
                    showWhiteSliders(light)
                    hideColorSliders()
                    binding.effectContainer.visibility = View.GONE
                } else {
                    binding.colorRg.isChecked = true
                    showColorSliders()
                    hideWhiteSliders()
                    binding.effectContainer.visibility = View.GONE
                }
            }
            Light.SubType.Temperature -> {
                binding.colorpanel.visibility = View.VISIBLE
                binding.colorRg.visibility = View.GONE
                binding.sliderLevel.visibility = View.VISIBLE
            }
            Light.SubType.Dimmable -> {
                binding.colorpanel.visibility = View.GONE
                binding.sliderLevel.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun updatePowerPercentageVisibility(light: LightInterface) {
        // in dialog mode, non-binary lights show the power percentage on the left, otherwise on top
        if (isDialog && light.subType != Light.SubType.Binary) {
            binding.powerPercentageTop.visibility = View.GONE
            binding.powerPercentageLeft.visibility = View.VISIBLE
        } else {
            binding.powerPercentageTop.visibility = View.VISIBLE
            binding.powerPercentageLeft.visibility = View.GONE
        }
    }

    /**
     * A Binary light shows "ON" or "OFF". Others show brightness as a percentage, for example 40
     * becomes "40%".
     */
    private fun updatePowerPercentage(light: LightInterface) {
        updatePowerPercentageText(if (light.subType == Light.SubType.Binary) {
            if (light.on) "ON" else "OFF"
        } else {
            light.brightness.toString() + "%"
        })
    }

    /**
     * Both labels always carry the same text, so switching which one is visible needs no refresh.
     */
    private fun updatePowerPercentageText(text: String) {
        binding.powerPercentageTop.text = text
        binding.powerPercentageLeft.text = text
    }

    /**
     * Draws the saturation track from white on the left to the fully saturated, full-brightness
     * hue on the right. For example, hue 120 gives pure green at the right end.
     */
    private fun updateSaturation(hue: Int) {
        val newColor = Color.HSVToColor(floatArrayOf(hue.toFloat(), 1f, 1f))
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(
                newColor, Color.argb(255, 255, 255, 255)
            )
        )
        binding.saturationSlider.progressDrawable = gradient
    }

    /**
     * Null means the light has no effects, so the tab and container are hidden. An empty name
     * shows the select prompt on the button; any other name is shown as is.
     */
    private fun updateEffects(selectedEffect: String?) {
        if (selectedEffect == null) {
            binding.effectRg.visibility = View.GONE
            binding.effectContainer.visibility = View.GONE
            return
        }
        binding.effectsButton.setBtnText(selectedEffect.ifEmpty { resources.getString(R.string.effect_select) })
    }

    /**
     * Lists the light's effects. Picking one writes it to the device and closes the sheet. The
     * button text changes only when updateController runs next.
     */
    private fun showEffectsList(light: LightInterface) {
        bottomSheetDialog = FullScreenBottomSheetDialog.Builder()
            .setTitle(getString(R.string.effects))
            .setBasicListItems(light.lightEffects, object : HapticOnItemClickListener() {
                override fun onHapticItemClicked(view: View?, item: String?, position: Int) {
                    light.lightEffect = item
                    bottomSheetDialog.dismiss()
                }
            })
            .build()
        bottomSheetDialog.show(childFragmentManager, LightController::class.simpleName)
    }

    private fun hideWhiteSliders() {
        binding.temperatureContainer.visibility = View.GONE
        binding.temperatureTitle.visibility = View.GONE
        binding.colorTemperature.visibility = View.GONE
        binding.vibrancyTitle.visibility = View.GONE
        binding.vibrancySlider.visibility = View.GONE
    }

    /**
     * Rebuilds the temperature gradient each time the white sliders are shown.
     */
    private fun showWhiteSliders(light: LightInterface) {
        binding.temperatureContainer.visibility = View.VISIBLE
        binding.temperatureTitle.visibility = View.VISIBLE
        binding.colorTemperature.visibility = View.VISIBLE
        updateTemperatureSlider()
        if (light.hasVibrancy) {
            updateVibrancySlider()
            binding.vibrancyTitle.visibility = View.VISIBLE
            binding.vibrancySlider.visibility = View.VISIBLE
        } else {
            // hide the vibrancy controls but keep their layout space
            binding.vibrancyTitle.visibility = View.INVISIBLE
            binding.vibrancySlider.visibility = View.INVISIBLE
        }
    }

    /**
     * Every gradient stop is white, so the vibrancy track is drawn as plain white.
     */
    private fun updateVibrancySlider() {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.WHITE,
                Color.WHITE,
                Color.WHITE

            )
        )
        binding.vibrancySlider.progressDrawable = gradient
    }

    private fun hideColorSliders() {
        binding.colorContainer.visibility = View.GONE
        binding.hueTitle.visibility = View.GONE
        binding.hueSlider.visibility = View.GONE
        binding.saturationTitle.visibility = View.GONE
        binding.saturationSlider.visibility = View.GONE
    }

    private fun showColorSliders() {
        binding.colorContainer.visibility = View.VISIBLE
        binding.hueTitle.visibility = View.VISIBLE
        binding.hueSlider.visibility = View.VISIBLE
        binding.saturationTitle.visibility = View.VISIBLE
        binding.saturationSlider.visibility = View.VISIBLE
    }

    /**
     * Nine stops from left to right: Light's minimum white display color, three warm tones, the
     * middle white color, three cool tones, then the maximum white color.
     */
    private fun updateTemperatureSlider() {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Light.whiteMinDisplayColor,
                Color.rgb(255, 153, 27),
                Color.rgb(252, 220, 76),
                Color.rgb(250, 253, 158),
                Light.whiteMidDisplayColor,
                Color.rgb(201, 254, 229),
                Color.rgb(175, 254, 254),
                Color.rgb(153, 243, 255),
                Light.whiteMaxDisplayColor
            )
        )
        binding.colorTemperature.progressDrawable = gradient
    }

    /**
     * Public so callers outside this class can set the title; the number is inserted through the
     * format_temperature string resource.
     */
    fun updateTemperatureText(newTemp: Int) {
        binding.temperatureTitle.text = String.format(getString(R.string.format_temperature), newTemp)
    }
}
