/*
 * A ButtonBase on the normal importance background whose text is blue_1 when enabled and
 * core_white_50 when disabled.
 */
package app.core.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import app.R

class ButtonNormalImportance @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ButtonBase(context, attrs, defStyleAttr) {

    private val blue = ContextCompat.getColor(context, R.color.blue_1)
    private val white = ContextCompat.getColor(context, R.color.core_white_50)

    init {
        setBackgroundResource(R.drawable.core_button_normal_importance_background)
        // Reassigning isEnabled runs the override once so the initial text colour matches the
        // enabled state.
        isEnabled = isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextColor(if (enabled) blue else white)
    }
}
