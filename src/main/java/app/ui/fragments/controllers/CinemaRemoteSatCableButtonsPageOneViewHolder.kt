/*
 * Binds the first button page shared by sat/cable and TV tuner layouts. It points the source bar
 * at the controller, gives the binding the video device and root view, and applies the default
 * DYNKE layout. It then wires Guide and Last to named button presses on the device.
 */
package app.ui.fragments.controllers

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CinemaRemoteSatCableButtonsPageOneBinding
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.dynke.DYNKE

/** Sets up the first page of buttons for Sat/Cable and TV tuner Video Controller devices. */
class CinemaRemoteSatCableButtonsPageOneViewHolder(private val controller: CinemaRemoteVideoController, view: View) : RecyclerView.ViewHolder(view) {
  val binding: CinemaRemoteSatCableButtonsPageOneBinding = DataBindingUtil.bind(view)!!

  fun setItem() {
    controller.updateSourceContainer(binding.sourceBar.sourceButton, binding.sourceBar.sourceButton)

    binding.device = controller.videoDevice
    binding.parentView = controller.rootView
    DYNKE.setDYNKELayout(controller.defaultDYNKEDefinition)

    // Both lambdas read controller.videoDevice at click time, so the press goes to whichever
    // device is current then.
    binding.guideButton.setHapticOnClickListener {
      controller.videoDevice.pressButton("Guide")
    }

    binding.lastButton.setHapticOnClickListener {
      controller.videoDevice.pressButton("Last")
    }
  }
}
