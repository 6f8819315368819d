/*
 * Shows a shade device as a tile with either open/close buttons or an on/off switch. The choice
 * depends on the device's open value. initializeObserver subscribes to the device LiveData, and
 * each emitted value reruns the title, subtitle, center and background updates. The device getter
 * casts the current value to Shade on every access, so a missing value or a non-Shade device
 * throws. Every control sends its action through setShadeOpen, which turns the Boolean into 1 or
 * 0.
 */
package app.ui.views.tiles

import android.app.Activity
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.device.Device
import app.data.model.device.types.shade.Shade
import app.data.model.tiles.Tile
import app.ui.views.setBottomMargin
import app.ui.widget.haptics.setHapticOnClickListener
import app.ui.widget.haptics.setHapticOnCompoundCheckedChanged
import app.utils.dpToPx
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.vm.MainActivityViewModel

/**
 * Tile that maps to a [Shade].
 * @param tile The tile.
 */
class ShadeTile(activity: Activity, backend: MainActivityViewModel, tile: Tile,
                private val tileData: MutableLiveData<Device>
) :
    DeviceTile(activity, backend, tile) {
    /**
     * Device of this tile.
     */
    private val device: Shade
        get() = tileData.value!! as Shade

    /**
     * One dp is converted to pixels once, at construction, and used as the padding on every side
     * of both buttons.
     */
    private val textPadding: Int = 1f.dpToPx()
    /**
     * true becomes 1 and false becomes 0; the open button, the close button and the switch all use
     * this one mapping.
     */
    private fun setShadeOpen(open: Boolean) {
        device.setShadeOpen(if (open) 1 else 0)
    }

    /**
     * Initialize the observer to listen to changes in data.
     * @param smartTile SmartTile view
     */
    override fun initializeObserver(smartTile: SmartTile) {
        // If no lifecycle owner is found, no observer is attached and the tile is never refreshed.
        val lifeCycleOwner = getLifeCycleOwner(smartTile)
        if (lifeCycleOwner != null) {
            // The current value, if set, arrives right after observe, and each later change also
            // triggers a full refresh in this order.
            tileData.observe(lifeCycleOwner) {
                updateTitle(smartTile.binding.title)
                updateSubtitle(smartTile.binding.subtitle)
                updateStartCenterEnd(
                    smartTile.binding.startLayout, smartTile.binding.centerLayout, smartTile.binding.endLayout
                )
                updateBackgroundImage(smartTile.binding.bgImage)
            }
        }
    }

    /**
     * Shade tile has no subtitle.
     */
    override fun updateSubtitle(subtitle: TextView) {
        // The superclass runs first and the subtitle is then hidden, so anything the superclass
        // sets on it is not shown.
        super.updateSubtitle(subtitle)
        subtitle.visibility = View.GONE
    }

    /**
     * Change state of shade: open/close or on/off
     * @param startLayout FrameLayout
     * @param centerLayout FrameLayout
     * @param endLayout FrameLayout
     */
    override fun updateStartCenterEnd(startLayout: FrameLayout, centerLayout: FrameLayout, endLayout: FrameLayout) {
        super.updateStartCenterEnd(startLayout, centerLayout, endLayout)
        // Only an open value of -1 selects the stacked open/close buttons; every other value
        // selects the switch.
        val isOpenable = device.open == -1
        if (isOpenable) {
            // The buttons are stacked vertically and centered; the open button goes first, so it
            // sits above the close button.
            val buttons = LinearLayout(activity)

            //<editor-fold desc="Open Button">
            buttons.orientation = LinearLayout.VERTICAL
            buttons.gravity = Gravity.CENTER
            // The ContextThemeWrapper applies button_unimportant as the theme these text views are
            // built with.
            val openButton = AppCompatTextView(
                ContextThemeWrapper(activity, R.style.button_unimportant)
            )
            openButton.layoutParams = LinearLayout.LayoutParams(
                dpToPixel(R.dimen.tile_button_width_stacked, openButton.resources),
                dpToPixel(R.dimen.tile_button_height_stacked, openButton.resources)
            )

            // Only the open button gets a bottom margin, which puts the gap between the two
            // stacked buttons.
            openButton.setBottomMargin(dpToPixel(R.dimen.margin_medium, openButton.resources).toFloat())
            openButton.setTextColor(ContextCompat.getColor(openButton.context, R.color.white))
            openButton.text = openButton.context.getString(R.string.open)
            openButton.setTypeface(openButton.resources.getFont(R.font.gothamrounded_book), Typeface.BOLD)
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it a second time.
            openButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, openButton.resources.getDimension(R.dimen.tile_button_font_size)
            )
            // A tap calls setShadeOpen(true), which sends 1 to the device.
            openButton.setHapticOnClickListener {
                setShadeOpen(true)
            }
            openButton.setPadding(textPadding, textPadding, textPadding, textPadding)
            buttons.addView(openButton)

            //</editor-fold>


            //<editor-fold desc="Close Button">
            val closeButton = AppCompatTextView(
                ContextThemeWrapper(activity, R.style.button_unimportant)
            )
            closeButton.layoutParams = LinearLayout.LayoutParams(
                dpToPixel(R.dimen.tile_button_width_stacked, closeButton.resources),
                dpToPixel(R.dimen.tile_button_height_stacked, closeButton.resources)
            )
            closeButton.setTextColor(ContextCompat.getColor(closeButton.context, R.color.white))
            closeButton.text = closeButton.context.getString(R.string.close)
            closeButton.setTypeface(closeButton.resources.getFont(R.font.gothamrounded_book), Typeface.BOLD)
            closeButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, closeButton.resources.getDimension(R.dimen.tile_button_font_size)
            )
            // A tap calls setShadeOpen(false), which sends 0 to the device.
            closeButton.setHapticOnClickListener {
                setShadeOpen(false)
            }
            closeButton.setPadding(textPadding, textPadding, textPadding, textPadding)

            buttons.addView(closeButton)
            //</editor-fold>
            centerLayout.addView(buttons)
        } else {
            // The width wraps the switch content, and the height uses the same tile_center_icon
            // dimension as the icons on other tiles.
            val lightSwitch = SwitchCompat(activity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dpToPixel(R.dimen.tile_center_icon, resources),
                    Gravity.CENTER
                )
                trackDrawable = ContextCompat.getDrawable(
                    context, R.drawable.thumb_track
                )
                thumbDrawable = ContextCompat.getDrawable(
                    context, R.drawable.shade_thumb_selector
                )
                // The checked state is set before the listener is attached, so showing device.on
                // does not send a command back to the device.
                isChecked = device.on
                // Toggling on calls setShadeOpen(true) and sends 1; toggling off sends 0.
                setHapticOnCompoundCheckedChanged { _, b -> setShadeOpen(b) }
            }
            centerLayout.addView(lightSwitch)
        }
    }

}
