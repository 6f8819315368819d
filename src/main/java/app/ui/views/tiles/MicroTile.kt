/*
 * Renders a tile for a device whose LiveData must hold a Minime: each emission refreshes the
 * title, hides the subtitle, rebuilds the center control and reloads a blurred background from the
 * device's own tileImage. The center control is either a fixed icon or a switch whose checked
 * state is the inverse of muted. Flipping the switch writes the new mute state onto the device
 * object held in the LiveData. updateBanner shows a button that navigates from the tile when the
 * device's wifiWarning text is non-empty.
 */
package app.ui.views.tiles

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.device.Device
import app.data.model.device.types.minime.Minime
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnClickListener
import app.ui.widget.haptics.setHapticOnCompoundCheckedChanged
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.utils.extensions.loadImage
import app.vm.MainActivityViewModel

class MicroTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    tileData: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {

    /**
     * Every read goes through getDevice, which reads the current value each time rather than
     * caching a device.
     */
    private val device: MutableLiveData<Device> = tileData

    /**
     * Precondition: the LiveData must hold a non-null Minime when this is called, otherwise the !!
     * or the cast throws.
     */
    private fun getDevice(): Minime = device.value!! as Minime

    private fun toggle(mute: Boolean) {
        // Mutates the device object in place; no new value is set on the LiveData here.
        getDevice().muted = mute
    }

    override fun initializeObserver(view: SmartTile) {
        // If no lifecycle owner is found for the view, no observer is registered and the tile is
        // not refreshed.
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

    //Micro tiles keep the subtitle hidden
    override fun updateSubtitle(view: TextView) {
        view.visibility = View.INVISIBLE
    }

    override fun updateBanner(view: ImageView, button: Button) {
        // Only the non-empty case changes anything; with an empty warning, both views keep
        // whatever visibility they already had.
        if (getDevice().wifiWarning.isNotEmpty()) {
            view.visibility = View.INVISIBLE
            button.visibility = View.VISIBLE
            button.setHapticOnClickListener { navigateFromTile() }
        }
    }

    override fun updateStartCenterEnd(
        start: FrameLayout,
        center: FrameLayout,
        end: FrameLayout
    ) {
        // The base class handles the three slots first, then the device-specific control is added
        // to the center slot.
        super.updateStartCenterEnd(start, center, end)
        // Josh nano displays an icon instead of a switch if privacyswitch is enabled
        if (getDevice().model == "Josh Nano" && getDevice().privacySwitch) {
            ImageView(activity).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    dpToPixel(R.dimen.tile_center_icon, resources),
                    Gravity.CENTER
                )
                setImageResource(R.drawable.mic_thumb_false)
            }.let { imageView ->
                center.addView(imageView)
            }
        } else {
            SwitchCompat(activity).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    dpToPixel(R.dimen.tile_center_icon, resources),
                    Gravity.CENTER
                )
                trackDrawable = ContextCompat.getDrawable(context, R.drawable.thumb_track)
                thumbDrawable = ContextCompat.getDrawable(context, R.drawable.mic_thumb_selector)
                // Checked means not muted: muted = true gives an unchecked switch.
                isChecked = getDevice().muted.not()
                // Inverts the boolean it receives, mirroring the inversion above so the switch
                // state and muted stay opposite.
                setHapticOnCompoundCheckedChanged { _, mute ->
                    toggle(mute.not())
                }
            }.let { switchCompat ->
                center.addView(switchCompat)
            }
        }
    }

    override fun updateBackgroundImage(view: AppCompatImageView) {
        // Uses the device's own tileImage URL, whereas other tiles derive the background from a
        // room photo.
        view.loadImage(
            url = getDevice().tileImage,
            signature = "micro_tile_background",
            transformations = setOf(TRANSFORMATIONTYPE.LOW_BLUR)
        )
    }
}
