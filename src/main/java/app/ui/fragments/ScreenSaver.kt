/*
 * Shows a screensaver inside the parent Screen's middle area: an info box with the building name,
 * a clock and the date, over a blurred building photo. On touchscreen devices it hides the top bar
 * and status bar, loops a video through an ExoPlayer and applies the chosen screensaver font and
 * size. On other devices running RX2 hardware it instead registers a DYNKE "empty" callback that
 * navigates back. The player follows the fragment lifecycle: it gets its media item in
 * onCreateView, is prepared and played in onStart, paused in onPause, stopped in onStop and
 * released in onDestroy. A click on the container closes the screensaver, either by dismissing the
 * dialog or by navigating up.
 */
package app.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.databinding.FragmentScreenSaverBinding
import app.ui.activities.MainActivity
import app.ui.fragments.settings.screensaver_settings.FontOption
import app.ui.fragments.settings.screensaver_settings.FontSize
import app.ui.views.setTopMargin
import app.utils.Constants
import app.utils.TimeMillis
import app.utils.dynke.DYNKE
import app.utils.extensions.prettyDate
import app.utils.extensions.screensaverDownloadFile
import app.utils.extensions.loadImage
import app.utils.extensions.TRANSFORMATIONTYPE
import java.io.File

class ScreenSaver : Screen() {

    companion object {
        const val TAG = "ScreenSaver"
    }

    /**
     * Bound to the main looper, so the posted runnable can change views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Built on first access, which only happens in the touchscreen branches; REPEAT_MODE_ALL makes
     * the single media item loop.
     */
    private val exoPlayer: ExoPlayer by lazy { ExoPlayer.Builder( requireContext()).build().apply {
        repeatMode = Player.REPEAT_MODE_ALL
    }}

    private lateinit var binding: FragmentScreenSaverBinding

    /**
     * True whenever the key is present, whatever its value is.
     */
    private val isPreview: Boolean
        get() = arguments?.containsKey("screensaver_preview") == true

