/*
 * Shows a scene as a tile and lets the user run it from the tile. initializeObserver subscribes to
 * the scene LiveData, and each emitted value refreshes the title, the subtitle, the center
 * controls and the background through the update methods. The scene getter reads the LiveData
 * value on every access, so these updates only work once a scene has been posted. The center holds
 * a play button that calls executeScene. A callback carrying this scene's id swaps the button for
 * a checkmark that fades out over three seconds and then restores the button.
 */
package app.ui.views.tiles

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.Scene
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.dpToPixel
import app.utils.extensions.getLifeCycleOwner
import app.utils.extensions.loadImage
import app.vm.MainActivityViewModel
import com.github.florent37.viewanimator.ViewAnimator

/**
 * Tile that maps to a [Scene].
 * @param tile The tile.
 */
class SceneTile(activity: Activity, backend: MainActivityViewModel, tile: Tile,
                private val tileData: MutableLiveData<Scene>
) :
    TileView(activity, backend, tile) {
    /**
     * The current LiveData value is read on every access rather than cached, so callbacks always
     * see the newest scene; !! throws if tileData has no value yet.
     */
    val scene: Scene
        get() {
            return tileData.value!!
        }

    /**
     * Initialize the observer to listen to changes in data.
     * @param smartTile SmartTile view
     */
    override fun initializeObserver(smartTile: SmartTile) {
        // The three-dots menu is hidden once when the observer is set up, not on each refresh.
        smartTile.binding.threeDots.visibility = View.GONE
        // If no lifecycle owner is found, no observer is registered and the tile never refreshes
        // from tileData.
        val lifeCycleOwner = getLifeCycleOwner(smartTile)
        if (lifeCycleOwner != null) {
            // LiveData delivers the current value right after observe, if one is set, and then
            // every later change; each delivery reruns all four update steps in this order.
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
     * Set the background image should one exist
     * @param appCompatImageView
     */
    override fun updateBackgroundImage(appCompatImageView: AppCompatImageView) {
        // An empty URL loads nothing, so the image view keeps whatever it already shows.
        if (scene.photoURL.isNotEmpty()) {
            appCompatImageView.loadImage(
                scene.photoURL,
                "scene_tile_background",
                setOf(TRANSFORMATIONTYPE.LIGHT_DARKEN)
            )
        }
    }

    /**
     * Set title name with uppercase.
     * @param title TextView
     */
    override fun updateTitle(title: TextView) {
        // Kotlin's uppercase() is locale-invariant, so the title casing does not depend on the
        // device language.
        title.text = scene.name.uppercase()
    }

    /**
     * Set layout and click listener for execute scene.
     * @param startLayout FrameLayout
     * @param centerLayout FrameLayout
     * @param endLayout FrameLayout
     */
    override fun updateStartCenterEnd(startLayout: FrameLayout, centerLayout: FrameLayout, endLayout: FrameLayout) {
        // The superclass layout runs first, then the checkmark and play icons are added into
        // centerLayout on top of it.
        super.updateStartCenterEnd(startLayout, centerLayout, endLayout)

        // Add Checkmark
        val checkMarkView = ImageView(activity)
        // Width and height both come from tile_center_icon, so the icon is square and centered in
        // the frame.
        checkMarkView.layoutParams = FrameLayout.LayoutParams(
            dpToPixel(R.dimen.tile_center_icon, checkMarkView.resources),
            dpToPixel(R.dimen.tile_center_icon, checkMarkView.resources),
            Gravity.CENTER
        )
        checkMarkView.id = View.generateViewId()
        checkMarkView.setImageResource(R.drawable.ic_check_fill_blue_icon)
        // The checkmark starts hidden and appears only after a successful execution callback.
        checkMarkView.visibility = View.GONE
        centerLayout.addView(checkMarkView)

        // Add Play Control
        val playController = ImageView(activity)
        playController.layoutParams = FrameLayout.LayoutParams(
            dpToPixel(R.dimen.tile_center_icon, playController.resources),
            dpToPixel(R.dimen.tile_center_icon, playController.resources),
            Gravity.CENTER
        )
        playController.id = View.generateViewId()
        playController.setImageResource(R.drawable.ic_circled_play)
        // An opaque white tint is applied to the play icon.
        playController.setColorFilter(Color.argb(255, 255, 255, 255))

        playController.setHapticOnClickListener {
            // The callback value is compared with the id of the current scene; any other value
            // leaves the tile unchanged.
            scene.executeScene(){
                if (it == scene.id) {
                    playController.visibility = View.GONE
                    // This guard keeps a second matching callback from restarting the fade while
                    // the checkmark is still showing.
                    if (checkMarkView.visibility == View.GONE) {
                        checkMarkView.visibility = View.VISIBLE
                        checkMarkView.alpha = 1f
                        // Alpha goes from 1 to 0 over 3000 ms; onStop shows the play button again,
                        // hides the checkmark and resets alpha to 1 so the next run starts fully
                        // visible.
                        ViewAnimator.animate(checkMarkView)
                            .alpha(1f, 0f)
                            .duration(3000)
                            .onStop {
                                playController.visibility = View.VISIBLE
                                checkMarkView.visibility = View.GONE
                                checkMarkView.alpha = 1f
                            }
                            .start()
                    }
                }
            }
        }
        // Added after the checkmark, so the play button is the later FrameLayout child and is
        // drawn above it.
        centerLayout.addView(playController)
    }
}
