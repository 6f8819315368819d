/*
 * Shifts the text baseline by the same amount when text is measured and when it is drawn, so
 * inline text sits centered beside taller content.
 */
package app.ui.widget

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Align text vertically with image span
 */
class CenterVerticalSpan : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    private fun getBaselineShift(tp: TextPaint): Int {
        // Ascent is negative, so ascent -30 with descent 8 gives (-30 + 8) / 2 = -11, which raises
        // the text by 11 px.
        return ((tp.ascent() + tp.descent()) / 2.toFloat()).toInt()
    }
}
