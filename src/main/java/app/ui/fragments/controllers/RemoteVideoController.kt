/*
 * Shows a remote-control screen for one video device, built on VideoController. Its own layout is
 * inflated into the base screen's container. Each device update then refreshes the labels, the
 * source buttons and the power switches. onCreateView must run first, because initController,
 * updateController and setBackground all use the lateinit bindings it sets. updateController
 * returns early for offline devices, so their buttons and listeners keep whatever an earlier
 * update gave them.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.data.model.device.DeviceInterface
import app.data.model.device.types.AV
import app.data.model.device.types.Video
import app.databinding.FragmentScreenBinding
import app.databinding.RemoteVideoControllerBinding
import app.ui.activities.MainActivity
import app.ui.widget.haptics.setHapticOnCompoundCheckedChanged
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.capitalizeWords
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.loadImage
import app.utils.extensions.TRANSFORMATIONTYPE

class RemoteVideoController: VideoController() {

    private lateinit var baseBinding: FragmentScreenBinding
    private lateinit var binding: RemoteVideoControllerBinding
    private var lastVolume = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The base view is rebound as FragmentScreenBinding. This controller's layout is inflated
        // without attaching, then added to video_controller_container. Either non-null assertion
        // throws if its view is not a data-binding layout.
        return super.onCreateView(inflater, container, savedInstanceState)?.also { baseView ->
            baseBinding = DataBindingUtil.bind<FragmentScreenBinding>(baseView)!!
            binding = DataBindingUtil.bind<RemoteVideoControllerBinding>(
                inflater.inflate(R.layout.remote_video_controller, container, false)
            )!!.also { baseView.findViewById<FrameLayout>(
                    R.id.video_controller_container
                ).addView(it.root) }

            initSourceButtonRV(binding.sourceButtonsContainer)
            setupMicButton(binding.avaMic)

            binding.avaScenes.setHapticOnClickListener {
                findNavController().navigate(R.id.scenesPage, Bundle(), defaultNavOptions)
            }

        }

    }

    override fun onStart() {

        super.onStart()

        setBackground()

    }

    override fun initController(device: DeviceInterface) {

        // Both casts throw ClassCastException unless the device is a Video that is also an AV.
        val video = device as Video
        val av = video as AV

        updateAVDevice(av)
        setupDpad(binding.swipe, binding.shineHorizontal, binding.shineVertical)
        binding.sourceButtonsContainer.adapter = sourceButtonsAdapter

    }

    override fun updateController(device: DeviceInterface){

        val video = device as Video

        // updateAVDevice must run before avDevice.roomId is read for the title.
        updateAVDevice(video as AV)
        binding.device = video
        updateDeviceSource()

        binding.titleTv.text = Josh.building.rooms.getRoomName(avDevice.roomId).capitalizeWords()
        // The alternative title mirrors the capitalized room name, so both title views always
        // match.
        binding.titleAlternative.text = binding.titleTv.text

        lastVolume = video.volume

        binding.sources.visibility = View.VISIBLE

        updateOnlineState(binding.powerSwitch)
        updateOnlineState(binding.powerAlternative)
        updateSourceContainer(binding.sourceBar, binding.sources)
        updateSourceButtonRV(binding.sourceButtonsContainer)

        // Offline devices stop here, after the online state and the source views are refreshed.
        // The side buttons and power listeners below are not touched for them.
        if (!video.online) return

        // The SatCable layout puts Menu and Info on the side buttons. Every other layout gets Back
        // and Home.
        if (video.layout == Video.ButtonLayout.SatCable) {

            setSourceButton(binding.leftSourceButton, Video.Control.Menu, getString(R.string.menu))
            setSourceButton(binding.rightSourceButton, Video.Control.Info, getString(R.string.info))

        } else {

            setSourceButton(binding.leftSourceButton, Video.Control.Back, getString(R.string.back))
            setSourceButton(binding.rightSourceButton, Video.Control.Home, getString(R.string.home))

        }
        
        // Listeners are cleared before setPowerSwitches changes isChecked, so setting the state in
        // code sends no togglePower. For example, a device that is on with power not disabled gets
        // both switches checked without a toggle being sent.
        binding.powerSwitch.setOnCheckedChangeListener(null)
        binding.powerAlternative.setOnCheckedChangeListener(null)
        updateDeviceKeyboard()

        setPowerSwitches(!video.powerDisabled && video.on)

        // With a power toggle, each switch hides its track and works as a button. Each click sends
        // togglePower and then resets the switch to unchecked.
        if (video.usesPowerToggle()) {

            binding.powerSwitch.setTrackResource(R.drawable.hidden_track)
            binding.powerSwitch.isChecked = false
            binding.powerSwitch.isClickable = false
            binding.powerSwitch.setHapticOnClickListener {

                videoDevice.togglePower()
                binding.powerSwitch.isChecked = false

            }

            binding.powerAlternative.setTrackResource(R.drawable.hidden_track)
            binding.powerAlternative.isChecked = false
            binding.powerAlternative.isClickable = false
            binding.powerAlternative.setHapticOnClickListener {

                videoDevice.togglePower()
                binding.powerAlternative.isChecked = false

            }

        } else {

            // Here every checked change sends togglePower, whether the new value is on or off.
            binding.powerSwitch.setHapticOnCompoundCheckedChanged { _, _ -> videoDevice.togglePower() }
            binding.powerAlternative.setHapticOnCompoundCheckedChanged { _, _ -> videoDevice.togglePower() }

        }

        // The volume slider is opened through the activity by device id, with null as the first
        // argument.
        binding.volumeControl.setHapticOnClickListener {

            (requireActivity() as MainActivity).showVolumeSliderForDevice(null, video.id)

        }

    }

    /**
     * Keeps the main and alternative power switches in the same checked state.
     */
    private fun setPowerSwitches(value: Boolean) {

        binding.powerSwitch.isChecked = value
        binding.powerAlternative.isChecked = value

    }

    override fun setBackground(customBackground: Any?) {

        binding.swipeContainer.setCardBackgroundColor(resources.getColor(R.color.josh_transparent_blur_ava, null))

        // Earlier observers are removed first, so repeated onStart calls do not stack observers
        // that would reload the background several times per change.
        photoUrls.removeObservers(viewLifecycleOwner)
        photoUrls.observe(viewLifecycleOwner){

            baseBinding.backgroundImage.loadImage(
                it,
                "remote_video_controller_background",
                setOf(TRANSFORMATIONTYPE.LIGHT_DARKEN)
            )

        }

    }

}
