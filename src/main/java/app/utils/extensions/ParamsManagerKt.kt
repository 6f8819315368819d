/*
 * Every access builds new centered wrap-content FrameLayout params, so callers can change them
 * without sharing them.
 */
package app.utils.extensions

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

val frameLayoutParams get() = FrameLayout.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
).apply {
    gravity = Gravity.CENTER
}
