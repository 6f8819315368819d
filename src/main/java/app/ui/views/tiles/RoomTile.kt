/*
 * Renders a tile for a room rather than a device: it casts the generic Tile to the data-model
 * RoomTile and observes that tile's data. Each emission sets the title to the room name, adds a
 * white home icon in the center that navigates to the room, and loads the room photo blurred when
 * one exists. Navigation and image loading both do nothing while no room value is present.
 */
package app.ui.views.tiles

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.R
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.utils.extensions.loadImage
import app.vm.MainActivityViewModel

class RoomTile(
    activity: Activity,
    viewModel: MainActivityViewModel,
    tile: Tile
) : TileView(activity, viewModel, tile) {

    /**
     * Fully qualified because this view class shares the name RoomTile; the cast throws if the
     * tile passed in is any other Tile subtype.
     */
    private val mTile = tile as app.data.model.tiles.RoomTile
    /**
     * Observed below; its value may be null, and every reader in this class handles that case.
     */
    private val room = mTile.data

    override fun initializeObserver(view: SmartTile) {
        getLifeCycleOwner(view)?.let { lifecycle ->
            room.observe(lifecycle) {
                updateTitle(view.binding.title)
                updateStartCenterEnd(
                    view.binding.startLayout,
                    view.binding.centerLayout,
                    view.binding.endLayout
                )
                updateBackgroundImage(view.binding.bgImage)
            }
        }
    }

    override fun updateTitle(view: TextView) {
        // A null room or null name yields an empty title rather than the text "null".
        view.text = room.value?.name.orEmpty()
    }

    override fun updateStartCenterEnd(
        start: FrameLayout,
        center: FrameLayout,
        end: FrameLayout
    ) {
        super.updateStartCenterEnd(start, center, end)
        ImageView(activity).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                dpToPixel(R.dimen.tile_center_icon, resources),
                Gravity.CENTER
            )
            setImageResource(R.drawable.ic_home_room)
            // Opaque white tint over the icon: alpha, red, green and blue are all 255.
            setColorFilter(Color.argb(255, 255, 255, 255))
            // Tapping the icon has the same effect as navigateFromTile below.
            setHapticOnClickListener {
                navigateFromTile()
            }
        }.let { view ->
            center.addView(view)
        }
    }

    override fun navigateFromTile() {
        // Does nothing if no room has been emitted yet.
        room.value?.let {
            viewModel.navigateToRoom(it.roomId)
        }
    }

    //Room tiles do not have descriptions / subtitles
    override fun updateSubtitle(view: TextView) = Unit

    //Room tiles have a background image
    override fun updateBackgroundImage(view: AppCompatImageView) {
        room.value?.let {
            // A null or empty photoUrl skips loading, leaving whatever image the view already
            // shows.
            val imageUrl = room.value?.photoUrl ?: ""

            if (imageUrl.isNotEmpty()) {
                view.loadImage(
                    url = imageUrl,
                    signature = "room_tile_background",
                    transformations = setOf(TRANSFORMATIONTYPE.LOW_BLUR)
                )
            }
        }
    }
}
