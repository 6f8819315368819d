/*
 * Shows a fan device tile whose center slot holds a switch that mirrors the fan's on state.
 * Flipping the switch writes the new state straight into the current Fan object. The tile observes
 * the device LiveData given to its constructor and redraws the title, subtitle, slots and
 * background on each change.
 */
package app.ui.views.tiles

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.device.Device
import app.data.model.device.types.Fan
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnCompoundCheckedChanged
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.vm.MainActivityViewModel

class FanTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    tileData: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {

    private val device = tileData

    /**
     * Throws if the LiveData holds null or a device that is not a Fan.
     */
    private fun getDevice(): Fan {
        return device.value!! as Fan
    }

    /**
     * Mutates the object already held by the LiveData without setting a new value, so this call
     * itself does not notify observers.
     */
    private fun toggleFan(on: Boolean) {
        getDevice().on = on
    }

    override fun initializeObserver(view: SmartTile) {
        // With no lifecycle owner for the view, no observer is registered.
        getLifeCycleOwner(view)?.let { device.observe(it) {
            updateTitle(view.binding.title)
            updateSubtitle(view.binding.subtitle)
            updateStartCenterEnd(view.binding.startLayout, view.binding.centerLayout, view.binding.endLayout)
            updateBackgroundImage(view.binding.bgImage)
        } }
    }

    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)
        // add switch
        val toggleSwitch = SwitchCompat(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                WRAP_CONTENT,
                dpToPixel(R.dimen.tile_center_icon, resources),
                Gravity.CENTER
            )
            trackDrawable = ContextCompat.getDrawable(context, R.drawable.thumb_track)
            thumbDrawable = ContextCompat.getDrawable(context, R.drawable.fan_thumb_selector)
            // The checked state is set before the listener is attached, so setting the initial
            // state does not call toggleFan.
            isChecked = getDevice().on
        }
        toggleSwitch.setHapticOnCompoundCheckedChanged { _, isChecked -> toggleFan(isChecked)}

        center.addView(toggleSwitch)
    }
}
