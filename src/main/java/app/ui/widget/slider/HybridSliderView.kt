package app.ui.widget.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Vertical slider drawn with a TrackLayer, values growing upwards. The single form (attribute
 * singleSlider) has one handle and fills the track below it; the range form has a low and a high
 * handle, kept at least the minimum difference apart, and highlights the track between them.
 * Handles stay inside the range given to setCustomRangeValues. The values are reported to the
 * OnValueChangedListener when the finger lifts after moving a handle.
 */
class HybridSliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val singleSlider: Boolean
    private val trackWidth = 2 * TRACK_RADIUS
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private val usualTint = Pair(
        ContextCompat.getColor(context, R.color.slider_gray),
        ContextCompat.getColor(context, R.color.slider_gray_70_opaque)
    )
    private var tint = usualTint
    private var switchedOff = false
    private lateinit var trackLayer: TrackLayer

    private var rangeMin = 0
    private var rangeMax = 100
    private var minDifference = 0
    private var lowValue = 0
    private var highValue = 0

    private var onValueChangedListener: OnValueChangedListener? = null

    /**
     * The handle the finger moves: LOW, HIGH, or NONE while nothing is dragged.
     */
    private var draggedHandle = NONE
    private var movedHandle = false

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.HybridSliderView, 0, 0).apply {
            try {
                singleSlider = getBoolean(R.styleable.HybridSliderView_singleSlider, false)
            } finally {
                recycle()
            }
        }
        updateTrackLayer()
    }

    fun setOnValueChangedListener(onValueChangedListener: OnValueChangedListener?) {
        this.onValueChangedListener = onValueChangedListener
    }

    /**
     * Sets the range (min, max), the values (low, high) and the smallest gap between the two
     * handles. The single form uses only the low value. Ignored while the user drags a handle.
     */
    fun setCustomRangeValues(range: Pair<Int, Int>, values: Pair<Int, Int>, minDifference: Int) {
        if (draggedHandle != NONE) return
        rangeMin = range.first
        rangeMax = range.second
        this.minDifference = minDifference
        lowValue = values.first
        highValue = values.second
        invalidate()
    }

    /**
     * Colours the track: the first colour fills the part the value covers (below the handle, or
     * between the handles), the second one the rest of the track.
     */
    fun switchTrackAndTintColors(colors: Pair<Int, Int>) {
        tint = colors
        updateTrackLayer()
    }

    /**
     * Draws the slider as switched off, in the neutral colours. The handles still move.
     */
    fun switchOff() {
        switchedOff = true
        tint = usualTint
        updateTrackLayer()
    }

    /**
     * Undoes switchOff, back to the neutral colours.
     */
    fun reset() {
        switchedOff = false
        tint = usualTint
        updateTrackLayer()
    }

    private fun updateTrackLayer() {
        trackLayer = TrackLayer(trackWidth, tint.second, tint.first, singleSlider, switchedOff)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = (DEFAULT_HEIGHT_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(trackWidth.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    private val trackHeight: Int
        get() = height - paddingTop - paddingBottom

    private val trackX: Float
        get() = paddingLeft + (width - paddingLeft - paddingRight - trackWidth) / 2

    /**
     * Distance of a value's handle from the top of the track; values outside the range sit at
     * its ends.
     */
    private fun positionOf(value: Int): Float {
        if (rangeMax <= rangeMin) return trackHeight.toFloat()
        val fraction = (value - rangeMin).toFloat() / (rangeMax - rangeMin)
        return (1f - fraction.coerceIn(0f, 1f)) * trackHeight
    }

    private fun valueAt(position: Float): Int {
        if (trackHeight <= 0) return rangeMin
        val fraction = 1f - (position / trackHeight).coerceIn(0f, 1f)
        return rangeMin + (fraction * (rangeMax - rangeMin)).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (trackHeight <= 0) return
        val lowPosition = positionOf(lowValue)
        val highPosition = positionOf(highValue)
        canvas.save()
        canvas.translate(0f, paddingTop.toFloat())
        // The TrackLayer's "lower" position is the one nearer the top, the high value's.
        trackLayer.draw(canvas, trackHeight, lowPosition, highPosition, trackX)
        val centerX = trackX + trackWidth / 2
        val handleRadius = trackWidth / 4
        canvas.drawCircle(centerX, lowPosition.coerceIn(handleRadius, trackHeight - handleRadius), handleRadius, handlePaint)
        if (!singleSlider) {
            canvas.drawCircle(centerX, highPosition.coerceIn(handleRadius, trackHeight - handleRadius), handleRadius, handlePaint)
        }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val position = event.y - paddingTop
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                draggedHandle = if (singleSlider ||
                    abs(position - positionOf(lowValue)) <= abs(position - positionOf(highValue))
                ) LOW else HIGH
                movedHandle = false
                moveHandle(position)
            }
            MotionEvent.ACTION_MOVE -> moveHandle(position)
            MotionEvent.ACTION_UP -> {
                val moved = movedHandle
                draggedHandle = NONE
                movedHandle = false
                if (moved) onValueChangedListener?.onValueChanged(lowValue, highValue)
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> {
                draggedHandle = NONE
                movedHandle = false
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveHandle(position: Float) {
        // An empty range leaves nothing to pick.
        if (rangeMax <= rangeMin) return
        val value = valueAt(position)
        val newValue = when {
            draggedHandle == LOW && !singleSlider -> value.coerceAtMost(highValue - minDifference)
            draggedHandle == HIGH -> value.coerceAtLeast(lowValue + minDifference)
            else -> value
        }.coerceIn(rangeMin, rangeMax)
        if (draggedHandle == LOW && newValue != lowValue) {
            lowValue = newValue
            movedHandle = true
        } else if (draggedHandle == HIGH && newValue != highValue) {
            highValue = newValue
            movedHandle = true
        }
        invalidate()
    }

    abstract class OnValueChangedListener {
        abstract fun onValueChanged(minValue: Int, maxValue: Int)
    }

    companion object {
        /**
         * Corner radius of the TrackLayer; the track is twice as wide.
         */
        private const val TRACK_RADIUS = 45F

        /**
         * Height used when the layout leaves it to the view (wrap_content).
         */
        private const val DEFAULT_HEIGHT_DP = 300

        private const val NONE = 0
        private const val LOW = 1
        private const val HIGH = 2
    }
}
