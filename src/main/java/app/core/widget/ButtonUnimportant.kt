/*
 * A ButtonBase drawn on the core_button_unimportant_background drawable, otherwise identical to
 * its base.
 */
package app.core.widget

import android.content.Context
import android.util.AttributeSet

import app.R

class ButtonUnimportant @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ButtonBase(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.drawable.core_button_unimportant_background)
    }
}
