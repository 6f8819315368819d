/*
 * Shows the controls for a shade device inside the shared screen layout that Controller builds:
 * open and close buttons, a tilt slider, a level seek bar and a sheet of extra buttons and macros.
 * onCreateView adds the shade panel to the screen's middle frame. initController attaches the
 * slider listeners once and ends by calling updateController. updateController binds the device
 * again and reassigns the button listeners each time it runs. User input goes straight to
 * ShadeInterface properties or methods, and the class keeps no state of its own beyond its
 * bindings and the last sheet it built.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.R
import app.data.model.device.DeviceInterface
import app.data.model.device.types.shade.ShadeInterface
import app.databinding.FragmentScreenBinding
import app.databinding.FragmentShadeControllerBinding
import app.ui.dialogfragments.FullScreenBottomSheetDialog
import app.ui.widget.CustomSeekBar
import app.ui.widget.ThrottledOrientedSeekBar
import app.ui.widget.haptics.HapticOnItemClickListener
import app.ui.widget.haptics.setThrottledOnClickListener

class ShadeController : Controller() {

    private lateinit var binding : FragmentShadeControllerBinding
    private lateinit var baseBinding : FragmentScreenBinding
    /**
     * Holds the most recently built sheet so that its item listener can dismiss it; each tap on
     * the more button replaces it.
     */
    lateinit var mBottomSheetDialog: FullScreenBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the base class returns no view, the shade panel is not inflated and nothing is
        // shown.
        val screen = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        baseBinding = DataBindingUtil.bind(screen)!!

        val middle = inflater.inflate(R.layout.fragment_shade_controller, container, false)
        binding = DataBindingUtil.bind(middle)!!

        screen.findViewById<FrameLayout>(R.id.screen_middle).addView(middle)
        // In dialog mode the tilt card gets background colour 0, which is fully transparent, and
        // no elevation.
        if (isDialog) {
            binding.tiltPanel.setCardBackgroundColor(0)
            binding.tiltPanel.cardElevation = 0f
        }
        return screen
    }

    override fun initController(device: DeviceInterface) {
        val shade = device as ShadeInterface

        binding.tiltSlider.setOnValuePickedListener(object : ThrottledOrientedSeekBar.OnValuePickedListener {
            override fun onPicked(value: Int) {
                shade.tilt = value
            }
        })

        // The level listener is attached only when level is not -1. That value marks an
        // unsupported setting, and tilt uses the same sentinel below.
        if (shade.level != -1) {
            binding.switchLevel.setOnBoxedPointsChangeListener(object :
                CustomSeekBar.OnValuesChangeListener {
                override fun onProgressChanged(segmentedPointsSeekBar: CustomSeekBar, progress: Int) {
                    shade.level = segmentedPointsSeekBar.value
                }
            });
        }
        updateController(shade)
    }

    override fun updateController(device: DeviceInterface) {
        val shade = device as ShadeInterface
        navigationBinding.device = shade
        binding.device = shade

        // The slider is disabled while the device is offline, but its listener from initController
        // stays attached.
        binding.tiltPanel.isVisible = shade.tilt != -1
        binding.tiltSlider.isEnabled = shade.online

        // online is read when the button is clicked, so clicks while offline do nothing; 0 closes
        // the shade and 1 opens it.
        binding.closeBtn.button.setOnClickListener {
            if (shade.online) {
                shade.setShadeOpen(0)
            }
        }

        binding.openBtn.button.setOnClickListener {
            if (shade.online) {
                shade.setShadeOpen(1)
            }
        }
        // Only the number of buttons decides whether the more button is shown. Macros are added
        // after the buttons, so when there are no buttons the macros are not offered even if some
        // exist. For example, buttons [A, B] and macros [M] give the list A, B, M.
        if (shade.supportedButtons.size > 0) {
            binding.moreBtn.buttonLayout.visibility = View.VISIBLE
            val moreButtonList = ArrayList(shade.supportedButtons)
            moreButtonList.addAll(shade.supportedMacros)
            binding.moreBtn.button.setThrottledOnClickListener {
                mBottomSheetDialog = FullScreenBottomSheetDialog.Builder()
                    .setTitle(getString(R.string.more_buttons))
                    .setBasicListItems(moreButtonList.toList(),
                        object : HapticOnItemClickListener() {
                            override fun onHapticItemClicked(
                                view: View?,
                                item: String?,
                                position: Int
                            ) {
                                if (item != null) {
                                    // The item name is wrapped in double quotes before it is
                                    // passed to pressButton.
                                    shade.pressButton("\"${item}\"")
                                }
                                mBottomSheetDialog.dismiss()
                            }
                        }).build()
                mBottomSheetDialog.show(
                    childFragmentManager,
                    ShadeController::class.java.simpleName
                )
            }
        } else {
            binding.moreBtn.buttonLayout.visibility = View.GONE
        }
    }


}
