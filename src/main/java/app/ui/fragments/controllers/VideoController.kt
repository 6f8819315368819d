package app.ui.fragments.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.R
import app.data.Josh
import app.data.model.device.types.Video
import app.data.model.device.types.Video.ButtonLayout
import app.databinding.ViewBottomDividerButtonBinding
import app.databinding.ViewVideoSourceTextButtonBinding
import app.databinding.VideoChannelButtonsBinding
import app.databinding.VideoMediaCenterButtonsPageOneBinding
import app.databinding.VideoMediaCenterButtonsPageTwoBinding
import app.databinding.VideoSatCableButtonsPageOneBinding
import app.databinding.VideoStreamingBoxButtonsPageOneBinding
import app.databinding.VideoStreamingBoxButtonsPageTwoBinding
import app.ui.activities.MainActivity
import app.ui.widget.DpadTap
import app.ui.widget.KeyboardEditText
import app.ui.widget.haptics.performHapticClick
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.loadImage
import app.utils.extensions.setViewEnabled
import app.utils.extensions.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Base of the video controllers (full, home remote and cinema remote). It nests the controller's
 * own layout into fragment_video_controller inside the screen's middle, and holds what the three
 * share: the device, its button pages, sources, d-pad, keyboard, channels and extra buttons.
 */
abstract class VideoController : AVController() {

    protected val mainActivity get() = requireActivity() as MainActivity

    /**
     * avDevice is lateinit, so this throws before the first updateAVDevice.
     */
    val videoDevice: Video
        get() = avDevice as Video

    /**
     * Shows the button pages of the device's button layout.
     */
    open val sourceButtonsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy { VideoButtonsAdapter() }

    /**
     * Lists the device's sources, each switching to it when tapped.
     */
    val videoSourceAdapter by lazy { VideoSourceAdapter() }

