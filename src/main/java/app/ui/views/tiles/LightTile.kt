/*
 * Shows a light device as a tile with an on/off switch in the centre, whose bulb thumb is tinted
 * in the light's display colour. Each value emitted by the device LiveData repaints the title,
 * subtitle, slots and background, and builds a new switch. Flipping the switch writes the new
 * state straight into the current Light object.
 */
package app.ui.views.tiles

import android.content.res.Resources
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.device.Device
import app.data.model.device.types.light.Light
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnCompoundCheckedChanged
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.vm.MainActivityViewModel
import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable

class LightTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    tileData: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {

    private val device = tileData

    /**
     * Throws if the LiveData has no value yet or holds a device that is not a Light.
     */
    private fun getDevice() = device.value!! as Light

    private fun toggleLight(on: Boolean) {
        getDevice().on = on
    }

    override fun initializeObserver(view: SmartTile) {
        // No observer is registered when the view has no lifecycle owner, so the tile then never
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
        val toggle = SwitchCompat(activity)
        val size = dpToPixel(R.dimen.tile_center_icon, toggle.resources)
        toggle.layoutParams =
            FrameLayout.LayoutParams(WRAP_CONTENT, size, Gravity.CENTER)
        toggle.trackDrawable = ContextCompat.getDrawable(toggle.context, R.drawable.thumb_track)
        toggle.thumbDrawable =
            ContextCompat.getDrawable(toggle.context, R.drawable.light_thumb_selector)

        val thumbStates = toggle.thumbDrawable as StateListDrawable
        val vector = VectorMasterDrawable(toggle.context, R.drawable.ic_bulb_bordered_filled)
        // StateListDrawable.getStateDrawable exists only from Android Q; there the bulb_drawable
        // layer of the state drawable at index 1 is replaced by the bulb vector.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val layerDrawable =
                (thumbStates.getStateDrawable(1) as LayerDrawable)
            layerDrawable.setDrawableByLayerId(
                R.id.bulb_drawable,
                vector
            )
        }
        val path = vector.getPathModelByName("outline")
        path.strokeColor = ContextCompat.getColor(toggle.context, R.color.josh_fill)
        // The value is first resolved as a colour resource id; if no such resource exists, it is
        // used directly as a colour, and a null displayColor falls back to the yellow bulb
        // resource.
        try {
            path.fillColor = ContextCompat.getColor(
                toggle.context, getDevice().displayColor ?: R.color.yellow_bulb
            )
        } catch (e: Resources.NotFoundException) {
            // displayColor is a raw color value rather than a resource id
            path.fillColor = getDevice().displayColor ?: R.color.yellow_bulb
        }
        // The state is set before the listener is attached, so setting the initial value does not
        // call toggleLight.
        toggle.isChecked = getDevice().on
        toggle.setHapticOnCompoundCheckedChanged { _, isChecked ->
            run {
                toggleLight(isChecked)
            }
        }
        center.addView(toggle)
    }
}
