/*
 * Binds the second page of sat-cable remote buttons to the controller's video device and wires its
 * clicks. setItem attaches the device and root view to the binding and installs the listeners, so
 * it must run each time the holder is bound. The other button lists every remaining control and
 * macro by title.
 */
package app.ui.fragments.controllers

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.model.device.types.Video
import app.databinding.CinemaRemoteSatCableButtonsPageTwoBinding
import app.ui.widget.haptics.setHapticOnClickListener
import app.ui.widget.haptics.setThrottledOnClickListener

class CinemaRemoteSatCableButtonsPageTwoViewHolder(val controller: CinemaRemoteVideoController, view: View) : RecyclerView.ViewHolder(view)
{
    val binding = DataBindingUtil.bind<CinemaRemoteSatCableButtonsPageTwoBinding>(view)!!

    // Controls that already have a dedicated button and are left out of the "other" dialog
    fun satCableUsedButtons() = (controller.sourceButtonsAdapter as SourceButtonsAdapter).usedButtons +
        listOf(
            Video.Control.Digit0,
            Video.Control.Digit1,
            Video.Control.Digit2,
            Video.Control.Digit3,
            Video.Control.Digit4,
            Video.Control.Digit5,
            Video.Control.Digit6,
            Video.Control.Digit7,
            Video.Control.Digit8,
            Video.Control.Digit9,
            Video.Control.Guide,
            Video.Control.Back,
            Video.Control.DVR,
            Video.Control.ChannelUp,
            Video.Control.ChannelDown,
            Video.Control.Home
        )

    fun setItem()
    {
        binding.setDevice(controller.videoDevice)
        binding.setParentView(controller.rootView)

        binding.otherButton.setThrottledOnClickListener {
            // Recomputed on every click, so the exclusions follow the adapter's current
            // usedButtons. The cast throws if sourceButtonsAdapter is not a SourceButtonsAdapter.
            val usedButtons = satCableUsedButtons()
            val availableControls = controller.videoDevice.controls.filterNot { usedButtons.contains(it) }.map { Pair(it.name, it.name) }
            val allControllables = availableControls + controller.videoDevice.macros.toList()
            // Only titles reach the dialog, and a control's title is its own name. For example,
            // remaining controls Menu and Info plus a macro titled Movie give Info, Menu, Movie in
            // string order.
            controller.openMacroButtonBottomDialog(allControllables.map { (_, title) -> title }.sorted())
        }

        binding.dvrButton.setHapticOnClickListener {
            controller.videoDevice.pressButton("DVR")
        }
    }
}
