/*
 * Base tile for a single device whose tile.data is a MutableLiveData of Device. The title,
 * subtitle, background and tap navigation each read the LiveData's current value at call time.
 * When that value is null, the background and navigation do nothing and the text is set to null.
 * An offline device has its tile stripped of click handling, center content, subtitle and side
 * slots, and receives an offline layout in its center.
 */
package app.ui.views.tiles

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import app.data.model.device.Device
import app.data.model.tiles.Tile
import app.databinding.ViewDeviceTileBinding
import app.databinding.ViewTileOfflineBinding
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.loadImage
import app.vm.MainActivityViewModel

open class DeviceTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile
) : TileView(activity, backend, tile) {

    private fun getDevice(): Device? {
        // Throws if tile.data is not a MutableLiveData or if it holds a non-null value that is not
        // a Device.
        return (tile.data as MutableLiveData<*>).value as Device?
    }

    override fun updateTitle(view: TextView) {
        view.text = getDevice()?.name
    }

    override fun updateSubtitle(view: TextView) {
        val device = getDevice()
        view.text = device?.displayText
        // White only when on is true; a device that is off or missing gives gray.
        view.setTextColor(if (device?.on == true) Color.WHITE else Color.GRAY)
    }

    override fun updateBackgroundImage(view: AppCompatImageView) {
        // No load happens when the device or its background is null; a device of type FAN would
        // use the key device_FAN_tile_background.
        getDevice()?.background?.let { view.loadImage(it, "device_${getDevice()?.type ?: "unknown"}_tile_background", setOf(
            TRANSFORMATIONTYPE.LOW_BLUR
        )) }
    }

    override fun navigateFromTile() {
        getDevice()?.let { viewModel.navigateToDevice(it) }
    }

    override fun tileOffline(view: ViewDeviceTileBinding) {
        getDevice()?.let {
            // Online devices are left untouched, and nothing in this method undoes the offline
            // changes later.
            if (!it.online) {
                view.root.setOnClickListener(null)
                view.centerLayout.removeAllViews()
                view.subtitle.text = ""
                // INVISIBLE keeps the dots' space, while the side slots use GONE and collapse.
                view.threeDots.visibility = View.INVISIBLE
                view.startLayout.visibility = View.GONE
                view.endLayout.visibility = View.GONE
                // Inflated without a parent, then attached as the only child of the just-cleared
                // center.
                val offlineBinding = ViewTileOfflineBinding.inflate(LayoutInflater.from(this.activity))
                view.centerLayout.addView(offlineBinding.root)
            }
        }
    }
}
