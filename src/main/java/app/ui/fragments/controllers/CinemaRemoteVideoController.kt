/*
 * Drives a remote screen for a Video device. It inflates its own layout into the parent
 * controller's container, wires channel, digit, navigation and power controls to the device, and
 * shows playback metadata such as artwork, room title and elapsed and remaining time.
 * updateController is the main refresh path: it reapplies state from the latest Video, starts or
 * cancels the once-per-second timer that redraws the seek bar, and rebinds the power and art-mode
 * handlers. DYNKE events arrive through a callback registered in onStart and removed in onStop.
 * Each event is routed either to fast-forward/rewind or to an action in defaultDYNKEDefinition.
 * binding is set in onCreateView and must exist before initController, updateController or the
 * timer touch the views.
 */
package app.ui.fragments.controllers

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.Josh
import app.data.model.device.DeviceInterface
import app.data.model.device.types.Video
import app.databinding.ArtModePopUpBinding
import app.databinding.CinemaRemoteVideoControllerBinding
import app.ui.activities.MainActivity
import app.ui.widget.haptics.setHapticOnClickListener
import app.ui.widget.haptics.setHapticOnLongClickListener
import app.ui.widget.haptics.setHapticOnCheckChangedListener
import app.utils.Converter
import app.utils.JoshLogger
import app.utils.dynke.DYNKE
import app.utils.dynke.getDefaultDYNKEDefinition
import app.utils.dynke.getVolumeOnlyDYNKEDefinition
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.capitalizeWords
import app.utils.extensions.formatDuration
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.loadImage
import app.utils.extensions.scanForActivity

/**
 * Cinema remote for AV Devices.
 */
class CinemaRemoteVideoController : VideoController() {

    // Keeps the elapsed and remaining playback time up to date
    private val countDownTimer: CountDownTimer by lazy {
        // With Long.MAX_VALUE as the length, the timer keeps ticking every 1000 ms until cancel()
        // is called, so start and stop are controlled only by onStart, onStop and
        // updateController.
        object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Reads videoDevice on each tick rather than a captured device, so the text always
                // follows the most recent device passed to updateAVDevice.
                updateSeekPosition(videoDevice)
            }

