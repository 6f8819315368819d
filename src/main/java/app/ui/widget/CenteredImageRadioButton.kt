/*
 * A radio button that shows the drawable from its styleable attributes inline at the start of its
 * label. The drawable sits in an ImageSpan on a leading space, and CenterVerticalSpan centers the
 * rest of the label. The setText override adds that space to every text it receives, so init drops
 * one character from the text the super constructor already set before setting it again. The
 * drawable receives the button's drawable state, and verifyDrawable accepts it.
 */
package app.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton

import app.R

/**
 * RadioButton with a centered image
 */
class CenteredImageRadioButton : AppCompatRadioButton {
    private var drawable: Drawable? = null
    private var imageSpan: ImageSpan? = null

    constructor(context: Context) : super(context) {
        init(context, null, -1)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, -1)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CenteredImageRadioButton,
                defStyle,
                0
            ).apply {
                // Index 0 reads the first attribute in the CenteredImageRadioButton styleable
                // array.
                drawable = getDrawable(0)
                recycle()
            }
        }

        if (drawable != null) {
            imageSpan = ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE)
            // ImageSpan sizes itself from the drawable bounds, so the image is radio_button_size
            // square.
            val size: Int = resources.getDimension(R.dimen.radio_button_size).toInt()
            drawable!!.setBounds(0, 0, size, size)

            // The super constructor has already passed the label through the override with a null
            // span. Label "A" became " A", becomes "A" here and then " A" again, this time with
            // the image span.
            text = text.subSequence(1, text.length)
        }
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        var localText = text
        val localType = type
        localText = SpannableString(" $localText")

        // The cast holds because localText was just wrapped in a SpannableString.
        val ssb = localText as Spannable
        ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The span starts at 1 so only the label, and not the image character, has its baseline
        // shifted.
        ssb.setSpan(CenterVerticalSpan(), 1, ssb.length, 0)
        localText = ssb

        super.setText(localText, localType)
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        drawable?.jumpToCurrentState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        drawable?.state = drawableState
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Accepting this drawable lets its invalidations redraw the button.
        return if (drawable != null) super.verifyDrawable(who) || who === drawable else super.verifyDrawable(
            who
        )
    }
}
