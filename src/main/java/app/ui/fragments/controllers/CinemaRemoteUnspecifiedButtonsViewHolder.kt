/*
 * Row holder that binds the unspecified-buttons layout and, in setItem, wires it to the shared
 * controller's root view, source button and volume-only layout definition.
 */
package app.ui.fragments.controllers

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CinemaRemoteUnspecifiedButtonsBinding
import app.utils.dynke.DYNKE

class CinemaRemoteUnspecifiedButtonsViewHolder(private val controller: CinemaRemoteVideoController, view: View) :
    RecyclerView.ViewHolder(view) {
    val binding: CinemaRemoteUnspecifiedButtonsBinding

    init {
        // Throws if the view carries no binding, or a binding for a different layout class.
        binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as CinemaRemoteUnspecifiedButtonsBinding
    }

    fun setItem() {
        binding.parentView = controller.rootView
        binding.sourceBar.run {
            controller.updateSourceContainer(this.sourceButton, this.sourceButton)
        }

        DYNKE.setDYNKELayout(controller.volumeOnlyDYNKEDefinition)
    }

}
