/*
 * Shows a Garage as a tile with a centered switch that mirrors and sets the device's on flag. Each
 * tileData emission redraws the title, subtitle, the start, center and end slots, and the
 * background, in that order, and flipping the switch writes the new state into the Garage held by
 * tileData.
 */
package app.ui.views.tiles

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.device.Device
import app.data.model.device.types.Garage
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnCompoundCheckedChanged
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.vm.MainActivityViewModel

class GarageTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    private val tileData: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {

    /**
     * Casts the current LiveData value on each access; a missing value or a non-Garage device
     * makes this throw.
     */
    private val device: Garage
        get() {
            return tileData.value!! as Garage
        }


    @SuppressLint("InflateParams")
    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)

        // The switch uses the garage thumb selector over the shared track drawable, at the
        // tile_center_icon height in pixels.
        val switchButton = SwitchCompat(activity)
        val height =
            dpToPixel(R.dimen.tile_center_icon, switchButton.resources)
        switchButton.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, height, Gravity.CENTER
        )
        switchButton.trackDrawable =
            ContextCompat.getDrawable(switchButton.context, R.drawable.thumb_track)
        switchButton.thumbDrawable =
            ContextCompat.getDrawable(switchButton.context, R.drawable.garage_thumb_selector)
        // Assigned before the listener is set so that drawing the current state does not write it
        // back through toggle.
        switchButton.isChecked = device.on
        switchButton.setHapticOnCompoundCheckedChanged { _, b -> toggle(b) }
        center.addView(switchButton)


    }

    private fun toggle(isOn: Boolean) {
        // Mutates the existing Garage object in place; the LiveData value is not replaced here.
        device.on = isOn
    }

    override fun initializeObserver(view: SmartTile) {
        // Observation is tied to the view's lifecycle owner; when none is found the tile is not
        // updated from tileData.
        getLifeCycleOwner(view)?.let {
            tileData.observe(it) {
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
}
