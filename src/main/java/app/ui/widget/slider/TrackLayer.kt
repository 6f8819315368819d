/*
 * Draws a vertical slider track on a Canvas as stacked rounded-rectangle sections, in
 * single-handle or two-handle mode fixed at construction. The public draw picks the mode. Each
 * mode splits the track at the handle positions and paints every section with positive length
 * through the private draw helper, which builds a Path with per-corner radii. The outer sections
 * use the base color and the highlighted section uses highlightColor. Anti-aliasing is off for all
 * three paints when mSwitchedOff is true.
 */
package app.ui.widget.slider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class TrackLayer(private val mWidth : Float, color : Int, highlightColor : Int, mSingleSlider : Boolean = false, mSwitchedOff : Boolean = false) {
    private val mTopPaint : Paint = Paint()
    private val mCenterPaint : Paint = Paint()
    private val mBottomPaint : Paint = Paint()
    private val singleSlider = mSingleSlider
    /**
     * Corner radius applied only to the outer ends of the track, so the inner section edges stay
     * square.
     */
    val radius = 45F

    init {
        mTopPaint.isAntiAlias = !mSwitchedOff
        mTopPaint.color = color
        mTopPaint.style = Paint.Style.FILL

        mCenterPaint.isAntiAlias = !mSwitchedOff
        mCenterPaint.color = highlightColor
        mCenterPaint.style = Paint.Style.FILL

        mBottomPaint.isAntiAlias = !mSwitchedOff
        mBottomPaint.color = color
        mBottomPaint.style = Paint.Style.FILL
    }

    fun draw(canvas: Canvas, height: Int, upperHandlePos: Float, lowerHandlePos: Float, x: Float) {
        if (singleSlider) {
            drawSingleSlider(canvas, height, upperHandlePos, x)
        } else {
            drawDualSlider(canvas, height, upperHandlePos, lowerHandlePos, x)
        }
    }

    private fun drawDualSlider(canvas: Canvas, height: Int, upperHandlePos: Float,
                               lowerHandlePos: Float, x: Float) {
        // Draw upper portion
        if (lowerHandlePos > 0) {
            // addRoundRect reads the eight values as x/y pairs for top-left, top-right,
            // bottom-right and bottom-left, so only the two top corners are rounded here.
            draw(canvas, mTopPaint, x, lowerHandlePos, 0F, floatArrayOf(radius, radius, radius, radius, 0F, 0F, 0F, 0F))
        }

        // Draw center portion if there is one
        val centerSection = upperHandlePos - lowerHandlePos
        // If the upper handle is at or above the lower one, the difference is zero or negative and
        // no highlight is drawn.
        if (centerSection > 0) {
            draw(canvas, mCenterPaint, x, centerSection, lowerHandlePos, floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F))
        }

        // Draw bottom portion
        val bottomHandlePos = height - upperHandlePos
        // The bottom section runs from the upper handle to the track end; for example height 300
        // and upperHandlePos 200 give a 100-pixel section starting at y=200.
        if (bottomHandlePos > 0) {
            draw(canvas, mBottomPaint, x, bottomHandlePos, upperHandlePos, floatArrayOf(0F, 0F, 0F, 0F, radius, radius, radius, radius))
        }
    }

    private fun drawSingleSlider(canvas: Canvas, height: Int, handlePos: Float, x: Float) {
        // Draw top portion
        if (handlePos > 0) {
            draw(canvas, mTopPaint, x, handlePos, 0F, floatArrayOf(radius, radius, radius, radius, 0F, 0F, 0F, 0F))
        }

        // Draw bottom portion
        draw(canvas, mCenterPaint, x, height - handlePos, handlePos, floatArrayOf(0F, 0F, 0F, 0F, radius, radius, radius, radius))
    }

    private fun draw(canvas: Canvas, paint: Paint, x: Float, height: Float, y: Float, radius : FloatArray) {
        val path = Path()
        // Here height is the section length, not the view height, so the rectangle spans y to
        // y+height and x to x+mWidth.
        val rect = RectF(x, y, mWidth + x, height + y)
        path.addRoundRect(rect, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }
}
