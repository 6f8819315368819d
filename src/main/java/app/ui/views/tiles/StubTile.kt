/*
 * Tile variant that keeps the base TileView layout and adds a white-tinted ImageView to the center
 * slot.
 */
package app.ui.views.tiles

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import app.R
import app.data.model.tiles.Tile
import app.utils.extensions.dpToPixel
import app.vm.MainActivityViewModel

class StubTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile
) : TileView(activity, backend, tile) {
    override fun updateStartCenterEnd(
        start: FrameLayout,
        center: FrameLayout,
        end: FrameLayout
    ) {
        // The base layout runs first, and the image is then added after whatever it placed in the
        // center slot, so the image draws above it.
        super.updateStartCenterEnd(start, center, end)
        val view = ImageView(activity)
        view.setColorFilter(
            ContextCompat.getColor(
                activity, android.R.color.white
            )
        )

        // Height is tile_center_icon converted to pixels, width wraps content, and the image is
        // centered in the slot.
        val size = dpToPixel(R.dimen.tile_center_icon, view.resources)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, size, Gravity.CENTER
        )
        center.addView(view)
    }
}
