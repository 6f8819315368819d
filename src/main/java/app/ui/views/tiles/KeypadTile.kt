/*
 * Shows a Keypad as a tile with no visible subtitle and a centered button whose label is the
 * number of keypad buttons. Tapping that button opens the tile's destination through
 * navigateFromTile.
 */
package app.ui.views.tiles

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.device.Device
import app.data.model.device.types.Keypad
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnClickListener
import app.vm.MainActivityViewModel

class KeypadTile(
    activity: Activity,
    viewModel: MainActivityViewModel,
    tile: Tile,
    private val tileData: MutableLiveData<Device>
) : DeviceTile(activity, viewModel, tile) {

    /**
     * Throws if tileData is empty or its value is not a Keypad.
     */
    private val device: Keypad
        get() {
            return tileData.value!! as Keypad
        }

    override fun updateSubtitle(view: TextView) {
        // INVISIBLE, unlike GONE, keeps the subtitle's space in the layout.
        view.visibility = View.INVISIBLE
    }


    @SuppressLint("InflateParams")
    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)
        // Inflated with no parent, so the layout must have a Button as its root for this cast.
        val view = View.inflate(activity, R.layout.keypad_tile_bt, null) as Button
        // For example, a keypad with 12 buttons shows the label 12.
        view.text = device.buttons.size.toString()
        view.setHapticOnClickListener {
            navigateFromTile()
        }
        center.addView(view)
    }
}
