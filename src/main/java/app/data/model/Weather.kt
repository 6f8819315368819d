/*
 * Pairs a temperature with an icon; NONE holds the -1 defaults of both.
 */
package app.data.model

data class Weather(
    val temp: Int = -1,
    val icon: Int = -1
) {
    companion object {
        val NONE: Weather = Weather()
    }
}
