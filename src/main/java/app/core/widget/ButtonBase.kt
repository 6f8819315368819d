/*
 * Base for text buttons: uppercase, centred 15sp text with 24 by 8 padding from toPx, plus a touch
 * animation that shrinks the view on press and restores it on release. Both animator sets are
 * built once here and reused for every touch, so subclasses only need to add a background and text
 * colour.
 */
package app.core.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import app.core.util.toPx

abstract class ButtonBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        isAllCaps = true
        gravity = Gravity.CENTER
        isClickable = true
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

        val px24 = 24.toPx().toInt()
        val px8 = 8.toPx().toInt()
        setPadding(px24, px8, px24, px8)

        // Each set runs scaleX and scaleY together over 300 ms; this one returns both to full
        // size.
        val resetAnimator = AnimatorSet()
        resetAnimator.play(ObjectAnimator.ofFloat(this, "scaleX", 1f).setDuration(300))
            .with(ObjectAnimator.ofFloat(this, "scaleY", 1f).setDuration(300))

        val pressedAnimator = AnimatorSet()
        // Pressing shrinks both axes to 0.8, so a 100 px wide button draws at 80 px around its
        // centre.
        pressedAnimator.play(ObjectAnimator.ofFloat(this, "scaleX", 0.8f).setDuration(300))
            .with(ObjectAnimator.ofFloat(this, "scaleY", 0.8f).setDuration(300))

        setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressedAnimator.start()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_HOVER_EXIT -> {
                        resetAnimator.start()
                    }
                }

                // Returning false leaves the event unconsumed, so TextView's own touch handling
                // still runs and click listeners still fire.
                return false
            }
        })
    }
}