    /**
     * Resolved once per fragment instance. A preview argument wins, then the downloaded file's
     * path if it exists, else a bundled resource URI.
     */
    private val screenSaverUri: Uri by lazy {
        if (isPreview) {
            Uri.parse(requireArguments().getString("screensaver_preview"))
        } else {
            val screensaver: File = requireContext().screensaverDownloadFile
            if (screensaver.exists()) {
                Uri.parse(requireContext().screensaverDownloadFile.path)
            } else {
                Uri.parse("android.resource://com.example.app/2131886084")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the base Screen builds no view, this returns before inflating, so binding stays
        // uninitialised.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        val root = inflater.inflate(R.layout.fragment_screen_saver, container, false)
        binding = DataBindingUtil.bind(root)!!

        // The screensaver layout is nested inside the base screen's middle container, not returned
        // directly.
        screenMiddle.addView(root)

        if (isTouchscreen()) {
            screenTop.visibility = View.GONE
            statusBar.visibility = View.GONE

            binding.infoBox.setTopMargin(60f)

            binding.video.visibility = View.VISIBLE
            binding.video.useController = false
            binding.video.player = exoPlayer

            val mediaItem = MediaItem.fromUri(screenSaverUri)
            // Only the media item is set here; prepare and play wait for onStart.
            exoPlayer.setMediaItem(mediaItem)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, even if the
        // fragment lives on.
        Josh.buildingName.observe(viewLifecycleOwner) {
            binding.serverName.text = it
        }

        Josh.buildingTimeZone.observe(viewLifecycleOwner) {
            binding.clock.setTimeZone(it)
        }

        Josh.building.photoURL.observe(viewLifecycleOwner) {
            // An empty URL skips loading, which leaves the current background unchanged.
            if (it.isNotEmpty()) {
                backgroundImageView.loadImage(
                    url = it,
                    signature = "screen_saver_background",
                    transformations = setOf(TRANSFORMATIONTYPE.LOW_BLUR)
                )
            }
        }

        if (isTouchscreen()) {
            Josh.settings.screenSaverFont.observe(viewLifecycleOwner) {
                // Any value not matched here, including the default, falls back to Quicksand.
                val font = when (it) {
                    FontOption.AMATIC_SC -> ResourcesCompat.getFont(requireContext(), R.font.screensaver_amatic_sc)
                    FontOption.CRIMSON_PRO -> ResourcesCompat.getFont(requireContext(), R.font.screensaver_crimson_pro)
                    FontOption.LATO -> ResourcesCompat.getFont(requireContext(), R.font.lato_regular)
                    FontOption.ORBITRON -> ResourcesCompat.getFont(requireContext(), R.font.screensaver_orbitron)
                    else -> ResourcesCompat.getFont(requireContext(), R.font.screensaver_quicksand)
                }
                binding.clock.typeface = font
                binding.serverName.typeface = font
                binding.date.typeface = font
            }

            // Base sizes are read once in pixels. If text_50 were 50px, MEDIUM would set the clock
            // to 100px and LARGE to 150px.
            val clockTextSize = resources.getDimension(R.dimen.text_50)
            val serverNameTextSize = resources.getDimension(R.dimen.text_20)
            val dateTextSize = resources.getDimension(R.dimen.text_16)
            Josh.settings.screenSaverFontSize.observe(viewLifecycleOwner) {
                val multiplier = when (it) {
                    FontSize.SMALL -> 1
                    FontSize.MEDIUM -> 2
                    else -> 3
                }
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so the size
                // is not scaled a second time.
                binding.clock.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockTextSize * multiplier)

                binding.serverName.setTextSize(TypedValue.COMPLEX_UNIT_PX, serverNameTextSize * multiplier)
                binding.date.setTextSize(TypedValue.COMPLEX_UNIT_PX, dateTextSize * multiplier)
            }
        }

        // Set once when the view is created; no observer refreshes it.
        binding.date.text = requireContext().prettyDate

        binding.container.setOnClickListener {
            // In dialog mode the activity is told about the interaction before the dialog closes.
            if (isDialog) {
                (activity as MainActivity).onUserInteraction()
                dialogInterface?.dismissDialog()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTouchscreen()) {
            exoPlayer.prepare()
            exoPlayer.play()
        } else {
            // The boolean passed to clearDynkeConfig is used as is. The callback key "empty" must
            // match the one removed in onStop.
            if (Constants.isRX2Hardware()) {
                DYNKE.clearDynkeConfig(false)
                DYNKE.addEventCallback("empty") { _, _ ->
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isTouchscreen()) {
            exoPlayer.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (isTouchscreen()) {
            // stop keeps the media item, so the next onStart can prepare and replay the same
            // video.
            exoPlayer.stop()
        } else {
            if (Constants.isRX2Hardware()) {
                // Removes the callback added in onStart under the same key, keeping registration
                // paired with the start/stop cycle.
                DYNKE.removeEventCallback("empty")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isTouchscreen()) {
            exoPlayer.release()
        }
    }

    /**
     * Each call posts one run of moveInfoRunnable a minute later, and the runnable calls this
     * again, so the moves repeat.
     */
    private fun moveInfoBox() {
        // One minute between moves.
        handler.postDelayed(moveInfoRunnable, TimeMillis.ONE_MINUTE)
    }

    // Places the info box at a random spot inside the screen margins, then reschedules itself
    private val moveInfoRunnable = Runnable {
        // Screen size comes in dp, and the box's pixel size is divided by density to compare in
        // the same unit.
        val width = resources.configuration.screenWidthDp
        val height = resources.configuration.screenHeightDp
        val scale = resources.displayMetrics.density

        // This guard avoids dividing by a zero density. The reschedule below still runs either
        // way.
        if (scale > 0) {
            val infoBoxWidth = (binding.infoBox.width / scale).toInt()
            val infoBoxHeight = (binding.infoBox.height / scale).toInt()

            val margin = if (isTouchscreen()) 200 else 20

            val right = width - infoBoxWidth - margin
            val bottom = height - infoBoxHeight - margin

            // Example: width 1280, box 400, margin 200 gives right 680, so horizontal falls in
            // 200..680. If the box plus margins exceeds the screen, the range is empty and
            // random() throws.
            val horizontal = (margin..right).random()
            val vertical = (margin..bottom).random()

            binding.infoBox.x = horizontal.toFloat()
            binding.infoBox.y = vertical.toFloat()
        }
        // Rescheduling happens after every run, whether or not the box moved.
        moveInfoBox()
    }
}
