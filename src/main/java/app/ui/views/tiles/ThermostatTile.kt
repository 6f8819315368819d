/*
 * Device tile backed by a MutableLiveData whose value is a Thermostat. It refreshes the tile on
 * each change through the SmartTile's lifecycle owner. Its center slot gets a capsule Button with
 * a temperature icon on the left and the device's temperature range as text.
 */
package app.ui.views.tiles

import android.app.Activity
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import app.R
import app.data.model.device.Device
import app.data.model.device.types.Thermostat
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.vm.MainActivityViewModel

class ThermostatTile(
    activity: Activity,
    viewModel: MainActivityViewModel,
    tile: Tile,
    private val device: MutableLiveData<Device>
) : DeviceTile(activity, viewModel, tile) {
    /**
     * Throws if the LiveData is empty or its value is not a Thermostat.
     */
    private fun getDevice() = device.value!! as Thermostat

    override fun initializeObserver(view: SmartTile) {
        getLifeCycleOwner(view)?.let {
            // observe also delivers the current value once the owner is active, so the tile is
            // refilled at that point too.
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

        val button = Button(activity)
        val size = dpToPixel(R.dimen.tile_center_icon, button.resources)
        button.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, size, Gravity.CENTER
        )
        button.background = ContextCompat.getDrawable(
            button.context, R.drawable.white_shape_capsule
        )
        button.setTextColor(ContextCompat.getColor(button.context, R.color.black))
        // Padding and icon spacing are raw pixels, not dp, so they look smaller on denser screens.
        button.setPadding(20, 0, 20, 0)
        button.compoundDrawablePadding = 20
        button.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                button.context, R.drawable.ic_temperature_ctrl_def
            ), null, null, null
        )
        // The text is read from the device each time this method runs, so each observed change
        // rebuilds it.
        button.text = getDevice().getTempRangeText(button.context)

        button.setHapticOnClickListener {
        }
        center.addView(button)
    }
}
