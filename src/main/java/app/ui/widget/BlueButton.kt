/*
 * A text button that shrinks to 80% scale over 300 ms when a touch goes down and grows back to
 * full size on release, hover exit or cancel. Its text is white while enabled and core_white_50
 * while disabled. Both colors are resolved once, when the view is built, and setEnabled reuses
 * them.
 */
package app.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import app.R
import app.utils.toPx

class BlueButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val white100 = ContextCompat.getColor(context, android.R.color.white)
    private val white50 = ContextCompat.getColor(context, R.color.core_white_50)

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        isClickable = true
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setPadding(24.toPx().toInt(), 8.toPx().toInt(), 24.toPx().toInt(), 8.toPx().toInt())

        // Both animators are built once and reused for every touch. Each sets only an end value,
        // so a release during the shrink animates back to 1 from the partial scale reached so far.
        val scaleUpAnimator = AnimatorSet()
        scaleUpAnimator.play(ObjectAnimator.ofFloat(this, "scaleX", 1f).setDuration(300))
            .with(ObjectAnimator.ofFloat(this, "scaleY", 1f).setDuration(300))

        val scaleDownAnimator = AnimatorSet()
        scaleDownAnimator.play(ObjectAnimator.ofFloat(this, "scaleX", 0.8f).setDuration(300))
            .with(ObjectAnimator.ofFloat(this, "scaleY", 0.8f).setDuration(300))

        setOnTouchListener { _, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    scaleDownAnimator.start()
                }
                MotionEvent.ACTION_HOVER_EXIT, MotionEvent.ACTION_CANCEL -> {
                    scaleUpAnimator.start()
                }
                MotionEvent.ACTION_UP -> {
                    scaleUpAnimator.start()
                }
            }
            // Returning false leaves the event unconsumed, so the view's own press and click
            // handling still runs.
            false
        }
        setBackgroundResource(R.drawable.core_button_important_background)
        // Assigning isEnabled to itself runs the overridden setEnabled, which applies the text
        // color for the current state now that both color fields are loaded.
        isEnabled = isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextColor(if (enabled) white100 else white50)
    }
}
