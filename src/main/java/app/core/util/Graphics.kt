package app.core.util

import android.content.res.Resources

class Graphics {
    companion object {
        /**
         * Both overloads delegate to toPx, so Int and Float inputs share one conversion.
         */
        fun d2p(dips: Int) = dips.toPx()

        fun d2p(dips: Float) = dips.toPx()
    }
}

/**
 * Density-independent pixels to pixels, by the system display density.
 */
fun Int.toPx(): Float = this * Resources.getSystem().displayMetrics.density

fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density
