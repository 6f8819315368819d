package app.utils

object TimeMillis {
    /**
     * Long milliseconds; derived values divide exactly, e.g. HALF_SECOND = 1_000 / 2 = 500.
     */
    const val ONE_HOUR = 3_600_000L             // 1 hour        in milli
    const val ONE_MINUTE = 60_000L              // 1 minute      in milli
    const val ONE_SECOND = 1_000L               // 1 second      in milli
    const val HALF_SECOND = ONE_SECOND / 2      // half of a sec in milli
    const val TWO_SECONDS = ONE_SECOND * 2      // two sec       in milli
    const val THREE_SECONDS = ONE_SECOND * 3    // three sec     in milli
    const val FOUR_SECONDS = ONE_SECOND * 4     // four sec      in milli
    const val FIVE_SECONDS = ONE_SECOND * 5     // five sec      in milli
    const val TEN_SECONDS = ONE_SECOND * 10     // ten sec       in milli
    const val FIFTEEN_SECONDS = ONE_SECOND * 15 // fifteen sec   in milli

    /**
     * CROSSFADE_SHORT is 500 ms, CROSSFADE_LONG 1_000 ms.
     */
    const val CROSSFADE_SHORT = ONE_SECOND / 2  // crossfade in short time
    const val CROSSFADE_LONG = ONE_SECOND       // crossfade in long time

    /**
     * Throttle intervals in milliseconds.
     */
    const val THROTTLE_FAST = 300L              //throttle timing
    const val THROTTLE_MEDIUM = 750L
    const val THROTTLE_SLOW = 1_000L
}
