/*
 * Renders a tile for any Device held in a LiveData: each emission refreshes the title, hides the
 * subtitle, rebuilds the three slots and reloads a blurred background. The background is the photo
 * of the device's room, looked up through Josh.building.rooms by roomId, not an image from the
 * device itself. Only Minime devices get an extra center icon, ic_mic_on, which is fixed and not
 * interactive.
 */
package app.ui.views.tiles

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.types.minime.Minime
import app.data.model.tiles.Tile
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.utils.extensions.loadImage
import app.vm.MainActivityViewModel

class OtherTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    tileData: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {

    private val device: MutableLiveData<Device> = tileData

    /**
     * Throws if the LiveData has no value yet; unlike the micro tile, any Device subtype is
     * accepted.
     */
    private fun getDevice(): Device = device.value!!

    override fun updateSubtitle(view: TextView) {
        // INVISIBLE rather than GONE, so the subtitle keeps its space in the layout.
        view.visibility = View.INVISIBLE
    }

    //Refresh the tile views whenever the device changes.
    override fun initializeObserver(view: SmartTile) {
        // Without a lifecycle owner for the view, the observer is skipped and the tile never
        // refreshes.
        getLifeCycleOwner(view)?.let { lifecycle ->
            device.observe(lifecycle) {
                updateTitle(view.binding.title)
                updateSubtitle(view.binding.subtitle)
                updateStartCenterEnd(
                    view.binding.startLayout,
                    view.binding.centerLayout,
                    view.binding.endLayout
                )
                updateBackgroundImage(view.binding.bgImage)
            }
        }
    }

    override fun updateStartCenterEnd(
        start: FrameLayout,
        center: FrameLayout,
        end: FrameLayout
    ) {
        super.updateStartCenterEnd(start, center, end)
        // The type check is on the current value; any other Device subtype leaves the center slot
        // with only what super placed there.
        if (getDevice() is Minime) {
            ImageView(activity).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    dpToPixel(R.dimen.tile_center_icon, resources),
                    Gravity.CENTER
                )
                setImageResource(R.drawable.ic_mic_on)
            }.let { imageView ->
                center.addView(imageView)
            }
        }
    }

    override fun updateBackgroundImage(view: AppCompatImageView) {
        // The background is keyed by the device's roomId, so devices in the same room load the
        // same image.
        view.loadImage(
            url = Josh.building.rooms.getRoomPhoto(getDevice().roomId),
            signature = "other_tile_background",
            transformations = setOf(TRANSFORMATIONTYPE.LOW_BLUR)
        )
    }
}
