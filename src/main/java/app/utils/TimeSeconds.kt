package app.utils

object TimeSeconds {
    /**
     * Int seconds, unlike the Long milliseconds in TimeMillis.
     */
    const val ONE_HOUR = 3600
    const val TEN_MINUTES = 600
    const val ONE_MINUTE = 60

    // seconds from the Unix epoch to 2001-01-01 00:00:00 UTC
    const val BASE_EPOCH_TIME = 978_307_200
}
