/*
 * Sizes a DialogFragment's window, either as a panel pinned to the end edge at two-thirds of the
 * screen width or as full screen. Both do nothing while the dialog or its window is still null.
 */
package app.utils.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

fun DialogFragment.setRoomDashSmallScreen() {
    // Measures the whole display rather than the app window. For example, 1080 px gives 723.6,
    // which is truncated to 723.
    val width: Float = Resources.getSystem().displayMetrics.run {
        Rect(0, 0, widthPixels, heightPixels)
    }.width() * 0.67F
    dialog?.window?.apply {
        setGravity(Gravity.END)
        setLayout(
            width.toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}

fun DialogFragment.setRoomDashFullScreen() {
    dialog?.window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
