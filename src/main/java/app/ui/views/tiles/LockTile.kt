/*
 * Shows a lock device as a tile with a switch in the centre that shows and sets the locked state.
 * Each value emitted by the device LiveData repaints the title, subtitle, slots and background,
 * and the subtitle is white when locked and gray otherwise. Moving the switch writes the new state
 * into the current Lock object.
 */
package app.ui.views.tiles

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.device.Device
import app.data.model.device.types.Lock
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnCompoundCheckedChanged
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.vm.MainActivityViewModel

class LockTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    tileData: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {

    private val device = tileData

    /**
     * Throws when the LiveData is empty or holds a device that is not a Lock.
     */
    private fun getDevice() = device.value!! as Lock

    private fun toggle(locked: Boolean) {
        getDevice().locked = locked
    }

    override fun updateSubtitle(view: TextView) {
        super.updateSubtitle(view)
        view.setTextColor(if (getDevice().locked) Color.WHITE else Color.GRAY)
    }

    override fun initializeObserver(view: SmartTile) {
        // Without a lifecycle owner for the view, no observer is registered and the tile never
        // refreshes from data.
        getLifeCycleOwner(view)?.let { lifeCycleOwner ->
            device.observe(lifeCycleOwner) {
                updateTitle(view.binding.title)
                updateSubtitle(view.binding.subtitle)
                updateStartCenterEnd(view.binding.startLayout, view.binding.centerLayout, view.binding.endLayout)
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
        // A new switch is built on every call, using the lock thumb selector, so checked means
        // locked.
        val toggle = SwitchCompat(activity)
        val size = dpToPixel(R.dimen.tile_center_icon, toggle.resources)
        toggle.layoutParams =
            FrameLayout.LayoutParams(WRAP_CONTENT, size, Gravity.CENTER)
        toggle.trackDrawable = ContextCompat.getDrawable(toggle.context, R.drawable.thumb_track)
        toggle.thumbDrawable =
            ContextCompat.getDrawable(toggle.context, R.drawable.lock_thumb_selector)
        // The state is set before the listener is attached, so the initial value does not write
        // back through toggle.
        toggle.isChecked = getDevice().locked
        toggle.setHapticOnCompoundCheckedChanged { _, isChecked ->
            run {
                toggle(isChecked)
            }
        }
        center.addView(toggle)
    }
}
