/*
 * Builds the full remote-control screen for a Video device. It inflates its own layout into the
 * container that the base VideoController provides, then applies the device's state to the source
 * buttons, the power control and which panels are visible. onCreateView must run before the other
 * methods, because it sets binding and the lateinit source and side buttons. Touchscreen and
 * non-touchscreen layouts keep these buttons in different views, so the branch taken there decides
 * which views later updates change. A long press on power opens a popup that sets the device to
 * on, off or art mode.
 */
package app.ui.fragments.controllers

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import app.R
import app.data.model.device.Device
import app.data.model.device.DeviceInterface
import app.data.model.device.types.Video
import app.databinding.ArtModePopUpBinding
import app.databinding.FullVideoControllerBinding
import app.ui.widget.haptics.setHapticOnClickListener
import app.ui.widget.haptics.setHapticOnCheckChangedListener
import app.ui.widget.haptics.setHapticOnLongClickListener
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions

class FullVideoController : VideoController() {
    private lateinit var binding: FullVideoControllerBinding
    /**
     * These getters read binding on every access, so they only work after onCreateView has
     * assigned it.
     */
    private val sourceBar get() = binding.videoSource.sourceBar
    private val videoSourceRV get() = binding.videoSource.sourceButtonsContainer
    private val powerBar get() = binding.powerBar

    /**
     * Assigned in onCreateView. Calling updateController earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sourceButton: TextView
    private lateinit var leftSourceBtn: Button
    private lateinit var rightSourceBtn: Button

    /**
     * Holds the latest popup so its option handlers can dismiss it. Each call to openArtModePopUp
     * replaces it.
     */
    private var artModePopUp: PopupWindow? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the base returns no view, this returns null before inflating, and binding stays
        // unset.
        val fragmentView = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        // attachToRoot is false because the view is added by hand to the base's container further
        // down.
        val view = inflater.inflate(R.layout.full_video_controller, container, false)
        binding = DataBindingUtil.bind<FullVideoControllerBinding>(view)!!

        initGroupedVolumeList(binding.groupedVolumeList)
        initSourceButtonRV(videoSourceRV)
        // The touchscreen layout keeps the source and side buttons outside sourceBar. Each !!
        // throws if the chosen layout lacks that view.
        if (isTouchscreen()) {
            sourceButton = sourceBar.sourcesContainer!!.button
            leftSourceBtn = binding.leftSourceBtn!!.button
            rightSourceBtn = binding.rightSourceBtn!!.button
        } else {
            sourceButton = sourceBar.sources!!
            leftSourceBtn = sourceBar.leftSourceBtn!!.button
            rightSourceBtn = sourceBar.rightSourceBtn!!.button
        }

