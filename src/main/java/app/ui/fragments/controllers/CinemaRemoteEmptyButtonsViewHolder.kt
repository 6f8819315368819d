package app.ui.fragments.controllers

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CinemaRemoteEmptyButtonsBinding
import app.utils.dynke.DYNKE

/**
 * Shows the empty Video Controller button layout, used when no other button layout should be shown.
 */
class CinemaRemoteEmptyButtonsViewHolder(private val controller: CinemaRemoteVideoController, view: View) : RecyclerView.ViewHolder(view) {
  /**
   * bind() returns null when the view is not a data-binding layout, so a wrong layout fails here
   * at creation.
   */
  val binding: CinemaRemoteEmptyButtonsBinding = DataBindingUtil.bind(view)!!

  fun setItem() {
    binding.parentView = controller.rootView
    controller.updateSourceContainer(binding.sourceBar.sourceButton, binding.sourceBar.sourceButton)
    // This page places no buttons, so DYNKE configuration set by a previously bound page is
    // cleared.
    DYNKE.clearDynkeConfig()
  }
}
