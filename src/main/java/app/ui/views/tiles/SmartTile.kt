/*
 * Custom FrameLayout that hosts an inflated device-tile layout and has a TileView fill it. Init
 * reads an optional maximum width, attaches the inflated root and takes the view model from the
 * hosting MainActivity. update builds a TileView for a Tile, populates each bound child and starts
 * observation. onMeasure caps the width and reuses that spec for the height.
 */
package app.ui.views.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.R
import app.data.model.tiles.Tile
import app.databinding.ViewDeviceTileBinding
import app.ui.activities.MainActivity
import app.utils.extensions.scanForActivity
import app.vm.MainActivityViewModel

import kotlin.properties.Delegates

class SmartTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Zero when the attribute is absent, which disables the cap in onMeasure.
     */
    private val mMaxWidth: Int
    var viewModel: MainActivityViewModel
    val binding = ViewDeviceTileBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    )

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SmartTile)
        // First attribute of the SmartTile styleable: the maximum tile width
        mMaxWidth = attributes.getDimensionPixelSize(0, 0)
        attributes.recycle()
        addView(binding.root)
        viewModel = (binding.root.context.scanForActivity() as MainActivity).vm
    }

    private var isRoom by Delegates.notNull<Boolean>()

    fun update(tile: Tile, isRoom: Boolean) {
        this.isRoom = isRoom

        val tileView = TileView.from(
            binding.root.context.scanForActivity() as MainActivity, viewModel, tile
        )

        // UI
        tileView.apply {
            updateBackgroundImage(binding.bgImage)
            updateRoot(binding.root)
            updateStartCenterEnd(binding.startLayout, binding.centerLayout, binding.endLayout)
            updateSubtitle(binding.subtitle)
            updateThreeDots(binding.threeDots)
            updateTitle(binding.title)
            updateBanner(binding.threeDots, binding.wifiBt)

            initializeObserver(this@SmartTile)
            tileOffline(binding)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        val size = MeasureSpec.getSize(widthMeasureSpec)
        // The width is capped only when the limit is positive and below the offered size: with
        // mMaxWidth 300 and size 480 the spec becomes 300 in the same mode, while a size of 200 is
        // left alone.
        if (mMaxWidth in 1..<size) {
            val mode = MeasureSpec.getMode(widthMeasureSpec)
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, mode)
        }

        // The width spec is passed for the height as well, so the height gets the same limit as
        // the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
