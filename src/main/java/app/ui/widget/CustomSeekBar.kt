/*
 * Draws the fill from value over max and turns touches into values. A drag sets userInteracting,
 * which makes the value setter drop outside writes until the finger lifts or the gesture is
 * cancelled. Touch changes write current directly and call the listener, so only user changes are
 * reported.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.R
import kotlin.math.roundToInt

/**
 * Vertical boxed seek bar: a rounded box filled from the bottom up to the value, which runs from
 * 0 to max. A touch or a drag sets the value from the height of the finger, and every change the
 * user makes is reported to the OnValuesChangeListener while the finger moves.
 */
class CustomSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.slider_gray)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val cornerRadius = resources.getDimension(R.dimen.card_corner_radius_medium)
    private val box = RectF()
    private val boxPath = Path()

    private var onValuesChangeListener: OnValuesChangeListener? = null
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private var userInteracting = false

    var max: Int = 100
        set(max) {
            field = max
            // Uses the value setter, so the lowered value is also clamped to 0..max.
            if (value > max) value = max
            invalidate()
        }

    /**
     * While the user is dragging, values set from outside are dropped rather than moving the fill
     * under the finger.
     */
    var value: Int
        get() = current
        set(value) {
            if (userInteracting) return
            // coerceAtLeast(0) keeps the range valid when max is negative: with max -5 the range
            // is 0..0, so the value becomes 0.
            current = value.coerceIn(0, max.coerceAtLeast(0))
            invalidate()
        }
    /**
     * Backing store for value; updateFromTouch writes it directly, so the userInteracting guard
     * does not block the user's own changes.
     */
    private var current = 0

    fun setOnBoxedPointsChangeListener(onValuesChangeListener: OnValuesChangeListener?) {
        this.onValuesChangeListener = onValuesChangeListener
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2, 300 dp gives 600 px; resolveSize uses it for wrap_content and caps it at
        // an at-most limit.
        val defaultHeight = (DEFAULT_HEIGHT_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        box.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        boxPath.reset()
        boxPath.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.save()
        // Clipping to the rounded path gives both rectangles the box's rounded corners.
        canvas.clipPath(boxPath)
        canvas.drawRect(box, boxPaint)
        // max 0 would divide by zero, so it draws no fill. With value 25 and max 100 the fill
        // covers the bottom quarter of the box.
        val fraction = if (max > 0) value.toFloat() / max else 0f
        canvas.drawRect(box.left, box.bottom - box.height() * fraction, box.right, box.bottom, progressPaint)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                userInteracting = true
                updateFromTouch(event.y)
            }
            MotionEvent.ACTION_MOVE -> updateFromTouch(event.y)
            MotionEvent.ACTION_UP -> {
                userInteracting = false
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> userInteracting = false
        }
        // Returning true for every action keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun updateFromTouch(y: Float) {
        val boxHeight = height - paddingTop - paddingBottom
        if (boxHeight <= 0) return
        // With paddingTop 0 and a 200 px box, y 50 gives 1 - 0.25 = 0.75, so 75 when max is 100;
        // touches outside the box clamp to 0 or max.
        val fraction = (1f - (y - paddingTop) / boxHeight).coerceIn(0f, 1f)
        val newValue = (fraction * max.coerceAtLeast(0)).roundToInt()
        // Moves that round to the same value cause no redraw and no callback.
        if (newValue == current) return
        current = newValue
        invalidate()
        onValuesChangeListener?.onProgressChanged(this, newValue)
    }

    interface OnValuesChangeListener {
        fun onProgressChanged(segmentedPointsSeekBar: CustomSeekBar, progress: Int)
    }

    companion object {
        /**
         * Height used when the layout leaves it to the view (wrap_content).
         */
        private const val DEFAULT_HEIGHT_DP = 300
    }
}
