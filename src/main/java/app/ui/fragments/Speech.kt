/*
 * Runs a voice-or-text request screen. The user speaks or types a request, it goes to
 * speechVm.heyJosh, the reply's HTML is rendered, and any reply audio URLs are played one after
 * another. The screen mode (VOICE, ANSWER, TEXT) lives in the view model's speechUIMode; setUI
 * writes it only when it changes, and one observer turns each mode into mic, keyboard and
 * listening changes. Speech recognition results flow from asrResult into the text fields, and a
 * final result switches to ANSWER. Audio URLs go into responseQueue and are drained by
 * playResponse under a mutex, one MediaPlayer at a time, each completion or failure launching the
 * next; stopPlayback tears all of it down.
 */
package app.ui.fragments

import android.graphics.drawable.AnimationDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Layout
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.App
import app.R
import app.data.Josh
import app.data.model.response.JoshResponse
import app.databinding.FragmentSpeechBinding
import app.ui.activities.MainActivity
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.ASR
import app.utils.Constants
import app.utils.HtmlImageGetter
import app.utils.JoshLogger
import app.utils.dynke.DYNKE
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.hideKeyboard
import app.utils.extensions.loadImage
import app.utils.extensions.showKeyboard
import app.utils.extensions.toast
import app.vm.SpeechFragmentViewModel
import app.vm.SpeechUIMode
import java.io.IOException
import java.io.Serializable
import java.util.LinkedList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class Speech : Screen() {
    lateinit var binding: FragmentSpeechBinding

    companion object {
        const val TEXT_STATE = "state_text"

        const val SEED_REQUEST = "seed_request"

        /**
         * Collects optional launch arguments into a Bundle that onCreate reads back.
         */
        class Builder {
            private var isStateText = false
            private var seedRequest: String? = null
            private var roomID: Long? = null
            private var backgroundUrl: String? = null

            fun setSeedRequest(gptRequest: String): Builder {
                seedRequest = gptRequest
                return this
            }
            fun setTextState(): Builder {
                isStateText = true
                return this
            }
            fun setRoomID(id: Long?): Builder {
                roomID = id
                return this
            }
            fun setBackgroundUrl(url: String): Builder {
                backgroundUrl = url
                return this
            }

            /**
             * Null fields are left out of the bundle, so readers fall back to their defaults,
             * while TEXT_STATE is always written; a builder with only setTextState() called yields
             * just state_text=true.
             */
            fun build(): Bundle {
                var args = Bundle()
                seedRequest?.let {
                    args.putString(SEED_REQUEST, it)
                }
                roomID?.let {
                    args.putLong("roomID", it)
                }
                backgroundUrl?.let {
                    args.putString("backgroundUrl", it)
                }
                args.putBoolean(TEXT_STATE, isStateText)
                return args
            }
        }
    }

    private val speechVm: SpeechFragmentViewModel by viewModels {
        SpeechFragmentViewModel.Factory()
    }
    private var launchedFromAVA = false
    private var seedRequest: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This runs before any view exists and only writes the mode to the view model; the
            // mode observer attached in onViewCreated then applies TEXT once it receives the
            // value.
            if (it.getBoolean(TEXT_STATE, false)) setUI(SpeechUIMode.TEXT)
            launchedFromAVA = it.getBoolean("launchedFromAVA", false)
            seedRequest = it.getString(SEED_REQUEST, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val base = super.onCreateView(inflater, container, savedInstanceState)
        // With no base view there is nothing to host the layout, so binding stays uninitialised
        // and no later view setup should run.
        base ?: return null
        screenTop.visibility = View.GONE // theres no top bar
        val view = inflater.inflate(R.layout.fragment_speech, container, false)
        // The speech layout is inflated on its own and placed inside the base screen's middle
        // area, while the base view is what the fragment returns.
        binding = DataBindingUtil.bind(view)!!
        screenMiddle.addView(view)
        return base
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSpeech()
        Josh.micVisibleLive.observe(viewLifecycleOwner)  {
            binding.micEnabled = it
        }
        Josh.settings.textEntryEnabled.observe(viewLifecycleOwner) {
            binding.textEnabled = it
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops listening and audio and also sends the cancelresponse message
        // through stopPlayback.
        stopPlayback()
    }
    override fun onStop() {
        super.onStop()
        // cancelChildren stops pending playback coroutines but leaves mediaJob active, so
        // mediaScope can still launch when the screen returns.
        mediaJob.cancelChildren()
        DYNKE.reloadDYNKELayout()
    }

    private fun initSpeech() {
        /** Place a blank view at the top so the USER shows at the bottom */
        binding.blank.layoutParams.height =
            (((requireActivity().windowManager.defaultDisplay.height) * Constants.DIMENSIONS.SPEECH_BLANK_SPACE).toInt())
        binding.blank.requestLayout()

        binding.typedInput.breakStrategy = Layout.BREAK_STRATEGY_HIGH_QUALITY
        binding.voiceOutput.breakStrategy = Layout.BREAK_STRATEGY_HIGH_QUALITY

        binding.typedInput.inputType = InputType.TYPE_CLASS_TEXT // plain text, no auto-capitalization

        binding.typedInput.setOnKeyListener { _, keyCode, keyEvent ->
            if ((keyEvent.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) { onSendButton() }
            // Returning false lets the EditText still handle the key itself after Enter on
            // key-down has sent the text.
            return@setOnKeyListener false
        }

        /** enable/disable the send button on text input */
        binding.typedInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(p0: Editable?) {
                // A null Editable counts as length 0, so the send button is enabled only while at
                // least one character is typed.
                binding.sendButton.isEnabled = (p0?.length ?: 0) > 0
            }
        })

        binding.speakerButton.setHapticOnClickListener {
            kbHide()
            setUI(SpeechUIMode.VOICE)
        }

        binding.keyboardButton.setHapticOnClickListener {
            setUI(SpeechUIMode.TEXT)
        }

        binding.sendButton.setHapticOnClickListener {
            onSendButton()
        }

        binding.xButton.setHapticOnClickListener {
            stopPlayback()
            // Screens opened with launchedFromAVA send the whole task to the back instead of
            // popping the navigation stack.
            if (launchedFromAVA) {
                (activity as MainActivity).moveTaskToBack(true)
            } else {
                findNavController().navigateUp()
            }
        }

        /** Set User Photo or Josh logo */
        Josh.user.getPhotoUrl().let {
            // An empty photo URL falls back to the logo drawable tinted gray_5.
            if (it.isNotEmpty()) {
                binding.requestImage.loadImage(it, "speech_user_photo", setOf(TRANSFORMATIONTYPE.CIRCLE))
            } else {
                binding.requestImage.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.inset_dog_logo)?.let {drawable ->
                    DrawableCompat.wrap(drawable).apply {
                        DrawableCompat.setTint(this, resources.getColor(R.color.gray_5))
                    }
                })
            }
        }

        // The observers are attached before the seed request below is sent, so its mode change and
        // response reach them.
        observeJoshResponse()
        observeSpeechUIMode()
        observeASRResult()

        setupMicButton()


        seedRequest?.let {
            // A seed request is sent at once with the second flag true, and VOICE is set; the
            // VOICE branch of the mode observer then skips listening while seedRequest is still
            // set.
            speechVm.heyJosh(it, true)
            setUI(SpeechUIMode.VOICE)
        }
    }

    private fun observeSpeechUIMode() {
        speechVm.speechUIMode.observe(viewLifecycleOwner) { speechUIMode ->
            JoshLogger.i("UI", "setUI: $speechUIMode")
            binding.mode = speechUIMode
            var startAnimation = false
            when (speechUIMode) {
                SpeechUIMode.VOICE -> {
                    startAnimation = true
                    // While a seed request is pending, this leaves the observer before the default
                    // prompt, startListening and the mic background, and also skips the animation
                    // start at the end.
                    if (seedRequest != null) return@observe
                    binding.voiceOutput.setText(R.string.speech_voice_default)
                    context?.let { speechVm.startListening(it) }
                    binding.micButton.setBackgroundResource(R.drawable.mic_listening)
                }
                SpeechUIMode.ANSWER -> {
                    startAnimation = true
                    binding.micButton.setBackgroundResource(R.drawable.mic_idle)
                }
                SpeechUIMode.TEXT -> {
                    stopPlayback()
                    // The clear runs 25 ms later on the main looper, so a setText issued right
                    // after switching to TEXT, as the ASR observer does on a network error, is
                    // still wiped.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.typedInput.text?.clear()
                    }, 25)
                    kbShow()
                }
                null -> { }
            }
            // Only VOICE without a seed and ANSWER start the mic animation, and only when the
            // current background is an AnimationDrawable.
            if (startAnimation) {
                (binding.micButton.background as? AnimationDrawable)?.start()
            }
        }
    }

    private fun observeASRResult() {
        speechVm.asrResult.observe(viewLifecycleOwner) { asr ->
            asr.error?.let { error ->
                when (error) {
                    // After an error the code below still runs, so whatever result text came with
                    // the error is written to both fields.
                    ASR.ASRResult.ErrorType.NETWORK -> setUI(SpeechUIMode.TEXT)
                    ASR.ASRResult.ErrorType.ASR -> {
                        setUI(SpeechUIMode.VOICE)
                        context?.toast("Speech Recognition Error")
                    }
                }
            }
            binding.typedInput.setText(asr.result)
            binding.voiceOutput.setText(asr.result)
            // A final result only clears the typed field, shows the request and switches to
            // ANSWER; no request is sent from here.
            if (asr.final) {
                binding.typedInput.text?.clear()
                binding.request.text = getString(R.string.txt_request, asr.result)
                setUI(SpeechUIMode.ANSWER)
            }
        }
    }

    private fun setupMicButton() {
        binding.micButton.setHapticOnClickListener {
            JoshLogger.i("UI", "speech ui mode value: ${speechVm.speechUIMode.value}")
            // In VOICE a tap sends the current partial result if it is non-empty and does nothing
            // if it is empty. In ANSWER a tap stops playback and goes back to listening. Other
            // modes ignore the tap. Both handled branches drop the seed request, so later VOICE
            // changes start listening again.
            when (speechVm.speechUIMode.value) {
                SpeechUIMode.VOICE -> {
                    seedRequest = null
                    val result = speechVm.asrResult.value?.result
                    if (!result.isNullOrEmpty()) {
                        setUI(SpeechUIMode.ANSWER)
                        speechVm.stopListening()
                        speechVm.heyJosh(result)
                    }
                }
                SpeechUIMode.ANSWER -> {
                    stopPlayback()
                    seedRequest = null
                    setUI(SpeechUIMode.VOICE)
                }
                else -> { }
            }
        }
    }

    private fun setUI(mode: SpeechUIMode) {
        // Setting the same mode again is skipped, so the mode observer does not rerun its side
        // effects, such as calling startListening again in VOICE.
        if (speechVm.speechUIMode.value == mode) return
        speechVm.setSpeechUIMode(mode)
    }

    private fun observeJoshResponse() {
        speechVm.heyJoshResponse.observe(viewLifecycleOwner) {
            // The NONE value is skipped; any other value is taken as non-null by the !! operator.
            if (it != JoshResponse.NONE) { updateResponse(it!!) }
        }
    }

    private var responseTextJob: Job? = null

    private fun updateResponse(response: JoshResponse) {
        // HTML is parsed off the main thread, and the resulting text is set back on the UI thread.
        // A newer response cancels the parse of the one before, so an older text never lands
        // after it. Scrolling is posted so it runs after the new text is laid out.
        responseTextJob?.cancel()
        responseTextJob = viewLifecycleOwner.lifecycleScope.launch {
            val text = withContext(Dispatchers.IO) { Html.fromHtml(response.response, 0, HtmlImageGetter(resources), null) }
            binding.response.text = text
            binding.scroll.post(Runnable {
                binding.scroll.fullScroll(View.FOCUS_DOWN)
            })
        }

        // The devices button depends only on this response and the view model's device lists, not
        // on the parsed text.
        updateDevicesButton(response)

        // Only the exact waitMessage "imagegeneration" shows the image-generation indicator; any
        // other value hides it.
        if (response.waitMessage == "imagegeneration") {
            binding.generatingImage.visibility = View.VISIBLE
        } else {
            binding.generatingImage.visibility = View.GONE
        }

        binding.request.text = getString(R.string.txt_request, response.request)

        // This scroll uses the current content; the parse job above posts another scroll once the
        // new text is set.
        binding.scroll.post {
            binding.scroll.fullScroll(View.FOCUS_DOWN)
        }

        setUI(SpeechUIMode.ANSWER)

        // Audio is queued only for replies with URLs and with gpt false; new URLs are added behind
        // any already queued, and playResponse starts one only if nothing is playing.
        if (response.urls.isNotEmpty() && !response.gpt) {
            for (url in response.urls) {
                responseQueue.add(url)
            }
            mediaScope.launch {
                playResponse()
            }
        }
    }

    private fun updateDevicesButton(response: JoshResponse) {
        val devices = speechVm.deviceIDs
        val deviceTypes = speechVm.deviceTypes

        // The button is shown only when the response has post-response controllers and both device
        // lists are non-empty.
        if (response.postResponseControllers.isNullOrEmpty() || devices.isEmpty() || deviceTypes.isEmpty()) {
            binding.devicesButton.visibility = View.GONE
        } else {
            binding.devicesButton.visibility = View.VISIBLE
            updateDevicesButtonClick(devices)
            // Label choice: more than one device type gives the generic "devices" string; one type
            // with several devices gives its plural; otherwise its singular name. For example, one
            // type with devices [5, 9] gives "Show " followed by that type's plural.
            when  {
                deviceTypes.size > 1 -> {
                    updateDevicesButtonText(resources.getString(R.string.devices))
                }
                devices.size > 1 -> {
                    updateDevicesButtonText(deviceTypes[0].plural)
                }
                else -> {
                    updateDevicesButtonText(deviceTypes[0].nameSingular)
                }
            }
        }
    }

    private fun updateDevicesButtonClick(devices: List<Long>) {
        // A single device opens its controller's destination, if fetchDevice yields a value.
        // Several devices open deviceList with the ids as a long array. The listener captures the
        // list from this response.
        if (devices.isEmpty()) return
        when (devices.size) {
            1 -> {
                binding.devicesButton.setOnClickListener {
                    Josh.building.devices.fetchDevice(devices[0])?.value?.let { device ->
                        val controller = device.controller
                        findNavController().navigate(controller.destination, controller.bundle)
                    }
                }
            }
            else -> {
                binding.devicesButton.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putSerializable("extra_devices", devices.toLongArray() as Serializable)
                    findNavController().navigate(R.id.deviceList, bundle)
                }
            }
        }
    }

    private fun updateDevicesButtonText(deviceName: String) {
        val text = "Show $deviceName"
        binding.devicesButton.text = text
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Parent of all playback coroutines; stopPlayback and onStop cancel its children.
     */
    private val mediaJob = Job()
    /**
     * Main dispatcher, so mediaPlayer and responseQueue are read and changed on the main thread;
     * only loading the source and prepare move to IO.
     */
    private val mediaScope = CoroutineScope(Dispatchers.Main + mediaJob)
    private var responseQueue = LinkedList<String>()
    /**
     * Serialises playResponse so that only one caller can take the next URL and start a player at
     * a time.
     */
    private val responseMutex = Mutex()

    private fun stopPlayback() {
        // Order: stop recognition, release the player, cancel playback coroutines, send a
        // high-priority cancelresponse, then empty the queue so no further URL is played.
        ASR.stopListening()

        mediaPlayer?.release()
        mediaPlayer = null
        mediaJob.cancelChildren()

        Josh.building.send(
            mutableMapOf(
                "action" to "cancelresponse",
                "highpriority" to 1
            )
        )

        responseQueue.clear()
    }

    fun isSpeaking(): Boolean {
        // False when there is no player as well as when it is paused or finished.
        return mediaPlayer?.isPlaying == true
    }

    private suspend fun playResponse() {
        // With a player present, this returns without taking a URL, and the completion listener
        // calls it again later. An empty queue also does nothing. The await covers loading and
        // start, not playback to the end.
        responseMutex.withLock {
            if (mediaPlayer == null) {
                responseQueue.poll()?.let {
                    val media = playMediaAsync(it)
                    media.await()
                }
            }
        }
    }

    /**
     * A player that is still playing is stopped before the new one is built. On IOException or
     * IllegalArgumentException the new player is released and playResponse is launched to try the
     * next URL. Cancellation releases it and rethrows.
     */
    private fun playMediaAsync(mediaUrl: String): Deferred<Unit> = mediaScope.async {
        mediaPlayer?.let{
            if (it.isPlaying)
                it.stop()
        }
        var prepared = false
        val player = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            try {
                withContext(Dispatchers.IO) {
                    setDataSource(App.getApplication(), Uri.parse(mediaUrl))
                    prepare()
                }
                prepared = true
            } catch (e: IOException)     { e.printStackTrace()
            } catch (e: IllegalArgumentException) { e.printStackTrace()
            } catch (e: CancellationException) { release(); throw e }
        }
        if (!prepared) {
            player.release()
            // This is a separate coroutine, so it waits for the mutex held by the current
            // playResponse rather than re-entering it.
            mediaScope.launch {
                playResponse()
            }
            return@async
        }
        mediaPlayer = player
        mediaPlayer?.let {
            it.start()
            // When a clip finishes, the next queued URL is played by clearing mediaPlayer and
            // launching playResponse again.
            it.setOnCompletionListener {
                mediaPlayer = null
                mediaScope.launch {
                    playResponse()
                }
            }
        }
    }

    private fun kbShow() {
        binding.typedInput.showKeyboard()
    }

    private fun kbHide() {
        // Moving focus onto the output view takes it off the input before the keyboard is hidden.
        binding.voiceOutput.requestFocus() // just removes the focus from whatever focused view it is, to hide the keyboard
        binding.typedInput.hideKeyboard()
    }

    private fun onSendButton() {
        kbHide()
        // The text is read before the field is cleared, then shown as the request, with "..." as a
        // placeholder until the reply arrives.
        val text = binding.typedInput.text.toString()
        binding.typedInput.text?.clear()
        binding.request.text = getString(R.string.txt_request, text)
        binding.response.text = "..."
        setUI(SpeechUIMode.ANSWER)
        speechVm.heyJosh(text)
    }

    override fun setBackground(customBackground: Any?) {
        // A null or empty-string background falls back to the base screen's default; any other
        // value is loaded darkened and heavily blurred.
        customBackground?.let { anyBackground ->
            if (anyBackground != "") {
                backgroundImageView.loadImage(anyBackground, "speech_background", setOf(TRANSFORMATIONTYPE.DARKEN, TRANSFORMATIONTYPE.HIGH_BLUR))
            } else super.setBackground(null)
        } ?: super.setBackground(null)
    }
}
