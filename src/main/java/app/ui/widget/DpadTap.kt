/*
 * Draws a rectangular touch pad split into four triangles that meet at the centre, with a circle
 * over the centre, and turns taps and flings on it into direction callbacks. onDraw computes the
 * corner points and circle radius from the measured size and paints an arrow icon in each
 * triangle. The gesture listener reads those same fields to decide which region a tap hit. Touches
 * flow from onTouchEvent into a GestureDetector, which sends confirmed single taps to
 * OnTapListener and flings to OnSwipeListener. Because the geometry is filled in only while
 * drawing, hit testing depends on a draw having run at the current size.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Style
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.R
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class DpadTap : View {
    // Custom listener to notify when a tap occurs
    var listener: OnTapListener? = null
    /**
     * Both listeners are optional; when one is null, the matching gesture is still consumed but
     * nothing is notified.
     */
    var onSwipe: OnSwipeListener? = null

    /**
     * Created in init, which every constructor calls, so it exists before any touch arrives.
     */
    private lateinit var gestureDetector: GestureDetector

    companion object {
        /**
         * Minimum travel in pixels between the down and up events along the dominant axis for a
         * fling to count as a swipe.
         */
        private const val SWIPE_THRESHOLD = 100
        /**
         * Minimum fling speed in pixels per second along the dominant axis.
         */
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    /**
     * Receives one callback per confirmed single tap, chosen by the region the tap fell in.
     */
    interface OnTapListener {
        fun onTopTap()
        fun onBottomTap()

        fun onRightTap()

        fun onLeftTap()

        fun onCenterTap()
    }

    /**
     * Receives the direction of a fling that passed both the distance and the velocity threshold.
     */
    interface OnSwipeListener {
        fun swipeLeft()
        fun swipeRight()
        fun swipeTop()
        fun swipeBottom()
        fun onTap()
    }

    inner class GestureListener : SimpleOnGestureListener() {

        /**
         * Tests the centre circle first, then the bottom, left, top and right triangles; the first
         * match wins, so a point on a shared edge goes to the earlier region. Example: in a 400 by
         * 400 view with no padding the radius is 80, so a tap at (200, 350) is 150 from the
         * centre, misses the circle and lands in the bottom triangle. A tap that matches no region
         * still returns true.
         */
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            val touchX = event.x
            val touchY = event.y

            if (isInCircle(touchX, touchY, circleRadius)) {
                listener?.onCenterTap()
                return true
            }

            // Each triangle uses the centre as one vertex and two adjacent corner points written
            // by onDraw; before the first draw, every point is at the origin.
            if (isPointInTriangle(touchX, touchY,
                    Pair(centreRect.x, centreRect.y),
                    Pair(bottomLeftRect.x, bottomLeftRect.y),
                    Pair(bottomRightRect.x, bottomRightRect.y))
            ) {
                listener?.onBottomTap()
            } else if (isPointInTriangle(touchX, touchY,
                    Pair(centreRect.x, centreRect.y),
                    Pair(bottomLeftRect.x, bottomLeftRect.y),
                    Pair(topLeftRect.x, topLeftRect.y))
            ) {
                listener?.onLeftTap()
            } else if (isPointInTriangle(touchX, touchY,
                    Pair(centreRect.x, centreRect.y),
                    Pair(topLeftRect.x, topLeftRect.y),
                    Pair(topRightRect.x, topRightRect.y))
            ) {
                listener?.onTopTap()
            } else if (isPointInTriangle(touchX, touchY,
                    Pair(centreRect.x, centreRect.y),
                    Pair(topRightRect.x, topRightRect.y),
                    Pair(bottomRightRect.x, bottomRightRect.y))
            ) {
                listener?.onRightTap()
            }

            return true
        }

        /**
         * Picks the dominant axis by comparing absolute travel, with ties treated as vertical. It
         * then requires both distance and velocity on that axis to exceed their thresholds, and
         * treats a missing start event as starting at (0, 0). Example: 150 px right and 40 px down
         * at 500 px/s horizontally gives swipeRight. Returns true only when a swipe callback was
         * reached.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var isVerticalScroll = false
            var isSwipe = false
            if (abs(e2.getX() - (e1?.x ?: 0F)) <= abs(e2.getY() - (e1?.y ?: 0F))) {
                isVerticalScroll = true
            }
            try {
                val diffY = e2.getY() - (e1?.y ?: 0F)
                val diffX = e2.getX() - (e1?.x ?: 0F)
                if (!isVerticalScroll && abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        //swipe right
                        isSwipe = true
                        onSwipe?.swipeRight()
                    } else {
                        //swipe left
                        isSwipe = true
                        onSwipe?.swipeLeft()
                    }
                } else if (isVerticalScroll && abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        //swipe bottom
                        isSwipe = true
                        onSwipe?.swipeBottom()
                    } else {
                        //swipe top
                        isSwipe = true
                        onSwipe?.swipeTop()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return isSwipe
        }
    }

    /**
     * Assigning a value rejects negative widths with IllegalArgumentException, copies the width
     * into the stroke paint and requests a redraw; the initial 0f bypasses this setter.
     */
    private var mStrokeWidth = 0f
        set(mStrokeWidth) {
            require(mStrokeWidth >= 0) { "Stroke width cannot be < 0" }
            field = mStrokeWidth
            mStrokePaint.strokeWidth = mStrokeWidth
            this.invalidate()
        }

    /**
     * Set in onMeasure; onDraw skips drawing while either dimension is 0, and isInCircle uses
     * these to find the centre.
     */
    private var measuredHeight = 0
    private var measuredWidth = 0
    private var density = 0f
    /**
     * Fallback for the bottom corner points when that side's padding is 0; it is scaled by density
     * in init.
     */
    private var defaultPadding = 0f
    private var mTrianglePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mStrokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mTrianglePath = Path()
    /**
     * Centre and corner points of the four triangles, rewritten on every draw and read by the tap
     * hit test.
     */
    private var centreRect = PointF()
    private var bottomLeftRect = PointF()
    private var bottomRightRect = PointF()
    private var topLeftRect = PointF()
    private var topRightRect = PointF()
    private val centerButtonPaint = Paint(Paint.ANTI_ALIAS_FLAG)


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Called from every constructor; it builds the gesture detector and sets both path paints to
     * transparent fills, so the triangles act as touch regions without visible shading.
     */
    private fun init(context: Context) {
        gestureDetector = GestureDetector(GestureListener())
        density = context.resources.displayMetrics.density
        defaultPadding *= density
        mTrianglePath = Path()
        mTrianglePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTrianglePaint.style = Style.FILL
        mTrianglePaint.color = Color.TRANSPARENT
        mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mStrokePaint.style = Style.FILL
        mStrokePaint.strokeWidth = mStrokeWidth
        mStrokePaint.color = Color.TRANSPARENT
    }

    /**
     * With a zero minimum, getDefaultSize takes the offered size for EXACTLY and AT_MOST specs and
     * 0 for UNSPECIFIED, so the view fills whatever space its parent grants.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measuredHeight = getDefaultSize(0, heightMeasureSpec)
        measuredWidth = getDefaultSize(0, widthMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returning early leaves the points and radius from the previous draw, or at zero if no
        // draw has completed.
        if (measuredHeight <= 0 || measuredWidth <= 0) return
        centreRect.x = measuredWidth / 2.toFloat()
        centreRect.y = measuredHeight / 2.toFloat()
        // Only the bottom corners take padding into account; the top corners sit on the view's top
        // edge.
        bottomLeftRect.x = getPaddingOrDefault(paddingLeft, defaultPadding)
        bottomLeftRect.y =
            (measuredHeight - getPaddingOrDefault(paddingBottom, defaultPadding))
        bottomRightRect.x =
            (measuredWidth - getPaddingOrDefault(paddingRight, defaultPadding))
        bottomRightRect.y = bottomLeftRect.y
        topLeftRect.x = 0F
        topLeftRect.y = 0F
        topRightRect.x = measuredWidth.toFloat()
        topRightRect.y = 0F

        var bottom = ContextCompat.getDrawable(context, R.drawable.ic_back)
        val right = ContextCompat.getDrawable(context, R.drawable.arrow_right_icon)
        val top = ContextCompat.getDrawable(context, R.drawable.arrow_up_icon)
        var left = ContextCompat.getDrawable(context, R.drawable.arrow_down_icon)
        mTrianglePath.reset()
        // min(height, width) / 2 is integer division done before scaling, so a 401 by 401 view
        // gives 200 * 0.4 = 80.
        circleRadius = (min(height, width)/ 2 * 0.4).toFloat()
        // Each pass appends one closed triangle to the shared path and draws its icon. The path is
        // reset only once, before the loop, so each drawPath call below paints every triangle
        // appended so far.
        intArrayOf(0, 90, 180, 270).forEach { directionAngle ->
            when (directionAngle) {
                0 -> { // Bottom
                    mTrianglePath.moveTo(centreRect.x, centreRect.y)
                    mTrianglePath.lineTo(bottomLeftRect.x, bottomLeftRect.y)
                    mTrianglePath.lineTo(bottomRightRect.x, bottomRightRect.y)
                    mTrianglePath.lineTo(centreRect.x, centreRect.y)
                    mTrianglePath.close()
                    if (left != null) {
                        // The icon is centred horizontally, with its centre at height / 2 + height
                        // / 4 + circleRadius / 2; for a 400-high view with radius 80 that is 340.
                        left.setBounds(
                            (width / 2f - left.intrinsicWidth / 2f).toInt(),
                            (height / 2f + circleRadius / 2f + (height / 4f) - (left.intrinsicHeight / 2f)).toInt(),
                            (width / 2f + left.intrinsicWidth / 2f).toInt(),  // Right
                            (height / 2f + (height / 4f) + circleRadius / 2f + left.intrinsicHeight / 2f).toInt()
                        )
                        left.draw(canvas)
                    }
                }
                90 -> {  // Left
                    mTrianglePath.moveTo(centreRect.x, centreRect.y)
                    mTrianglePath.lineTo(topLeftRect.x, topLeftRect.y)
                    mTrianglePath.lineTo(bottomLeftRect.x, bottomLeftRect.y)
                    mTrianglePath.lineTo(centreRect.x, centreRect.y)
                    mTrianglePath.close()
                    if (bottom != null) {
                        // The icon is centred vertically, with its centre at width / 4 -
                        // circleRadius / 2 from the left, which is 100 - 40 = 60 for a 400-wide
                        // view.
                        bottom.setBounds(
                            (width/4f - circleRadius/2f - bottom.intrinsicWidth / 2f).toInt(),
                            (height / 2f - bottom.intrinsicHeight / 2f).toInt(),
                            (width/4f - circleRadius / 2f + bottom.intrinsicWidth / 2f).toInt(),
                            (height / 2f + bottom.intrinsicHeight / 2f).toInt()
                        )
                        bottom.draw(canvas)
                    }
                }
                180 -> { // Top
                    mTrianglePath.moveTo(centreRect.x, centreRect.y)
                    mTrianglePath.lineTo(topLeftRect.x, topLeftRect.y)
                    mTrianglePath.lineTo(topRightRect.x, topRightRect.y)
                    mTrianglePath.lineTo(centreRect.x, centreRect.y)
                    mTrianglePath.close()
                    if (top != null) {
                        // The icon's centre sits at height / 4 - circleRadius / 2 from the top,
                        // mirroring the bottom icon.
                        top.setBounds(
                            (width / 2f - top.intrinsicWidth / 2f).toInt(),
                            (height / 4f - (circleRadius / 2f) -
                                    (top.intrinsicHeight / 2f)).toInt(),
                            (width / 2f + top.intrinsicWidth / 2f).toInt(),
                            (height / 4f - circleRadius / 2f + top.intrinsicHeight / 2f).toInt()
                        )
                        top.draw(canvas)
                    }
                }
                270 -> { // Right
                    mTrianglePath.moveTo(centreRect.x, centreRect.y)
                    mTrianglePath.lineTo(topRightRect.x, topRightRect.y)
                    mTrianglePath.lineTo(bottomRightRect.x, bottomRightRect.y)
                    mTrianglePath.lineTo(centreRect.x, centreRect.y)
                    mTrianglePath.close()
                    if (right != null) {
                        // The icon's centre sits at width * 3 / 4 + circleRadius / 2 from the
                        // left, which is 340 for a 400-wide view with radius 80.
                        right.setBounds(
                            (width / 2f + (circleRadius/2f) + width / 4f - (right.intrinsicWidth / 2f)).toInt(),
                            (height / 2f - (right.intrinsicHeight / 2f)).toInt(),
                            (width / 2f + (width / 4f) + circleRadius / 2f + (right.intrinsicWidth / 2f)).toInt(),
                            (height / 2f + right.intrinsicHeight / 2f).toInt()
                        )
                        right.draw(canvas)
                    }
                }
            }
            canvas.drawPath(mTrianglePath, mTrianglePaint)
            canvas.drawPath(mTrianglePath, mStrokePaint)
        }
        // The circle is painted transparent; its radius also sets the centre region used by the
        // tap listener.
        centerButtonPaint.style = Style.FILL
        centerButtonPaint.color = Color.TRANSPARENT
        canvas.drawCircle(centreRect.x, centreRect.y, circleRadius, centerButtonPaint)
    }

    /**
     * Computed in onDraw and read by onSingleTapConfirmed, so taps before the first draw find a
     * zero-sized centre region.
     */
    private var circleRadius = 0f

    // Passes touch events on to the gesture detector
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Always returns true so that the view keeps receiving the rest of each gesture, which the
        // detector needs in order to recognise taps and flings.
        invalidate()
        gestureDetector.onTouchEvent(event)
        invalidate()
        return true
    }

    // Function to check if the point (touchX, touchY) is inside the specified triangle
    private fun isPointInTriangle(
        touchX: Float, touchY: Float,
        v1: Pair<Float, Float>, v2: Pair<Float, Float>, v3: Pair<Float, Float>
    ): Boolean {
        // Each value is the cross product of one edge with the touch point, and its sign tells
        // which side of that edge the point lies on. The point counts as inside when no two signs
        // disagree, so points exactly on an edge count as inside.
        val d1 = sign(touchX, touchY, v1, v2)
        val d2 = sign(touchX, touchY, v2, v3)
        val d3 = sign(touchX, touchY, v3, v1)

        val hasNeg = (d1 < 0) || (d2 < 0) || (d3 < 0)
        val hasPos = (d1 > 0) || (d2 > 0) || (d3 > 0)

        return !(hasNeg && hasPos)
    }

    /**
     * Measures from the centre of the measured size using integer halves, so with an odd width the
     * centre rounds down; a point exactly on the boundary counts as inside.
     */
    private fun isInCircle(touchX: Float, touchY: Float, circleRadius: Float): Boolean {
        val distance = sqrt(
            (touchX - measuredWidth / 2).toDouble().pow(2.0) +
                    (touchY - measuredHeight / 2).toDouble().pow(2.0)
        ).toFloat()
        return circleRadius >= distance
    }

    // Helper function to calculate the sign of the area of a triangle
    private fun sign(touchX: Float, touchY: Float, v1: Pair<Float, Float>, v2: Pair<Float, Float>): Float {
        // Only the sign of this 2D cross product matters to the caller; its magnitude is ignored.
        return (touchX - v2.first) * (v1.second - v2.second) -
                (v1.first - v2.first) * (touchY - v2.second)
    }

    /**
     * An explicit padding of 0 cannot be told apart from unset padding, so it always yields the
     * default.
     */
    private fun getPaddingOrDefault(assignedPadding: Int, defaultPadding: Float): Float {
        return if (assignedPadding != 0) {
            assignedPadding.toFloat()
        } else {
            defaultPadding
        }
    }

    /**
     * Goes through the validating setter, so negative values throw and valid ones trigger a
     * redraw.
     */
    fun setStrokeWidth(strokeWidth: Float) {
        mStrokeWidth = strokeWidth
    }

    fun getStrokeWidth(): Float {
        return mStrokeWidth
    }

}
