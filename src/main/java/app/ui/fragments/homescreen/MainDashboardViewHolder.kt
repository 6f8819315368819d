/*
 * Fills one dashboard button from a category and its active device IDs: title, icon as a GIF or
 * static drawable, and a click action. For alarm systems, the security state of their devices sets
 * the title and icon instead of the category defaults.
 */
package app.ui.fragments.homescreen

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.data.Josh
import app.data.model.device.DeviceCategory
import app.data.model.device.DeviceType
import app.databinding.ButtonDashboardBinding
import app.ui.widget.ExtendedViewHolder
import app.utils.extensions.imageResIsGif
import app.utils.extensions.loadGif
import pl.droidsonroids.gif.GifDrawable

class MainDashboardViewHolder(private val page: MainDashboardPage, view: View): ExtendedViewHolder(view)  {

    val binding: ButtonDashboardBinding = DataBindingUtil.bind(view)!!

    fun update(item: Pair<DeviceCategory, List<Long>>){
        val category: DeviceCategory      = item.first
        val type: DeviceType              = category.getDeviceType()
        val deviceIds: List<Long>         = item.second
        var title: String                 = category.activeTitle(deviceIds)
        var animatedIconId: Int           = type.animatedIconId

        if (category == DeviceCategory.AlarmSystem) {
            // The pair's second value is converted to Int and used as a drawable resource ID.
            Josh.building.devices.fetchSecurityStatePair(deviceIds).also {
                title = it.first
                animatedIconId = it.second.toInt()
            }
        }

        binding.setActiveBubble(true)

        // If the page is detached, context is null and the image keeps whatever it showed before.
        page.context?.also { context ->
            if (context.imageResIsGif(animatedIconId)) {
                binding.btnImage.loadGif(animatedIconId)
                binding.setButtonImage(GifDrawable(context.resources, animatedIconId))
            }
            else {
                binding.setButtonImage(ContextCompat.getDrawable(context, animatedIconId))
            }
        }
        binding.setButtonText(title)
        binding.root.setOnClickListener {
            // One device opens that device directly; two or more open a list of these IDs. Empty
            // lists never arrive, since the page drops them.
            if (deviceIds.size == 1) { page.vm.navigateToDeviceID(deviceIds.first()) }
            else                     { page.vm.navigateToDeviceList(deviceIds) }
        }
    }
}
