/*
 * Shows a video device's tile and rebuilds its contents each time the device LiveData changes. The
 * centre slot gets one of three controls. When power is disabled, it shows an icon button that
 * navigates away. When the device uses a power toggle, it shows a power icon that calls
 * `togglePower`. Otherwise it shows a switch whose state is `on && online`. Switch changes go
 * through `toggleVideo`, which only sets `on` for an online device. The title and background use
 * the inherited hooks, and the subtitle is hidden.
 */
package app.ui.views.tiles

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.device.Device
import app.data.model.device.types.Video
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnCompoundCheckedChanged
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.vm.MainActivityViewModel

class VideoTile(
    activity: Activity,
    viewModel: MainActivityViewModel,
    tile: Tile,
    tileData: MutableLiveData<Device>
) : DeviceTile(activity, viewModel, tile) {
    private val device: MutableLiveData<Device> = tileData

    /**
     * Throws if the LiveData is empty or holds a non-`Video` device. The factory only builds this
     * tile for `DeviceType.Video`.
     */
    private fun getDevice() = device.value!! as Video

    private fun isOnline(): Boolean {
        return getDevice().online
    }

    private fun on() {
        getDevice().on = true
    }

    private fun off() {
        getDevice().on = false
    }

    /**
     * An offline device is always switched off. For example, checking the switch while `online` is
     * false still sets `on` to false.
     */
    private fun toggleVideo(on: Boolean) {
        if (on && isOnline()) {
            on()
        } else {
            off()
        }
    }

    override fun initializeObserver(view: SmartTile) {
        // If no lifecycle owner is found, no observer is attached and the tile is never drawn from
        // data.
        val lifeCycleOwner = getLifeCycleOwner(view)
        lifeCycleOwner?.apply {
            device.observe(this) {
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

    override fun updateSubtitle(view: TextView) {
        // `INVISIBLE` keeps the subtitle's layout space, unlike `GONE`, so the other rows don't
        // shift.
        view.visibility = View.INVISIBLE
    }

    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        // The base clears all three slots, so each observer call replaces the centre control
        // instead of adding another.
        super.updateStartCenterEnd(start, center, end)

        // The branches are checked in order, so `powerDisabled` wins even when the device also
        // uses a power toggle.
        if (getDevice().powerDisabled) {
            val context = ContextThemeWrapper(activity, R.style.button_unimportant)
            val tv = AppCompatTextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dpToPixel(R.dimen.tile_center_icon, resources),
                    Gravity.CENTER
                )

                setTextColor(ContextCompat.getColor(this.context, R.color.white))
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this.context, R.drawable.ic_avsuite),
                    null,
                    null,
                    null
                )
                // Index 0 is the start drawable set just above; `?.` skips tinting if the drawable
                // could not be loaded.
                compoundDrawables[0]?.setTint(ContextCompat.getColor(activity, R.color.white))
            }
            tv.setHapticOnClickListener {
                navigateFromTile()
            }
            center.addView(tv)
        } else if (getDevice().usesPowerToggle()) {
            val context = ContextThemeWrapper(activity, R.style.button_unimportant)
            val tv = AppCompatTextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dpToPixel(R.dimen.tile_center_icon, resources),
                    Gravity.CENTER
                )

                setTextColor(ContextCompat.getColor(this.context, R.color.white))
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this.context, R.drawable.ic_power_on_white),
                    null,
                    null,
                    null
                )
                compoundDrawables[0]?.setTint(ContextCompat.getColor(activity, R.color.white))
            }

            // Flips power through the device model; the switch's online check does not run on this
            // path.
            tv.setHapticOnClickListener {
                getDevice().togglePower()
            }
            center.addView(tv)
        } else {
            val toggleView = SwitchCompat(activity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dpToPixel(R.dimen.tile_center_icon, resources),
                    Gravity.CENTER
                )

                trackDrawable = ContextCompat.getDrawable(context, R.drawable.thumb_track)
                thumbDrawable = ContextCompat.getDrawable(context, R.drawable.thumb_selector)
                // Set inside `apply`, before the listener is attached below, so this starting
                // state doesn't trigger `toggleVideo`.
                isChecked = getDevice().on && isOnline()
            }
            toggleView.setHapticOnCompoundCheckedChanged { _, isChecked ->
                toggleVideo(isChecked)
            }
            center.addView(toggleView)
        }
    }
}
