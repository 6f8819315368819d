package app.ui.widget.haptics

import android.os.SystemClock
import android.view.View
import kotlin.math.abs

abstract class ThrottledOnClickListener(
    private val minimumIntervalMillis: Long = 500L
) : View.OnClickListener {
    private var lastClickTimestamp: Long = 0

    override fun onClick(v: View) {
        val currentTimestamp = SystemClock.uptimeMillis()

        // A timestamp of 0 means there has been no click yet, so the first click always passes.
        if (lastClickTimestamp == 0L || abs(currentTimestamp - lastClickTimestamp) > minimumIntervalMillis) {
            v.performHapticClick()
            onThrottledClick(v)
        }

        // Updated even for suppressed clicks. Tapping every 300 ms keeps resetting the 500 ms
        // window, so only the first tap fires.
        lastClickTimestamp = currentTimestamp
    }

    abstract fun onThrottledClick(v: View)
}

/**
 * Set the callback to be invoked when the hosting view is clicked
 * with added haptic action and throttling. same as [View.setOnClickListener]
 * but with added haptic feedback + throttling.
 *
 * @param onClick - A callback which will be invoked when the view is clicked
 */
fun View.setThrottledOnClickListener(onClick: (view: View) -> Unit) {
    // Each call creates a listener with its own timestamp, so throttling applies per view.
    this.setOnClickListener(object : ThrottledOnClickListener() {
        override fun onThrottledClick(v: View) {
            onClick(v)
        }
    })
}
