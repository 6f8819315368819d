package app.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import app.R

/**
 * A ButtonBase with the normal-importance background, whose text is blue_1 while enabled and
 * core_white_50 while disabled.
 */
class ButtonNormalImportance @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ButtonBase(context, attrs, defStyleAttr) {
    private val blue = ContextCompat.getColor(context, R.color.blue_1)
    private val white = ContextCompat.getColor(context, R.color.core_white_50)

    init {
        setBackgroundResource(R.drawable.core_button_normal_importance_background)
        // Self-assignment goes through the overridden setEnabled, so the initial text color
        // follows the current enabled state.
        isEnabled = isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextColor(if (enabled) blue else white)
    }
}
