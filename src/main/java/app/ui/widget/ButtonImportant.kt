/*
 * A ButtonBase with the important-button background, whose text is white while enabled and
 * core_white_50 while disabled.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import app.R

class ButtonImportant @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ButtonBase(context, attrs, defStyleAttr) {
    private val white100 = ContextCompat.getColor(context, android.R.color.white)
    private val white50 = ContextCompat.getColor(context, R.color.core_white_50)

    init {
        setBackgroundResource(R.drawable.core_button_important_background)
        // Self-assignment goes through the overridden setEnabled, so the initial text color
        // follows the current enabled state.
        isEnabled = isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextColor(if (enabled) white100 else white50)
    }
}
