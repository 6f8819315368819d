/*
 * Shows a device-type category as a tile: the type's name as title, no subtitle, a blurred type
 * background, and a capsule in the center holding the type's icon and the tile's device count.
 * Tapping the icon, the count or the tile itself navigates to a type screen. The tile passed in
 * must be the data-model CategoryTile, or construction fails on the cast.
 */
package app.ui.views.tiles

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.R
import app.data.model.device.DeviceType
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.dpToPixel
import app.utils.extensions.loadImage
import app.vm.MainActivityViewModel

class CategoryTile (activity: Activity, viewModel: MainActivityViewModel, tile: Tile, private val type: DeviceType): TileView(activity, viewModel, tile) {
    private val thisTile = tile as app.data.model.tiles.CategoryTile

    override fun updateTitle(view: TextView) {
        view.text = type.name
    }

    /**
     * Left empty, so this tile never sets subtitle text.
     */
    override fun updateSubtitle(view: TextView) {}

    override fun updateBackgroundImage(view: AppCompatImageView) {
        // The cache key comes from the type name; for example, a type named LIGHT gives
        // dashboard_LIGHT_tile_background.
        view.loadImage(type.background,"dashboard_${type.name}_tile_background", setOf(
            TRANSFORMATIONTYPE.LOW_BLUR
        ))
    }

    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        // The capsule is appended after the base call, and nothing here removes earlier children
        // of center.
        super.updateStartCenterEnd(start, center, end)
        // add icon (circle background, 2 child views: icon image and count)
        val layout = LinearLayout(activity).apply {
            setBackgroundColor(context.getColor(R.color.white))
            // Setting background replaces the white color set on the line above with the capsule
            // drawable.
            background = ContextCompat.getDrawable(context, R.drawable.shape_capsule)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            // These padding values are raw pixels, not dp.
            setPadding(15, 15, 15, 15)
        }
        // add image
        layout.addView(ImageView(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                WRAP_CONTENT,
                dpToPixel(R.dimen.tile_center_icon, resources)
            )
            // Uses the first icon of the type's on/off pair.
            setImageResource(type.onOffIconId.first)
            // Tints the icon to fully opaque white.
            setColorFilter(Color.argb(255, 255, 255, 255))
            setHapticOnClickListener {viewModel.navigateToType(type)}
        })

        // add count TextView
        layout.addView(TextView(activity).apply {
            // Shows the count stored on the tile model, not a live count of devices.
            text = thisTile.deviceCount.toString()
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            setHapticOnClickListener {viewModel.navigateToType(type)}
        })

        // add layout to center
        center.addView(layout)
    }

    override fun navigateFromTile() {
        // Reads the type from tile.data rather than from the constructor's type, so the two must
        // match for a tile tap and an icon tap to reach the same screen.
        viewModel.navigateToType(tile.data as DeviceType)
    }
}
