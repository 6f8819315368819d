package app.ui.widget.haptics

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import app.data.Josh

abstract class HapticOnClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.performHapticClick()
        onHapticClick(v)
    }

    abstract fun onHapticClick(v: View)
}

/**
 * Set the callback to be invoked when the hosting view is clicked
 * with added haptic action. Same as [View.setOnClickListener] with extra haptic feedback.
 *
 * @param onClick - A callback which will be invoked when the view is clicked
 */
fun View.setHapticOnClickListener(onClick: (view: View) -> Unit) {
    this.setOnClickListener(object : HapticOnClickListener() {
        override fun onHapticClick(v: View) {
            onClick(v)
        }
    })
}

/**
 * Perform click haptic feedback on this [View].
 */
fun View.performHapticClick() {
    // The != true check treats a null setting as disabled.
    if (Josh.settings.hapticsEnabled.value != true)
        return

    // CONFIRM requires API 30 (R). Older devices fall back to a 10 ms vibration through the system
    // Vibrator.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    } else {
        (this.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(10)
    }
}
