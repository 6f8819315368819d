/*
 * A zero-width view whose height follows the top system-bar inset, starting at 56 px until insets
 * arrive. On API 30 and later it reads the system-bar inset ignoring visibility, so the height
 * holds even when the bars are hidden; older versions use the system window top inset. The insets
 * are passed on unconsumed.
 */
package app.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

class StatusBarSpacer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var statusHeight = 56

    init {
        setOnApplyWindowInsetsListener { _, insets ->
            statusHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).top
            } else {
                insets.systemWindowInsetTop
            }
            insets
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, statusHeight)
    }
}
