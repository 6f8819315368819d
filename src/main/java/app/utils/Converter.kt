/*
 * Turns a seek position and track duration into a percentage.
 */
package app.utils

object Converter {
    @JvmStatic
    fun getTrackProgress(seek: Long, trackDuration: Long): Float {
        // Zero duration and a seek at or past the end give 0; seek 30 of 120 gives 25.
        return if (trackDuration == 0L || (seek >= trackDuration)) {
            0f
        } else {
            (seek.toFloat() * 100.0 / trackDuration.toFloat()).toFloat()
        }
    }
}
