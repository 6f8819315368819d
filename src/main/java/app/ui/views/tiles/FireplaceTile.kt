/*
 * Shows a Fireplace as a tile whose center slot holds an on/off switch tied to the device's on
 * flag. The device is read from tileData on each access, the switch writes its state back to that
 * object, and each tileData emission redraws the tile.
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
import app.data.model.device.types.Fireplace
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnCompoundCheckedChanged
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.vm.MainActivityViewModel

class FireplaceTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    private val tileData: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {

    /**
     * Reads tileData on every access; throws if the LiveData has no value yet or holds a Device
     * that is not a Fireplace.
     */
    private val device: Fireplace
        get() {
            return tileData.value!! as Fireplace
        }


    @SuppressLint("InflateParams")
    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)

        val switchButton = SwitchCompat(activity)
        // The dimension resource is converted to pixels for the height, while the width wraps the
        // switch and the switch is centered in the slot.
        val height =
            dpToPixel(R.dimen.tile_center_icon, switchButton.resources)
        switchButton.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, height, Gravity.CENTER
        )
        switchButton.trackDrawable =
            ContextCompat.getDrawable(switchButton.context, R.drawable.thumb_track)
        switchButton.thumbDrawable =
            ContextCompat.getDrawable(switchButton.context, R.drawable.fireplace_thumb_selector)
        // The checked state is set before the listener is attached, so this initial value does not
        // call toggle.
        switchButton.isChecked = device.on
        switchButton.setHapticOnCompoundCheckedChanged { _, b -> toggle(b) }
        center.addView(switchButton)
    }

    private fun toggle(isOn: Boolean) {
        // Changes only the on field of the current object, without giving tileData a new value, so
        // this line does not itself trigger the observer.
        device.on = isOn
    }

    override fun initializeObserver(view: SmartTile) {
        // If the view has no lifecycle owner, nothing is observed and the tile is never refreshed
        // from tileData.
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
