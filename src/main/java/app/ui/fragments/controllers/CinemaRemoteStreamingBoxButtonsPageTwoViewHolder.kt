/*
 * Binds the second streaming-box button page by attaching the controller's video device and root
 * view to the binding. Its keyboard button opens the controller's keyboard. Its more actions
 * button offers every remaining control and macro, by title, in a sorted dialog.
 */
package app.ui.fragments.controllers

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.model.device.types.Video
import app.databinding.CinemaRemoteStreamingBoxButtonsPageTwoBinding
import app.ui.widget.haptics.setThrottledOnClickListener

class CinemaRemoteStreamingBoxButtonsPageTwoViewHolder(val controller: CinemaRemoteVideoController, view: View) : RecyclerView.ViewHolder(view)
{
    val binding = DataBindingUtil.bind<CinemaRemoteStreamingBoxButtonsPageTwoBinding>(view)!!

    // Controls that already have a dedicated button and are left out of the "more actions" dialog
    fun streamingBoxUsedButtons() = (controller.sourceButtonsAdapter as SourceButtonsAdapter).usedButtons + listOf(Video.Control.Home)

    fun setItem()
    {
        binding.setDevice(controller.videoDevice)
        binding.setParentView(controller.rootView)

        binding.keyboardButton.setOnClickListener {
            controller.showKeyboard()
        }

        binding.moreActions.setThrottledOnClickListener {
            // Only Home is excluded beyond the adapter's usedButtons. Digits, Guide and channel
            // controls therefore stay in the list when the device has them, unlike on the
            // sat-cable page.
            val usedButtons = streamingBoxUsedButtons()
            val availableControls = controller.videoDevice.controls.filterNot { usedButtons.contains(it) }.map { Pair(it.name, it.name) }
            val allControllables = availableControls + controller.videoDevice.macros.toList()
            controller.openMacroButtonBottomDialog(allControllables.map { (_, title) -> title }.sorted())
        }
    }
}