            /**
             * Nothing to do at the end, since stopping happens through cancel().
             */
            override fun onFinish() { }
        }
    }

    private lateinit var binding: CinemaRemoteVideoControllerBinding

    /**
     * Lazy, so defaultDYNKEDefinition, declared further down, is already initialized when this
     * adapter is first built.
     */
    override val sourceButtonsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        // Controls the device supports that are already bound to a DYNKE button, preferring the alternate one
        fun getUsedButtons(): List<Video.Control> {
            // For each default button, action2 wins over action1 when the device supports both.
            // For example, supporting only action1 yields action1, and supporting neither drops
            // that button from the list.
            return defaultDYNKEDefinition.buttons.mapNotNull {
                if (videoDevice.controls.contains(it.action2)) {
                    it.action2
                } else if (videoDevice.controls.contains(it.action1)) {
                    it.action1
                } else {
                    null
                }
            }
        }

        object : SourceButtonsAdapter(this, 0, 1, 2, 3, 4, 5, 6) {
            /**
             * A getter rather than a stored list, so every read re-evaluates against the device's
             * current controls.
             */
            override val usedButtons: List<Video.Control>
                get() = getUsedButtons()
        }
    }

    // Predefined layouts for DYNKE
    internal val volumeOnlyDYNKEDefinition = getVolumeOnlyDYNKEDefinition { button ->
        when(button) {
            // Volume keys are sent through the activity's key handling as key-down events (action
            // 0) rather than straight to the device.
            DYNKE.DynkeButton.L1 -> mainActivity.handleKey(KeyEvent(0, KeyEvent.KEYCODE_VOLUME_UP))
            DYNKE.DynkeButton.L2 -> videoDevice.setMuteToggle()
            DYNKE.DynkeButton.L3 -> mainActivity.handleKey(KeyEvent(0, KeyEvent.KEYCODE_VOLUME_DOWN))
            else -> { }
        }
    }

    /**
     * Only this definition's buttons are searched by getUsedButtons and getDYNKEButtonDefinition;
     * volumeOnlyDYNKEDefinition is not consulted there.
     */
    internal val defaultDYNKEDefinition = getDefaultDYNKEDefinition { button ->
        when(button) {
            // Press V+ for press normal action
            DYNKE.DynkeButton.L1 -> mainActivity.handleKey(KeyEvent(0, KeyEvent.KEYCODE_VOLUME_UP))

            // Press mute button
            DYNKE.DynkeButton.L2 -> videoDevice.setMuteToggle()

            // Press V- on press
            DYNKE.DynkeButton.L3 -> mainActivity.handleKey(KeyEvent(0, KeyEvent.KEYCODE_VOLUME_DOWN))

            // Press back button
            DYNKE.DynkeButton.M1 -> videoDevice.pressButton("Back")

            // Press home button
            DYNKE.DynkeButton.M3 -> videoDevice.pressButton("Home")

            // Skip forward
            DYNKE.DynkeButton.R1 -> videoDevice.pressButton("SkipForward")

            // Play or Pause the media
            DYNKE.DynkeButton.R2 -> videoDevice.playPause()

            // Skip backward
            DYNKE.DynkeButton.R3 -> videoDevice.pressButton("SkipBackward")

            // Navigate Up
            DYNKE.DynkeButton.UP -> videoDevice.pressButton("Up")

            // Navigate Down
            DYNKE.DynkeButton.DOWN -> videoDevice.pressButton("Down")

            // Navigate Left
            DYNKE.DynkeButton.L -> videoDevice.pressButton("Left")

            // Navigate Right
            DYNKE.DynkeButton.R -> videoDevice.pressButton("Right")

            // Press Enter or Select for this device type
            DYNKE.DynkeButton.OK -> videoDevice.pressButton("Enter")

            // Ignore other buttons
            else -> { }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the parent produces no view, there is nothing to attach to and binding stays
        // uninitialized.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        val cinemaRemoteVideoControllerView = inflater.inflate(R.layout.cinema_remote_video_controller, container, false)
        // Assigned here, before any other method uses binding; reading it earlier would throw
        // because it is lateinit.
        binding = DataBindingUtil.bind(cinemaRemoteVideoControllerView)!!

        binding.parentView = rootView

        // This local container shadows the parameter; the inflated layout goes into the parent's
        // video_controller_container, not into the fragment's own container.
        val container = view.findViewById<FrameLayout>(R.id.video_controller_container)
        container.addView(cinemaRemoteVideoControllerView)

        val cinemaButtonsContainer = binding.cinemaButtonsContainer
        // The adapter itself is attached later in initController.
        initSourceButtonRV(cinemaButtonsContainer)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle so updates stop when the view is destroyed. gptEnabled
        // is true only when the "chatgpt" entry equals true; a missing or null entry gives false.
        Josh.building.getFeatures().observe(viewLifecycleOwner) { features ->
            binding.gptEnabled = features["chatgpt"] == true
        }
    }

    override fun onStart() {
        super.onStart()

        // Volume interception is set up only on API 33 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (context?.scanForActivity() as MainActivity).registerVolumeEventReceiver()
            DYNKE.subscribeVolumeButtons()
        }

        // Reload the intended DYNKE mode
        DYNKE.reloadDYNKELayout()

        // Add callback for Client-side events
        DYNKE.addEventCallback("josh_cinema_remote_dynke_layout") { event, button ->
            dynkeEventHandler(event, button)
        }

        // avDeviceInitialized is checked first so videoDevice is read only after a device has been
        // set. Otherwise the timer waits for updateController to start it.
        if (avDeviceInitialized && videoDevice.online && videoDevice.isPlaying) {
            countDownTimer.start()
        }
    }

    override fun onStop() {
        super.onStop()

        // Stop intercepting VOLUME buttons
        DYNKE.unsubscribeVolumeButtons()

        // Unregister event receiver
        (context?.scanForActivity() as MainActivity).unregisterVolumeEventReceiver()

        // Remove callback
        DYNKE.removeEventCallback("josh_cinema_remote_dynke_layout")

        // Stops the per-second redraws while the fragment is not started.
        countDownTimer.cancel()
    }

    /**
     * Kept as a field so the option click handlers can dismiss the popup they belong to.
     */
    private var artModePopUp: PopupWindow? = null

    /**
     * The transformations last applied to the background. setBackground compares against this to
     * detect a change, and the photoUrls observer reads it when a new URL arrives.
     */
    private var backgroundTransformations: MutableSet<TRANSFORMATIONTYPE> = mutableSetOf()
    /**
     * The view lifecycle that the photoUrls observer is registered with; used to register only
     * once per view.
     */
    private var photoUrlsOwner: LifecycleOwner? = null

    // AVDeviceController Methods

    override fun initController(device: DeviceInterface) {
        // Any device that is not a Video throws a ClassCastException here.
        val video = device as Video
        updateAVDevice(video)
        binding.cinemaButtonsContainer.adapter = sourceButtonsAdapter
        binding.chUp.setHapticOnClickListener {
            videoDevice.pressButton("ChannelUp")
        }

        binding.chDown.setHapticOnClickListener {
            videoDevice.pressButton("ChannelDown")
        }

        binding.digitOne.setHapticOnClickListener {
            videoDevice.pressButton("Digit1")
        }

        binding.digitTwo.setHapticOnClickListener {
            videoDevice.pressButton("Digit2")
        }

        binding.digitThree.setHapticOnClickListener {
            videoDevice.pressButton("Digit3")
        }

        binding.digitFour.setHapticOnClickListener {
            videoDevice.pressButton("Digit4")
        }

        binding.digitFive.setHapticOnClickListener {
            videoDevice.pressButton("Digit5")
        }

        binding.digitSix.setHapticOnClickListener {
            videoDevice.pressButton("Digit6")
        }

        binding.digitSeven.setHapticOnClickListener {
            videoDevice.pressButton("Digit7")
        }

        binding.digitEight.setHapticOnClickListener {
            videoDevice.pressButton("Digit8")
        }

        binding.digitNine.setHapticOnClickListener {
            videoDevice.pressButton("Digit9")
        }

        binding.digitZero.setHapticOnClickListener {
            videoDevice.pressButton("Digit0")
        }

        binding.devicesButton.setHapticOnClickListener {
            val bundle = Bundle().apply {
                // The device list is opened scoped to this device's room.
                putLong("roomID", videoDevice.roomId)
            }

            findNavController().navigate(R.id.deviceList, bundle, defaultNavOptions)
        }

        setupMicButton(binding.micButton)

        binding.scenesButton.setHapticOnClickListener {
            findNavController().navigate(R.id.scenesPage, Bundle(), defaultNavOptions)
        }

        binding.keyboardButton.setOnClickListener {
            showKeyboard()
        }
    }

    override fun updateController(device: DeviceInterface) {
        // The same cast as initController; each update replaces the stored device before the views
        // read it.
        val video = device as Video
        updateAVDevice(video)
        binding.device = video
        updateDeviceSource()

        val roomName = Josh.building.rooms.getRoomName(avDevice.roomId).capitalizeWords()
        binding.titleTv.text = roomName

        binding.metadataGptButton.setOnClickListener {
            // The listener is replaced on each update, so it uses the latest title. For the title
            // Up, the request becomes videoinfo::Tell me about "Up".
            val initialSeedRequest = "videoinfo::Tell me about \"${video.metadata.title}\""

            val bundle = Bundle().apply {
                putString("seed_request", initialSeedRequest)
            }

            findNavController().navigate(R.id.speech, bundle, defaultNavOptions)
        }

        updateOnlineState(binding.powerButton)
        // While offline, everything below is skipped, including timer start or cancel, so the
        // timer keeps whatever state it had.
        if (!device.online) return

        updateSourceButtonRV(binding.cinemaButtonsContainer)
        setBackground()

        val artworkUrl = video.metadata.artwork
        if(!artworkUrl.isNullOrEmpty()) {
            binding.metadataImage.loadImage(artworkUrl, "cinema_remote_video_controller_artwork")
        }

        // Draws the position once at once instead of waiting up to a second for the next tick.
        updateSeekPosition(video)

        if(video.isPlaying) {
            countDownTimer.start()
        } else {
            countDownTimer.cancel()
        }

        updateDeviceKeyboard()

        sourceButtonsAdapter.notifyDataSetChanged()

        // Listeners are cleared before the check or uncheck below, so syncing the button to the
        // reported state does not run an older listener that would send an on/off command back. It
        // also stops listeners piling up across updates.
        binding.powerButtonContainer.clearOnButtonCheckedListeners()
        when (video.powerState) {
            Video.PowerState.ON -> {
                binding.powerButtonContainer.check(R.id.power_button)
            }
            else -> {
                binding.powerButtonContainer.uncheck(R.id.power_button)
            }
        }

        // In toggle mode, the button stays checked and cannot be clicked itself; a click on the
        // container flips power instead of setting an explicit on or off.
        if (video.usesPowerToggle()) {
            binding.powerButton.apply {
                isChecked = true
                isClickable = false
            }
            binding.powerButtonContainer.setHapticOnClickListener { video.togglePower() }
        } else {
            // Power is set on only when the power button itself becomes checked; any other checked
            // id, or an uncheck, sets it off.
            binding.powerButtonContainer.setHapticOnCheckChangedListener { _, checkedId, isChecked ->
                val isPowerOn = checkedId == R.id.power_button && isChecked
                when (isPowerOn) {
                    true -> {
                        video.on = true
                    }
                    else -> {
                        video.on = false
                    }
                }
            }
        }

        if (video.isArtModeEnabled) {
            // True is returned as the long-click result. The listener is set only when art mode
            // is enabled.
            binding.powerButton.setHapticOnLongClickListener {
                openArtModePopUp()
                true
            }
        }
    }

    private fun openArtModePopUp() {
        // A new popup and binding are built on every long-press; artModePopUp always refers to the
        // newest one.
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = DataBindingUtil.bind<ArtModePopUpBinding>(inflater.inflate(R.layout.art_mode_pop_up, null))!!
        // The last argument makes the popup focusable.
        artModePopUp = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            true)

        popupBinding.txtOn.setHapticOnClickListener {
            // Each option sets a single device property and then closes the popup.
            videoDevice.on = true
            artModePopUp?.dismiss()
        }

        popupBinding.txtOff.setHapticOnClickListener {
            videoDevice.on = false
            artModePopUp?.dismiss()
        }

        popupBinding.txtArtmode.setHapticOnClickListener {
            videoDevice.artMode = true
            artModePopUp?.dismiss()
        }

        // Anchored below the power button group.
        artModePopUp?.showAsDropDown(binding.powerButtonContainer)
    }

    override fun setBackground(customBackground: Any?) {
        // always darken, also blur when the device reports metadata
        val transformations = mutableSetOf<TRANSFORMATIONTYPE>().apply {
            add(TRANSFORMATIONTYPE.LIGHT_DARKEN)
            // avDeviceInitialized guards the videoDevice read when this runs before any device is
            // set.
            if (avDeviceInitialized && videoDevice.metadata.metadata) {
                add(TRANSFORMATIONTYPE.HIGH_BLUR)
            }
        }

        // For example, a device that starts without metadata gives {LIGHT_DARKEN}; once metadata
        // arrives, the set becomes {LIGHT_DARKEN, HIGH_BLUR}, changed is true and the image is
        // reloaded.
        val changed = transformations != backgroundTransformations
        backgroundTransformations = transformations
        // A reference check: a recreated view brings a new lifecycle owner and so one new
        // observer. Repeated calls within the same view add no duplicates.
        if (photoUrlsOwner !== viewLifecycleOwner) {
            photoUrlsOwner = viewLifecycleOwner
            photoUrls.observe(viewLifecycleOwner) {
                backgroundImageView.loadImage(it, "remote_video_controller_background", backgroundTransformations)
            }
        } else if (changed) {
            // The observer only fires on new URLs, so a change of transformations reloads the
            // current URL here, if one exists.
            photoUrls.value?.let {
                backgroundImageView.loadImage(it, "remote_video_controller_background", backgroundTransformations)
            }
        }
    }

    internal fun updateSeekPosition(video: Video) {
        // All metadata times are milliseconds and are reduced to whole seconds; a missing value
        // counts as 0.
        val currentPosition = (video.metadata.position ?: 0L) / 1000
        val totalLength = (video.metadata.duration ?: 0L) / 1000
        val startTimestamp = (video.metadata.startTime ?: 0L) / 1000
        // Elapsed time is the stored position plus the seconds since startTime. For example,
        // position 30000 ms with startTime 100 s ago gives 130 s, and duration 600000 ms leaves
        // 470 s remaining.
        val currentTimestamp = if(video.metadata.duration != null) {
            System.currentTimeMillis() / 1000 - startTimestamp + currentPosition
        } else {
            // Without a duration, elapsed is 0 and remaining becomes totalLength - 0 = 0, since
            // totalLength is also 0.
            0L
        }

        binding.metadataElapsedText.text = formatDuration(currentTimestamp)
        binding.metadataRemainingText.text = formatDuration(totalLength - currentTimestamp)
        binding.metadataElapsedBar.progress = Converter.getTrackProgress(currentTimestamp, totalLength).toInt()
    }

    /**
     * Buttons whose action repeats while held; every other button ignores LONG_PRESS_REPEAT.
     */
    private fun getDYNKELongPressRepeatButtons(): List<DYNKE.DynkeButton> {
        return listOf(
            DYNKE.DynkeButton.L1,
            DYNKE.DynkeButton.L3,
            DYNKE.DynkeButton.UP,
            DYNKE.DynkeButton.R,
            DYNKE.DynkeButton.DOWN,
            DYNKE.DynkeButton.L
        )
    }

    /**
     * On a plain press, these buttons use the device's fastForward and rewind instead of their
     * definition actions.
     */
    private fun getDYNKEButtonsWithAlternates(): List<DYNKE.DynkeButton> {
        return listOf(
            DYNKE.DynkeButton.R1,
            DYNKE.DynkeButton.R3
        )
    }

    private fun dynkeEventHandler(event: DYNKE.DynkeEvent, button: DYNKE.DynkeButton) {
        JoshLogger.i("UI", "Cinema Remote DYNKE Event: ${event} | Button: ${button}")

        // Events can arrive before updateAVDevice has run; they are logged and dropped rather than
        // touching an unset videoDevice.
        if (!avDeviceInitialized) {
            JoshLogger.i("UI", "CinemaRemoteVideoController::Discarding DYNKE event since AV device is not initialized")
            return
        }

        when(event) {
            DYNKE.DynkeEvent.PRESS -> {
                if (getDYNKEButtonsWithAlternates().contains(button)) {
                    when (button) {
                        DYNKE.DynkeButton.R1 -> videoDevice.fastForward()
                        DYNKE.DynkeButton.R3 -> videoDevice.rewind()
                        else -> { }
                    }
                } else {
                    executeDYNKEButtonAction(button)
                }
            }
            DYNKE.DynkeEvent.LONG_PRESS_REPEAT -> {
                if (getDYNKELongPressRepeatButtons().contains(button)) {
                    executeDYNKEButtonAction(button)
                }
            }
            else -> { }
        }
    }

    private fun getDYNKEButtonDefinition(dynkeButton: DYNKE.DynkeButton): DYNKE.DynkeButtonDefinition? {
        // Takes the first definition for the button, or null when none exists.
        return defaultDYNKEDefinition.buttons.firstOrNull { it.button == dynkeButton }
    }

    private fun executeDYNKEButtonAction(dynkeButton: DYNKE.DynkeButton) {
        // Does nothing when the button has no definition or its action is null.
        getDYNKEButtonDefinition(dynkeButton)?.let {
            it.action?.invoke()
        }
    }
}
