/*
 * Device tile backed by a MutableLiveData whose value is a Switch. initializeObserver subscribes
 * with the SmartTile's lifecycle owner and refreshes the title, subtitle, slots and background on
 * each change. updateStartCenterEnd adds a SwitchCompat that mirrors the device's on flag and
 * writes user toggles back into that Switch.
 */
package app.ui.views.tiles

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import app.R
import app.data.model.device.Device
import app.data.model.device.types.Switch
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnCompoundCheckedChanged
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.vm.MainActivityViewModel

class SwitchTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    private val device: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {
    /**
     * Throws if the LiveData has no value or holds a device that is not a Switch.
     */
    private fun getDevice() = device.value!! as Switch
    private fun toggle(state: Boolean) {
        // Changes the held object in place without setValue, so this alone does not notify
        // observers.
        getDevice().on = state
    }

    override fun initializeObserver(view: SmartTile) {
        // With no lifecycle owner, nothing is observed.
        getLifeCycleOwner(view)?.let {
            device.observe(it) {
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
        start: FrameLayout, center: FrameLayout, end: FrameLayout
    ) {
        super.updateStartCenterEnd(start, center, end)

        val switchCompat = SwitchCompat(activity)
        val size = dpToPixel(R.dimen.tile_center_icon, switchCompat.resources)
        switchCompat.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, size, Gravity.CENTER
        )
        switchCompat.trackDrawable = ContextCompat.getDrawable(
            switchCompat.context, R.drawable.thumb_track
        )
        switchCompat.thumbDrawable = ContextCompat.getDrawable(
            switchCompat.context, R.drawable.switch_thumb_selector
        )
        // Set before the listener is attached, so showing the current state does not call toggle.
        switchCompat.isChecked = getDevice().on
        switchCompat.setHapticOnCompoundCheckedChanged { _, state ->
            toggle(state)
        }
        center.addView(switchCompat)
    }
}
