package app.ui.fragments.controllers

import android.os.CountDownTimer

/** Refreshes the seek position of the video device once every second. */
internal class SeekPositionTimer(private val controller: CinemaRemoteVideoController) : CountDownTimer(Long.MAX_VALUE, 1000) {
  override fun onTick(millisUntilFinished: Long) {
    controller.updateSeekPosition(controller.videoDevice)
  }

  /**
   * Never reached in practice, because the countdown is Long.MAX_VALUE; ticks continue until
   * cancel() is called.
   */
  override fun onFinish() { }
}
