/*
 * Holds a room card's binding and the active device categories whose icons it rotates through. The
 * adapter replaces categories on each bind and then calls updateCategoriesView, which moves a
 * private cursor and swaps the icon within a fade-out and fade-in.
 */
package app.ui.views

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.device.DeviceCategory
import app.databinding.ViewRoomBinding
import app.utils.TimeMillis
import app.utils.extensions.crossFadeIn
import app.utils.extensions.crossFadeOut

class RoomVH(
    val b: ViewRoomBinding,
    var categories: List<DeviceCategory> = emptyList()
) : RecyclerView.ViewHolder(b.root){
    val context: Context = b.root.context
    /**
     * The cursor is not reset when categories is replaced; the wrap check below keeps it in range
     * anyway.
     */
    private var categoryPosition = 0

    /**
     * Cross-fades the device icon to the next active category, or to the
     * "off" placeholder when the room has no active categories.
     */
    fun updateCategoriesView() {
        b.deviceIv.crossFadeOut(TimeMillis.CROSSFADE_SHORT) {
            if (categories.isEmpty()) {
                b.deviceIvContainer.setBlurPlaceholderBackground(ContextCompat.getColor(context, R.color.blur_dark_mask), null)
                b.deviceIv.setImageResource(R.drawable.control_off)
            } else {
                // The cursor advances before the icon is shown. With 3 categories it goes 0→1→2→0,
                // and a stale 4 against a 2-item list fails the test and drops to 0. A fresh
                // holder with two or more categories therefore first shows index 1.
                categoryPosition = if (categoryPosition < categories.size - 1) {
                    categoryPosition + 1
                } else {
                    0
                }
                val deviceCategory = categories[categoryPosition]
                b.deviceIvContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                b.deviceIv.setImageResource(deviceCategory.getDeviceType().animatedIconId)
            }
            b.deviceIv.crossFadeIn(TimeMillis.CROSSFADE_SHORT)
        }
    }

}