    // The source text view set by the latest updateSourceContainer
    private var sourceButton: TextView? = null
    private var lastButtonLayout: ButtonLayout? = null
    private var keyboardDialog: AlertDialog? = null
    private var deviceKeyboardVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            screenMiddle.addView(inflater.inflate(R.layout.fragment_video_controller, screenMiddle, false))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A remote opens its controller with deviceID -1: it controls the device assigned to it.
        if (deviceID == -1L) {
            Josh.building.devices.remoteAssignment.value?.let { updateDeviceId(it) }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Pages swipe horizontally, one page at a time.
     */
    fun initSourceButtonRV(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    /**
     * The pages are rebuilt, starting from the first, only when the device's button layout changes.
     */
    fun updateSourceButtonRV(recyclerView: RecyclerView) {
        if (lastButtonLayout != videoDevice.layout) {
            lastButtonLayout = videoDevice.layout
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scrollToPosition(0)
        }
    }

    /**
     * The source view shows the current source and is hidden while the device has no sources;
     * tapping the container opens the source list.
     */
    fun updateSourceContainer(container: View, sourceButton: TextView) {
        this.sourceButton = sourceButton
        sourceButton.text = getSourceText()
        sourceButton.visibility = if (videoDevice.sources.isEmpty()) View.INVISIBLE else View.VISIBLE
        container.setHapticOnClickListener {
            openBottomDialog(videoDevice.sources.map { it.name }) { index ->
                videoDevice.switchSource(videoDevice.sources[index].id)
            }
        }
    }

    open fun updateDeviceSource() {
        sourceButton?.text = getSourceText()
        videoSourceAdapter.notifyDataSetChanged()
    }

    /**
     * The name of the current source, or "Select Source" when it is none of the device's sources.
     */
    fun getSourceText(): String {
        return videoDevice.sources.firstOrNull { it.id == videoDevice.srcDeviceID }?.name
            ?: getString(R.string.select_source)
    }

    fun updateOnlineState(view: View) {
        view.setViewEnabled(videoDevice.online)
    }

    /**
     * The button shows text, is enabled only when the device supports control, and presses it.
     */
    fun setSourceButton(button: Button, control: Video.Control, text: String) {
        button.text = text
        button.setViewEnabled(videoDevice.controls.contains(control))
        button.setHapticOnClickListener {
            videoDevice.pressButton(control.name)
        }
    }

    /**
     * Taps on the pad's edges and swipes press the arrows, a tap in its centre presses Enter. The
     * shine line of the direction lights up briefly.
     */
    fun setupDpad(swipe: DpadTap, shineHorizontal: View, shineVertical: View) {
        val horizontalRestAlpha = shineHorizontal.alpha
        val verticalRestAlpha = shineVertical.alpha
        fun press(control: Video.Control, shine: View?) {
            swipe.performHapticClick()
            videoDevice.pressButton(control.name)
            shine?.let {
                val restAlpha = if (it === shineHorizontal) horizontalRestAlpha else verticalRestAlpha
                it.animate().alpha(1f).setDuration(150).withEndAction {
                    it.animate().alpha(restAlpha).setDuration(150)
                }
            }
        }

        swipe.listener = object : DpadTap.OnTapListener {
            override fun onTopTap() = press(Video.Control.Up, shineVertical)
            override fun onBottomTap() = press(Video.Control.Down, shineVertical)
            override fun onRightTap() = press(Video.Control.Right, shineHorizontal)
            override fun onLeftTap() = press(Video.Control.Left, shineHorizontal)
            override fun onCenterTap() = press(Video.Control.Enter, null)
        }
        swipe.onSwipe = object : DpadTap.OnSwipeListener {
            override fun swipeLeft() = press(Video.Control.Left, shineHorizontal)
            override fun swipeRight() = press(Video.Control.Right, shineHorizontal)
            override fun swipeTop() = press(Video.Control.Up, shineVertical)
            override fun swipeBottom() = press(Video.Control.Down, shineVertical)
            override fun onTap() = press(Video.Control.Enter, null)
        }
    }

    /**
     * The button is enabled while the mic is available and opens speech.
     */
    fun setupMicButton(micButton: View) {
        Josh.micVisibleLive.observe(viewLifecycleOwner) { micButton.setViewEnabled(it) }
        micButton.setHapticOnClickListener {
            mainActivity.launchMicWithPermissions(false)
        }
    }

    /**
     * Follows the device's on-screen keyboard: the keyboard opens when the device shows its own and
     * closes when it hides it.
     */
    fun updateDeviceKeyboard() {
        val keyboardVisible = videoDevice.keyboardEnabled && videoDevice.isKeyBoardVisible
        if (keyboardVisible == deviceKeyboardVisible) return
        deviceKeyboardVisible = keyboardVisible
        if (keyboardVisible) showKeyboard() else keyboardDialog?.dismiss()
    }

    /**
     * Each typed text is sent to the device as it is entered, and a backspace as "\b".
     */
    fun showKeyboard() {
        val input = object : KeyboardEditText(requireContext()) {
            override fun setRandomBackgroundColor() {
                videoDevice.sendKey("\b")
            }
        }
        input.doOnTextChanged { text, start, _, count ->
            if (text != null && count > 0) videoDevice.sendKey(text.subSequence(start, start + count).toString())
        }
        keyboardDialog?.dismiss()
        keyboardDialog = AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(R.string.done, null)
            .show()
        input.requestFocus()
        input.showKeyboard()
    }

    /**
     * Shows the apps as a grid of icons; tapping one launches it.
     */
    fun showChannels(apps: List<Video.App>) {
        val dialog = BottomSheetDialog(requireContext())
        val grid = RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = ChannelsAdapter(apps) { app ->
                videoDevice.launchApp(app.id)
                dialog.dismiss()
            }
        }
        dialog.setContentView(grid)
        dialog.show()
    }

    /**
     * Each title is a control name or the title of one of the device's macros. The macro's id, or
     * else the title itself, is pressed.
     */
    fun openMacroButtonBottomDialog(titles: List<String>) {
        openBottomDialog(titles) { index ->
            val title = titles[index]
            videoDevice.pressButton(videoDevice.macros.entries.firstOrNull { it.value == title }?.key ?: title)
        }
    }

    private fun openBottomDialog(items: List<String>, onItemClicked: (Int) -> Unit) {
        val dialog = BottomSheetDialog(requireContext())
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        items.forEachIndexed { index, item ->
            val itemBinding = DataBindingUtil.bind<ViewBottomDividerButtonBinding>(
                layoutInflater.inflate(R.layout.view_bottom_divider_button, list, false)
            )!!
            itemBinding.setButtonText(item)
            itemBinding.button.setHapticOnClickListener {
                onItemClicked(index)
                dialog.dismiss()
            }
            itemBinding.executePendingBindings()
            list.addView(itemBinding.root)
        }
        dialog.setContentView(ScrollView(requireContext()).apply { addView(list) })
        dialog.show()
    }

    /**
     * One page per view type; SatCable, StreamingBox and MediaCenter have two pages, the others
     * one.
     */
    inner class VideoButtonsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val pages: List<Int>
            get() = when (videoDevice.layout) {
                ButtonLayout.Unspecified -> listOf(R.layout.video_unspecified_buttons)
                ButtonLayout.SatCable -> listOf(R.layout.video_sat_cable_buttons_page_one, R.layout.video_channel_buttons)
                ButtonLayout.StreamingBox -> listOf(R.layout.video_streaming_box_buttons_page_one, R.layout.video_streaming_box_buttons_page_two)
                ButtonLayout.TvTuner -> listOf(R.layout.video_sat_cable_buttons_page_one)
                ButtonLayout.MediaCenter -> listOf(R.layout.video_media_center_buttons_page_one, R.layout.video_media_center_buttons_page_two)
                ButtonLayout.MusicPlayer, ButtonLayout.Empty -> listOf(R.layout.video_empty_buttons)
            }

        override fun getItemCount(): Int = pages.size

        override fun getItemViewType(position: Int): Int = pages[position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)!!
            binding.setVariable(BR.device, videoDevice)
            val otherButtons = { openMacroButtonBottomDialog((videoDevice.controls.map { it.name } + videoDevice.macros.values).sorted()) }
            when (binding) {
                is VideoSatCableButtonsPageOneBinding -> {
                    binding.btnKeyboard.setHapticOnClickListener { showKeyboard() }
                    binding.channelsButton?.root?.setHapticOnClickListener { showChannels(videoDevice.apps) }
                }
                is VideoChannelButtonsBinding -> binding.channelKeyboard.setHapticOnClickListener { showKeyboard() }
                is VideoStreamingBoxButtonsPageOneBinding -> {
                    binding.btnKeyboard.setHapticOnClickListener { showKeyboard() }
                    binding.channelsButton.button.setHapticOnClickListener { showChannels(videoDevice.apps) }
                }
                is VideoStreamingBoxButtonsPageTwoBinding -> binding.btnOther.setHapticOnClickListener { otherButtons() }
                is VideoMediaCenterButtonsPageOneBinding -> binding.btnKeyboard.setHapticOnClickListener { showKeyboard() }
                is VideoMediaCenterButtonsPageTwoBinding -> binding.btnOther.setHapticOnClickListener { otherButtons() }
            }
            binding.executePendingBindings()
        }
    }

    inner class VideoSourceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = if (avDeviceInitialized) videoDevice.sources.size else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_video_source_text_button, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val source = videoDevice.sources[position]
            val binding = DataBindingUtil.bind<ViewVideoSourceTextButtonBinding>(holder.itemView)!!
            binding.setDevice(videoDevice)
            binding.setButtonText(source.name)
            binding.button.setHapticOnClickListener { videoDevice.switchSource(source.id) }
            binding.executePendingBindings()
        }
    }

    private class ChannelsAdapter(
        private val apps: List<Video.App>,
        private val onAppClicked: (Video.App) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = apps.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.channel_image_entry, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val app = apps[position]
            val icon = holder.itemView as AppCompatImageView
            icon.loadImage(app.iconURL, "${app.id}_app_icon_image")
            icon.setHapticOnClickListener { onAppClicked(app) }
        }
    }
}
