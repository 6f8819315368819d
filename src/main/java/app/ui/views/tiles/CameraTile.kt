/*
 * Draws a camera device as a tile and, when the camera has a non-empty URL, loads its feed image
 * over the normal device background. It observes the device LiveData passed to its constructor
 * and, on every change, redraws the title, subtitle, the three slot layouts and then the
 * background, in that order.
 */
package app.ui.views.tiles

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.device.Device
import app.data.model.device.types.Camera
import app.data.model.tiles.Tile
import app.utils.extensions.getLifeCycleOwner
import app.utils.extensions.loadImage
import app.vm.MainActivityViewModel

class CameraTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    tileData: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {

    private val device = tileData

    /**
     * Throws if the LiveData holds null or a device that is not a Camera.
     */
    private fun getDevice(): Camera {
        return device.value!! as Camera
    }

    override fun updateBackgroundImage(view: AppCompatImageView) {
        // The base loader runs first, so the feed image, when present, is the last load into the
        // same view.
        super.updateBackgroundImage(view)
        if (getDevice().cameraUrl.isNotEmpty())
            view.loadImage(getDevice().cameraUrl, "camera_feed", setOf(), R.drawable.dev_type_cameras, false)
    }

    override fun initializeObserver(view: SmartTile) {
        // If no lifecycle owner is found for the view, no observer is registered and the tile
        // never redraws on device changes.
        getLifeCycleOwner(view)?.let { device.observe(it) {
            updateTitle(view.binding.title)
            updateSubtitle(view.binding.subtitle)
            updateStartCenterEnd(view.binding.startLayout, view.binding.centerLayout, view.binding.endLayout)
            updateBackgroundImage(view.binding.bgImage)
        } }
    }
}
