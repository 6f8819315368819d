/*
 * Shows and controls a music device inside the parent AVController screen, inflating its own body
 * into screenMiddle. initController wires the transport, favorites and search buttons once, and
 * updateController redraws metadata, artwork, volume and timing from each new Audio state. A
 * one-second CountDownTimer recomputes the playback position while playing; updateController
 * starts or cancels it according to isPlaying. currentAlbumArt remembers the last artwork URL so
 * the background reloads only when a non-empty URL changes, and onStop clears it. When the track
 * and artist are known, taps open the speech screen seeded with a question about the current song.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceInterface
import app.data.model.device.types.Audio
import app.databinding.FragmentMusicControllerBinding
import app.ui.dialogfragments.GenericTouchscreenDialog
import app.ui.fragments.Speech
import app.ui.views.AVGroupedVolumeAdapter.GroupedVolumeInterface
import app.ui.views.bindBlurRadius
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.Converter
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.formatDuration
import app.utils.extensions.loadAlbumArt
import app.utils.extensions.loadImage
import app.utils.extensions.roundCorners

class MusicController : AVController(), GroupedVolumeInterface {

    private lateinit var binding: FragmentMusicControllerBinding

    private var currentAlbumArt = ""

    /**
     * Casts avDevice on every access, so it throws if the device is not an Audio.
     */
    private val audio get() = avDevice as Audio

    /**
     * A Long.MAX_VALUE duration means the timer effectively never finishes, so onTick keeps firing
     * every 1000 ms until it is cancelled.
     */
    private val countDownTimer =
        object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateSeekPosition(audio)
            }

            override fun onFinish() {
                //nothing
            }
        }

    private val gptText get() = "Tell me about \"${audio.currentTrack}\" by \"${audio.currentArtist}\""
    private val gptRequest get() = "musicinfo::Tell me about the song \"${audio.currentTrack}\" by \"${audio.currentArtist}\""

    private val speechBundle get() = Speech.Companion.Builder()
        .setSeedRequest(gptRequest)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        val body = inflater.inflate(R.layout.fragment_music_controller, container, false)
        // The body is inflated unattached and added to screenMiddle below; the view returned is
        // the parent's.
        binding = DataBindingUtil.bind(body)!!

        initGroupedVolumeList(binding.groupedVolumeList)
        if(isTouchscreen()) {
            binding.albumArt.roundCorners(resources.getDimension(R.dimen.card_corner_radius_medium))
        }
        screenMiddle.addView(body)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        blurBackgroundContainer.bindBlurRadius(rootView, 10f)

        binding.groupedVolumeList.volumeListRv.adapter = adapter

        // INVISIBLE rather than GONE keeps the button's layout space when the chatgpt feature is
        // off.
        Josh.building.getFeatures().observe(viewLifecycleOwner) { buildingFeatures ->
            binding.musicGpt.visibility =
                if (buildingFeatures["chatgpt"] == true) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // binding.device is first set in updateController, so before the first update nothing is
        // reloaded.
        binding.device?.let {
            updateImages(it)
        }
    }

    private fun updateImages(audio: Audio) {
        // The last argument is true only while playing on a non-touchscreen, the same condition
        // that picks the CIRCLE transformation in the default-art branch.
        if (audio.albumArt.isNotEmpty()) {
            binding.albumArt.loadAlbumArt(
                audio.albumArt,
                currentAlbumArt,
                audio.isPlaying && !isTouchscreen()
            )

            // setBackground runs before currentAlbumArt is updated, so it receives the previous
            // URL as its second argument.
            if(audio.albumArt != currentAlbumArt){
                setBackground(audio.albumArt)
                currentAlbumArt = audio.albumArt
            }
        } else {
            binding.albumArt.loadImage(
                R.drawable.default_album_art,
                "music_controller_album_art",
                if (audio.isPlaying && !isTouchscreen()) setOf(TRANSFORMATIONTYPE.CIRCLE) else emptySet(),
                R.drawable.default_album_art
            )
            // The default branch leaves currentAlbumArt unchanged and reloads the background on
            // every call.
            setBackground(R.drawable.default_album_art)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the URL makes the next updateImages treat the artwork as new and reload the
        // background.
        currentAlbumArt = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    /**
     * The click listeners capture this call's audio instance, not later ones passed to
     * updateController.
     */
    override fun initController(device: DeviceInterface) {
        val audio = device as Audio
        updateAVDevice(audio, binding.masterVolume)
        audio.fetchFavorites()
        audio.fetchServices()


        binding.btPrev.setHapticOnClickListener { if (audio.canUsePrevious) audio.previous() }

        binding.btNext.setHapticOnClickListener { if (audio.canUseNext) audio.next() }

        binding.btPlay.setHapticOnClickListener { if (audio.isPlaying) audio.pause() else audio.play() }

        binding.btStar.setOnClickListener {
            val bundle = Device.getDeviceBundle(deviceID)
            if(isTouchscreen()) {
                GenericTouchscreenDialog.showDialog(childFragmentManager, R.id.musicFavorites, bundle)
            } else {
                findNavController().navigate(R.id.musicFavorites, bundle, defaultNavOptions)
            }
        }

        binding.btSearch.setOnClickListener {
            findNavController().navigate(
                R.id.musicSearch,
                Device.getDeviceBundle(deviceID),
                defaultNavOptions
            )
        }
    }

    override fun updateController(device: DeviceInterface) {
        val audio = device as Audio
        updateAVDevice(audio, binding.masterVolume)
        binding.device = audio
        updateImages(audio)

        // Both the track and the artist must be non-empty; otherwise the prompt entry points are
        // hidden.
        val hasMetadata = audio.currentTrack.isNotEmpty() && audio.currentArtist.isNotEmpty()
        val metadataVisibility = if (hasMetadata) View.VISIBLE else View.INVISIBLE
        binding.musicGpt.visibility = metadataVisibility
        binding.joshTextEntry?.container?.visibility = metadataVisibility
        binding.joshTextEntry?.textEntry?.setText(gptText)

        // speechBundle builds a fresh Builder on each access, so the background URL set for
        // musicGpt does not carry over to this path.
        binding.joshTextEntry?.container?.setOnClickListener {
            findNavController().navigate(R.id.speech, speechBundle.build(), defaultNavOptions)
        }
        binding.musicGpt.setOnClickListener {
            val bundle = speechBundle.setBackgroundUrl(audio.albumArt).build()
            findNavController().navigate(R.id.speech, bundle, defaultNavOptions)
        }


        // A duration of zero or less hides all timing views and skips the seek update.
        if(audio.trackDuration > 0) {
            binding.tvSongCurrentDuration.visibility = View.VISIBLE
            binding.tvSongTotalDuration.visibility = View.VISIBLE
            binding.seekProgressBar?.visibility = View.VISIBLE
            updateSeekPosition(audio)
        } else {
            binding.tvSongCurrentDuration.visibility = View.INVISIBLE
            binding.tvSongTotalDuration.visibility = View.INVISIBLE
            binding.seekProgressBar?.visibility = View.INVISIBLE
        }
        binding.masterVolume.btVolumeTv.text = audio.volume.toString()

        if(audio.isPlaying) countDownTimer.start()
        else countDownTimer.cancel()
    }

    private fun updateSeekPosition(audio: Audio) {
        // Every value is reduced from milliseconds to whole seconds. Example: seek 30000,
        // startTime 10 s ago, duration 200000 gives s = 30 + 10 = 40, so the labels show 40 s
        // elapsed and 160 s remaining.
        val seek = audio.seek/1000
        val startTime = audio.startTime/1000
        val seekDuration = audio.trackDuration/1000
        val ct = System.currentTimeMillis() / 1000 - startTime
        val s = seek + ct

        // While paused, the stored seek is shown without adding the elapsed wall-clock time.
        if(audio.isPlaying) {
            binding.tvSongCurrentDuration.text = formatDuration(s)
            binding.tvSongTotalDuration.text = formatDuration(seekDuration-s)
            binding.seekProgress?.setProgress(Converter.getTrackProgress(s, seekDuration))
        } else {
            binding.tvSongCurrentDuration.text = formatDuration(seek)
            binding.tvSongTotalDuration.text = formatDuration(seekDuration-seek)
        }
        // seekProgressBar is updated in both states, whereas seekProgress above is updated only
        // while playing.
        binding.seekProgressBar?.progress = Converter.getTrackProgress(if(audio.isPlaying) s else seek, seekDuration).toInt()
    }


    /**
     * A null argument is ignored; otherwise the image loads darkened into the background view.
     */
    override fun setBackground(customBackground: Any?) {
        customBackground?.let {
            backgroundImageView.loadAlbumArt(
                customBackground,
                currentAlbumArt,
                false,
                setOf(TRANSFORMATIONTYPE.DARKEN)
            )
        }
    }
}
