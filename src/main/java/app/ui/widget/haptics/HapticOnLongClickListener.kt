package app.ui.widget.haptics

import android.view.View

abstract class HapticOnLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        v.performHapticClick()
        // The callback's result is passed through. If it returns false, the event stays
        // unconsumed, but feedback has already played.
        return onHapticLongClick(v)
    }

    abstract fun onHapticLongClick(v: View): Boolean
}

/**
 * Set the callback to be invoked when the hosting view is long clicked
 * with added haptic action. Same as [View.setOnLongClickListener] with extra haptic feedback.
 *
 * @param onClick - A callback which will be invoked when the view is long clicked
 */
fun View.setHapticOnLongClickListener(onClick: (view: View) -> Boolean) {
    this.setOnLongClickListener(object : HapticOnLongClickListener() {
        override fun onHapticLongClick(v: View): Boolean {
            return onClick(v)
        }
    })
}
