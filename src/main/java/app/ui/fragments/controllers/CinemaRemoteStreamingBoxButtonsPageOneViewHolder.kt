/*
 * Binds the first streaming-box button page to the controller. It routes the source bar through
 * the controller and applies the controller's default DYNKE layout. When the device's app launcher
 * is enabled, it fills up to three shortcut slots from the device's app list. Those slots and the
 * channels button call back into the device or controller on click.
 */
package app.ui.fragments.controllers

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CinemaRemoteStreamingBoxButtonsPageOneBinding
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.dynke.DYNKE
import app.utils.extensions.loadImage

class CinemaRemoteStreamingBoxButtonsPageOneViewHolder(val controller: CinemaRemoteVideoController, view: View) : RecyclerView.ViewHolder(view)
{
    val binding = DataBindingUtil.bind<CinemaRemoteStreamingBoxButtonsPageOneBinding>(view)!!

    fun setItem()
    {
        controller.updateSourceContainer(binding.sourceBar.sourceButton, binding.sourceBar.sourceButton)

        binding.setDevice(controller.videoDevice)
        binding.setParentView(controller.rootView)

        // Runs on every bind, always with the controller's default definition.
        DYNKE.setDYNKELayout(controller.defaultDYNKEDefinition)

        if (controller.videoDevice.appLauncherEnabled)
        {
            // The slots map to app indices 0, 1 and 2. With only two apps, getOrNull(2) is null,
            // so channel3 gets neither an image nor a listener.
            controller.videoDevice.apps.getOrNull(0)?.let { app ->
                binding.channel1.loadImage(app.iconURL, "${app.id}_app_icon_image")
                binding.channel1.setHapticOnClickListener {
                    controller.videoDevice.launchApp(app.id)
                }
            }
            controller.videoDevice.apps.getOrNull(1)?.let { app ->
                binding.channel2.loadImage(app.iconURL, "${app.id}_app_icon_image")
                binding.channel2.setHapticOnClickListener {
                    controller.videoDevice.launchApp(app.id)
                }
            }
            controller.videoDevice.apps.getOrNull(2)?.let { app ->
                binding.channel3.loadImage(app.iconURL, "${app.id}_app_icon_image")
                binding.channel3.setHapticOnClickListener {
                    controller.videoDevice.launchApp(app.id)
                }
            }

            // Opens the whole app list, including apps beyond the first three slots.
            binding.channels.setHapticOnClickListener {
                controller.showChannels(controller.videoDevice.apps)
            }
        }
    }
}
