/*
 * Converts dp values to pixels using the system display density; Int.toPx keeps the fractional
 * result, while Float.dpToPx truncates it to an Int.
 */
@file:JvmName("GraphicsKt")

package app.utils

import android.content.res.Resources

fun Int.toPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}

fun Float.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
