/*
 * A small all-caps button with the unimportant-button background and 12sp text. It shrinks to 80%
 * over 300 ms on touch down and returns to full size on release, hover exit or cancel. It does not
 * extend ButtonBase and sets its own padding and text style here, and no text color is set in this
 * class.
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

import app.R
import app.utils.toPx

class ButtonOthers @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setBackgroundResource(R.drawable.core_button_unimportant_background)
        isAllCaps = true
        gravity = Gravity.CENTER
        isClickable = true
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setPadding(24.toPx().toInt(), 8.toPx().toInt(), 24.toPx().toInt(), 8.toPx().toInt())

        // Only end values are given, so each animation starts from the scale the view has when it
        // starts. If a press ends halfway through the shrink, the button grows back from about
        // 0.9.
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
            // Returning false keeps the event unconsumed, so click handling still runs after the
            // animation starts.
            false
        }
    }
}
