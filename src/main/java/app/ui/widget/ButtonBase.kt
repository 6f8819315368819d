/*
 * Abstract base for text buttons that sets all-caps, centered, clickable text with 15 by 10
 * padding converted through toPx. Background and text color are left to subclasses.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import app.utils.toPx

abstract class ButtonBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        isAllCaps = true
        gravity = Gravity.CENTER
        isClickable = true
        setPadding(15.toPx().toInt(), 10.toPx().toInt(), 15.toPx().toInt(), 10.toPx().toInt())
    }
}
