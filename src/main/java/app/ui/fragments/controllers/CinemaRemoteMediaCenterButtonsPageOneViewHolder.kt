/*
 * Binds the first button page for media center devices. On bind it points the source bar at the
 * controller and applies the default DYNKE layout. It also wires one button that opens a dialog of
 * the device's remaining commands: controls without their own button, plus macros.
 */
package app.ui.fragments.controllers

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.model.device.types.Video.Control
import app.databinding.CinemaRemoteMediaCenterButtonsPageOneBinding
import app.ui.widget.haptics.setThrottledOnClickListener
import app.utils.dynke.DYNKE

/** Sets up the first page of buttons for Media Center Video Controller devices. */
class CinemaRemoteMediaCenterButtonsPageOneViewHolder(private val controller: CinemaRemoteVideoController, view: View) : RecyclerView.ViewHolder(view) {
  val binding: CinemaRemoteMediaCenterButtonsPageOneBinding = DataBindingUtil.bind(view)!!

  /**
   * Recomputed on every read. The cast requires the controller's sourceButtonsAdapter to be a
   * SourceButtonsAdapter; Home is always counted as used.
   */
  private val mediaCenterUsedButtons: List<Control>
    get() = (controller.sourceButtonsAdapter as SourceButtonsAdapter).usedButtons + Control.Home

  fun setItem() {
    controller.updateSourceContainer(binding.sourceBar.sourceButton, binding.sourceBar.sourceButton)

    binding.parentView = controller.rootView
    DYNKE.setDYNKELayout(controller.defaultDYNKEDefinition)

    binding.mediaCenterButton1.setThrottledOnClickListener {
      // Example: controls Play, Home and Info with usedButtons [Play] leave Info. Only the second
      // element of each pair (the control name or the macro's value) is sorted and shown.
      val availableExtraCommands = (controller.videoDevice.controls - mediaCenterUsedButtons).map { Pair(it.name, it.name) } + controller.videoDevice.macros.toList()
      controller.openMacroButtonBottomDialog(availableExtraCommands.map { it.second }.sorted())
    }
  }
}
