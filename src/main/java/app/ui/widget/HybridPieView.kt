/*
 * Draws a square pie that fills clockwise from the top as progress grows, and once progress
 * reaches 100 it swaps the pie for a check mark behind a shrink-then-grow scale animation. All
 * three paints share one color read from the PieProgress style attribute. onDraw rebuilds the
 * bounding rect from the current size on each frame and chooses the pie or the tick by
 * isCompleted. setProgress stores the value and invalidates, and the grow half of the animation
 * flips isCompleted, whose observer invalidates again.
 */
package app.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.R
import kotlin.math.min
import kotlin.properties.Delegates

class HybridPieView : View {
    private lateinit var rect : RectF
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progress = 0.0f

    /**
     * The observer runs on every assignment but redraws only when the new value is true, so
     * setting it back to false does not trigger a redraw by itself.
     */
    var isCompleted by Delegates.observable(false) { _, _, value ->
        if (value) invalidate()
    }

    constructor(context: Context) : super(context) {
        init(context, null, -1, -1)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, -1, -1)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, -1)
    }

    /**
     * The first PieProgress attribute gives the color shared by all paints, falling back to the
     * white resource. The tick and outline paints stroke at width_circle_stroke. recycle in the
     * finally block releases the TypedArray even if a lookup throws.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.PieProgress, defStyleAttr, defStyleRes).apply {
            try {
                val color = getColor(0, context.resources.getColor(R.color.white, context.theme))
                progressPaint.color = color
                tickPaint.color = color
                tickPaint.style = Paint.Style.STROKE
                tickPaint.strokeCap = Paint.Cap.ROUND
                tickPaint.strokeWidth = this@HybridPieView.resources.getDimension(R.dimen.width_circle_stroke)
                strokePaint.color = color
                strokePaint.style = Paint.Style.STROKE
                strokePaint.strokeWidth = this@HybridPieView.resources.getDimension(R.dimen.width_circle_stroke)

            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the smaller of the two spec sizes for both sides and ignores the spec modes, so
        // the view is always square; a 300 by 200 spec gives 200 by 200.
        val size = min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        updateRect()
        if (!isCompleted) {
            // The sweep is 3.6 degrees per unit, starting at 270 degrees (twelve o'clock), so
            // progress 25 sweeps 90 degrees. useCenter set to true draws a filled wedge rather
            // than a bare arc.
            canvas.drawArc(rect, 270f, (3.6 * progress).toFloat(), true, progressPaint)
        } else {
            // The tick sits on an eighths grid of the view shifted down 10 px: from (2/8, 4/8)
            // down to (3.5/8, 5/8), then up to (6/8, 2/8).
            canvas.drawLine(width/8f*2, height/8f*4 + 10, width/8f*3.5f, height/8f*5 + 10, tickPaint)
            canvas.drawLine(width/8f*3.5f, height/8f*5 + 10, width/8f*6, height/8f*2 + 10, tickPaint)
        }
        super.onDraw(canvas)
    }

    fun setProgress(progress: Float) {
        this.progress =  progress
        invalidate()

        // Only the integer part is compared, so 100.5 also matches. Every call that matches starts
        // a new animation set.
        if (progress.toInt() == 100) {
            ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f)).setDuration(200).let { shrinkAnimator ->
                ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f)).setDuration(200).let { growAnimator ->

                    growAnimator.addListener(object: Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // The flag flips when the grow half starts, so the tick is drawn while
                            // the view is still at scale zero and grows into place.
                            isCompleted = true
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })

                    AnimatorSet().apply {
                        playSequentially(shrinkAnimator, growAnimator)
                        start()
                    }
                }
            }
        }
    }

    private fun updateRect() {
        // A new rect is built from the current width and height on every draw.
        this.rect = RectF(0f, 0f, width - 0f, height - 0f)
    }
}
