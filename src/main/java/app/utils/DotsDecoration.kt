/*
 * Draws page-indicator dots below a RecyclerView's items. getItemOffsets reserves a bottom strip
 * on every item view. onDrawOver centres a row of grey dots in the parent's bottom band, then
 * paints the dot of the first visible item white. All sizes come once from the system display
 * density. A LinearLayoutManager is required, and nothing is drawn for fewer than two items.
 */
package app.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DotsDecoration : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Density is taken from the system resources rather than the RecyclerView's context, and
         * is read once when the class is first used.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }

    private val mIndicatorHeight: Int
    private val mIndicatorItemLength: Float
    private val mIndicatorItemPadding: Float
    private val colorInactive = Color.parseColor("#99B6B6B6")
    private val mPaint: Paint

    init {
        mIndicatorHeight = (DP * 16).toInt()
        // Used as the dot diameter for spacing, but a dot is stroked with radius 1 dp and a 4 dp
        // stroke, so it shows about 6 dp across.
        mIndicatorItemLength = DP * 2
        mIndicatorItemPadding = DP * 8
        mPaint = Paint()
        mPaint.strokeWidth = DP * 4
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter
        if (adapter != null && adapter.itemCount > 1) {
            val itemCount = adapter.itemCount

            // center horizontally, calculate width and subtract half from center
            val totalLength = mIndicatorItemLength * itemCount
            val paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding
            val indicatorTotalWidth = totalLength + paddingBetweenItems
            val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

            // center vertically in the allotted space
            val indicatorPosY = parent.height - mIndicatorHeight / 2f
            drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

            // find active page (which should be highlighted)
            val layoutManager = parent.layoutManager as LinearLayoutManager?
            val activePosition = layoutManager!!.findFirstVisibleItemPosition()
            if (activePosition == RecyclerView.NO_POSITION) return

            // draw any active position item
            drawHighlights(c, indicatorStartX, indicatorPosY, activePosition)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The strip is reserved on every child so each item leaves room below it; the dots
        // themselves are drawn at the parent's bottom.
        outRect.bottom = mIndicatorHeight
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // Each dot is centred at start, so the first dot's centre sits on indicatorStartX and the
        // dot reaches left of it by its radius.
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the circle for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2f, mPaint)
            start += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int
    ) {
        mPaint.color = Color.WHITE
        // Uses the same spacing as drawInactiveIndicators, so the white dot covers the grey dot at
        // that index; for example, index 2 is drawn at start plus 20 dp.
        c.drawCircle(
            indicatorStartX + (mIndicatorItemPadding + mIndicatorItemLength) * highlightPosition,
            indicatorPosY,
            mIndicatorItemLength / 2f,
            mPaint
        )
    }
}
