package app.core.util

class Graphics {
    companion object {
        /**
         * Both overloads delegate to toPx, so Int and Float inputs share one conversion.
         */
        fun d2p(dips: Int) = toPx(dips)

        fun d2p(dips: Float) = toPx(dips)
    }
}
