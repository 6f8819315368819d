/*
 * Plays a looping demo video from the "demoLocation" argument with ExoPlayer, inside the Screen
 * layout with the status bar and top area hidden. A location starting with "/" is a local file and
 * becomes a file URI. A missing file shows a message and creates no player. The player is built in
 * onViewCreated, prepared and played in onStart, paused in onPause, stopped in onStop and released
 * in onDestroyView. The same steps turn Josh demo mode on and then off. Because the player is
 * nullable, each callback does nothing when no video loaded.
 */
package app.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.R
import app.data.Josh
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentDemoModeBinding
import app.databinding.FragmentScreenBinding
import java.io.File

/**
 * Screen that plays the demo video on repeat while demo mode is enabled.
 */
class DemoMode: Screen() {

  private lateinit var screenBinding: FragmentScreenBinding

  private lateinit var binding: FragmentDemoModeBinding
  private lateinit var navigationBinding: BasicNavigationBarBinding

  private var exoPlayer: ExoPlayer? = null

  /**
   * Falls back to an empty string when there are no arguments or no such key.
   */
  private fun getDemoLocation() = arguments?.getString("demoLocation") ?: ""

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val new = super.onCreateView(inflater, container, savedInstanceState)
    new ?: return null

    screenBinding = DataBindingUtil.bind(new)!!
    statusBar.visibility = View.GONE

    navigationBinding = DataBindingUtil.bind(inflater.inflate(R.layout.basic_navigation_bar, container, false))!!
    val frameLayout = new.findViewById<FrameLayout>(R.id.screen_top)
    frameLayout.addView(navigationBinding.root)
    // The navigation bar is attached but the whole top frame is hidden.
    frameLayout.visibility = View.GONE

    binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_demo_mode, container, false))!!
    new.findViewById<FrameLayout>(R.id.screen_middle).addView(binding.root)
    return new
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    navigationBinding.navigationBack.visibility = View.GONE
    // An absolute path points to a local file; anything else is treated as a URI
    val fileDemoLocation = getDemoLocation().startsWith("/")
    // For a path like "/sdcard/demo.mp4" that does not exist, exoPlayer stays null and Josh demo
    // mode is never enabled, though onDestroyView still disables it.
    if (fileDemoLocation && !File(getDemoLocation()).exists()) {
      binding.noVideoText.visibility = View.VISIBLE
      binding.playerView.visibility = View.GONE
      return
    }
    val demoLocation: String = if (fileDemoLocation) Uri.fromFile(File(getDemoLocation())).toString() else getDemoLocation()
    exoPlayer = ExoPlayer.Builder(requireContext()).build().apply {
      repeatMode = Player.REPEAT_MODE_ALL
    }
    // This hides the playback controls so the video runs without user input.
    binding.playerView.useController = false
    binding.playerView.player = exoPlayer
    val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(demoLocation))
    exoPlayer?.setMediaItem(mediaItem)
    exoPlayer?.prepare()
    // Demo mode is enabled only after the player is set up, and Josh is then stopped.
    Josh.setDemoModeEnabled(true)
    Josh.stop()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    exoPlayer?.release()
    // Clearing the field turns the later lifecycle calls into no-ops.
    exoPlayer = null
    Josh.setDemoModeEnabled(false)
  }

  override fun onStart() {
    super.onStart()
    // stop() in onStop returns the player to idle, so it must be prepared again before play() on
    // the next start.
    exoPlayer?.prepare()
    exoPlayer?.play()
  }

  override fun onPause() {
    super.onPause()
    exoPlayer?.pause()
  }

  override fun onStop() {
    super.onStop()
    exoPlayer?.stop()
  }
}
