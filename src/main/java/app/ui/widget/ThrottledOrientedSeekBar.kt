/*
 * A color-picker seek bar that passes values to a single picked listener through a 300 ms debounce
 * and can paint its track with a hue bitmap. Its change listener records whether the user is
 * dragging and feeds every progress change into the debounced callback. The programmatic setMin,
 * setMax and setProgress detach that listener around the super call so they are not reported, and
 * setProgress is ignored outright while the user drags. A touch that starts more than 50 px
 * outside the thumb bounds is refused.
 */
package app.ui.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.SeekBar
import app.R
import app.utils.extensions.debounce
import com.azeesoft.lib.colorpicker.BitmapsGenerator
import com.azeesoft.lib.colorpicker.OrientedSeekBar
import com.azeesoft.lib.colorpicker.Stools
import kotlinx.coroutines.MainScope

class ThrottledOrientedSeekBar : OrientedSeekBar {
    private var userInteracting = false

    private var onValuePickedListener: OnValuePickedListener? = null

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        // setProgress reads this flag to drop programmatic updates while the user drags.
        override fun onStopTrackingTouch(seekBar: SeekBar) {userInteracting = false;}
        override fun onStartTrackingTouch(seekBar: SeekBar) { userInteracting = true;}
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Programmatic changes never reach this point because the listener is detached while
            // they run.
            onProgressUpdateReceived(progress)
        }
    }

    /**
     * Wraps the forwarding lambda from updateProgress with debounce(300, MainScope()).
     */
    val onProgressUpdateReceived = debounce(300, MainScope(), updateProgress())

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val size = 50

        val left = thumb.bounds.left - size
        val right = thumb.bounds.right + size
        val top = thumb.bounds.top - size
        val bottom = thumb.bounds.bottom + size

        // Only ACTION_DOWN is filtered. With thumb bounds from left 100 to right 140, x is
        // accepted from 50 to 190. Returning false leaves the gesture for the views behind.
        if (event?.action == MotionEvent.ACTION_DOWN && (event.x < left || event.x > right || event.y > bottom || event.y < top))
            return false

        return super.onTouchEvent(event)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    override fun setMin(min: Int) {
        detachSeekBarListener()
        super.setMin(min)
        attachSeekBarListener()
    }
    override fun setMax(max: Int) {
        detachSeekBarListener()
        super.setMax(max)
        attachSeekBarListener()
    }
    override fun setProgress(progress: Int) {
        // The value is dropped rather than deferred, so it is not applied after the drag ends.
        if (userInteracting) return
        detachSeekBarListener()
        super.setProgress(progress)
        attachSeekBarListener()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // The first DebouncedOrientedSeekBar attribute is the hue flag, false by default.
        // minSizePx lives in the companion, so each instance's init overwrites one shared value.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.DebouncedOrientedSeekBar, 0, 0)
        val hueDrawableEnabled = styledAttributes.getBoolean(0, false)
        styledAttributes.recycle()
        minSizePx = Stools.dipToPixels(context, MIN_SIZE_DIP.toFloat()).toInt()
        mContext = context

        /**
         * onGlobalLayout will be called upon rendering of the view, here we grab its width/height
         */
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits for a layout with a real size. After that the listener is removed whether
                // or not the hue flag is set.
                if (measuredHeight == 0 || measuredWidth == 0)
                    return
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (!hueDrawableEnabled)
                    return
                /**
                 * Generate a hue bitmap from the measured width and the ultra-thin progress thickness
                 */
                if (orientation == 1)
                    progressDrawable = BitmapDrawable(BitmapsGenerator.getHueBitmap(measuredWidth, resources.getDimensionPixelSize(R.dimen.progress_drawable_ultra_thin)))
                else
                    progressDrawable = BitmapDrawable(BitmapsGenerator.getHueBitmap(resources.getDimensionPixelSize(R.dimen.progress_drawable_ultra_thin), measuredWidth))
            }
        })

        attachSeekBarListener()
    }

    /**
     * Both helpers write the single change-listener slot, so attaching replaces any listener set
     * from outside.
     */
    private fun attachSeekBarListener() = setOnSeekBarChangeListener(seekBarListener)
    private fun detachSeekBarListener() = setOnSeekBarChangeListener(null)

    fun setOnValuePickedListener(onValuePickedListener: ThrottledOrientedSeekBar.OnValuePickedListener?) {
        this.onValuePickedListener = onValuePickedListener
    }

    private fun updateProgress() : (Int) -> Unit {
        // The lambda reads onValuePickedListener each time it runs, so a listener set later still
        // receives debounced values.
        return { progress ->
            onValuePickedListener?.onPicked(progress)
        }
    }

    interface OnValuePickedListener {
        fun onPicked(value: Int)
    }

    companion object {
        /**
         * Min seek bar size in DIP
         */
        private const val MIN_SIZE_DIP = 200

        /**
         * Min size in PX calculated from DIP
         */
        private var minSizePx = 0

    }

    private lateinit var mContext: Context

}

/**
 * Sets a listener to receive notifications of when
 * a value is picked.
 *
 **/
fun ThrottledOrientedSeekBar.setValuePickedListener(onValueChange: (value: Int) -> Unit) {
    // Adapts a Kotlin lambda to OnValuePickedListener and replaces any listener already set.
    this.setOnValuePickedListener(object : ThrottledOrientedSeekBar.OnValuePickedListener {
        override fun onPicked(value: Int) {
            onValueChange(value)
        }
    })
}