        val fragContainer = fragmentView.findViewById<FrameLayout>(R.id.video_controller_container)
        fragContainer.addView(view)

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isTouchscreen()) setBackground()
        else binding.masterVolume.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))

        binding.sourceRv?.adapter = videoSourceAdapter
        binding.groupedVolumeList.volumeListRv.adapter = adapter

        // deviceID is read when the button is tapped, not when the view is created.
        navigationBinding.settings.setOnClickListener {
            val deviceID = this.deviceID
            JoshLogger.i("UI", "Opening settings for device ID: $deviceID")
            findNavController().navigate(
                R.id.deviceSettings,
                Device.getDeviceBundle(deviceID),
                defaultNavOptions
            )
        }
    }

    override fun initController(device: DeviceInterface) {
        // Throws ClassCastException if the device is not a Video.
        val video = device as Video
        updateAVDevice(video)

        setupDpad(binding.dpad.swipe, binding.dpad.shineHorizontal, binding.dpad.shineVertical)

        videoSourceRV.adapter = sourceButtonsAdapter
    }

    override fun updateController(device: DeviceInterface) {
        val video = device as Video
        updateAVDevice(video, binding.masterVolume)

        binding.setDevice(video)

        updateOnlineState(powerBar.powerButton)
        updateSourceContainer(sourceBar.sourceBar, sourceButton)
        sourceButton.visibility = VISIBLE
        updateDeviceSource()

        // For an offline device, only the online state and the source bar are refreshed. The side
        // buttons, keyboard, power listeners and panel visibility keep the values from the
        // previous update.
        if (!video.online) return
        updateSourceButtonRV(videoSourceRV)
        // SatCable layouts map the side buttons to Menu and Info. Every other layout gets Back and
        // Home.
        if (video.layout == Video.ButtonLayout.SatCable) {
            setSourceButton(leftSourceBtn,
                Video.Control.Menu,
                getString(R.string.menu))
            setSourceButton(rightSourceBtn,
                Video.Control.Info,
                getString(R.string.info))
        } else {
            setSourceButton(leftSourceBtn,
                Video.Control.Back,
                getString(R.string.back))
            setSourceButton(rightSourceBtn,
                Video.Control.Home,
                getString(R.string.home))
        }
        updateDeviceKeyboard()

        // Power Button
        powerBar.powerButtonContainer.clearOnButtonCheckedListeners()
        // Listeners are cleared first so that setting the checked state here does not fire the
        // previous listener and call togglePower.
        when (video.powerState) {
            Video.PowerState.ON -> powerBar.powerButtonContainer.check(R.id.power_button)
            else -> powerBar.powerButtonContainer.uncheck(R.id.power_button)
        }
        // Toggle devices keep the button checked and unclickable, so it never shows an off state.
        // Only a click on the container toggles power.
        if (video.usesPowerToggle()) {
            powerBar.powerButton.isChecked = true
            powerBar.powerButton.isClickable = false
            powerBar.powerButtonContainer.setHapticOnClickListener {
                video.togglePower()
            }
        } else {
            powerBar.powerButtonContainer.setHapticOnCheckChangedListener { _, _, isChecked ->
                if (!isChecked) sourceButton.setText(R.string.select_source)
                video.togglePower()
            }
        }

        if (video.isArtModeEnabled) {
            powerBar.powerButton.setHapticOnLongClickListener {
                openArtModePopUp()
                // Returning true consumes the long click.
                true
            }
        }

        // The dpad and video panels show when the device is on or uses a toggle, since the power
        // state of a toggle device is not tracked here. Otherwise only the source list shows.
        if (video.powerState == Video.PowerState.ON || video.usesPowerToggle()) {
            binding.dpadContainer?.visibility = VISIBLE
            binding.videoContainer?.visibility = VISIBLE
            binding.sourceRv?.visibility = GONE
        } else {
            binding.dpadContainer?.visibility = GONE
            binding.videoContainer?.visibility = GONE
            binding.sourceRv?.visibility = VISIBLE
        }
    }

    override fun updateDeviceSource() {
        super.updateDeviceSource()
        // On touchscreens the source text is also copied into the sourcesContainer button.
        if (isTouchscreen()) sourceBar.sourcesContainer?.setBtnText(getSourceText())
    }

    private fun openArtModePopUp() {
        val inflater = requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with no parent because the PopupWindow hosts it. This local binding
        // shadows the fragment's field.
        val binding = DataBindingUtil.bind<ArtModePopUpBinding>(inflater.inflate(R.layout.art_mode_pop_up, null))!!
        artModePopUp = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT, true)

        binding.txtOn.setHapticOnClickListener {
            // These handlers write to videoDevice from the base class, not to the video passed
            // into updateController.
            videoDevice.on = true
            artModePopUp?.dismiss()
        }
        binding.txtOff.setHapticOnClickListener {
            videoDevice.on = false
            artModePopUp?.dismiss()
        }
        binding.txtArtmode.setHapticOnClickListener {
            videoDevice.artMode = true
            artModePopUp?.dismiss()
        }

        // The popup is anchored just below the power button container.
        artModePopUp?.showAsDropDown(powerBar.powerButtonContainer)
    }
}
