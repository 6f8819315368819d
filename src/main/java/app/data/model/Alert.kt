/*
 * Holds one alert parsed from server JSON and derives from its next execution time a clock string
 * and a color resource showing how soon it fires. parse builds an Alert from a JSON node, filling
 * missing fields with defaults and returning null if construction throws. The indicator color is
 * computed at construction and recomputed only when updateAlertIndicatorColor is called. delete
 * sends a deletealert action with this id through Josh.building.
 */
package app.data.model

import androidx.annotation.ColorRes
import app.R
import app.data.Josh
import app.utils.JoshLogger
import app.utils.TimeSeconds
import com.fasterxml.jackson.databind.JsonNode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Alert(val id: Long = -1L,
                 val name: String = "",
                 val type: AlertType? = null,
                 val creationTime: Long = -1L,
                 private val nextExecutionTime: Long = -1L,
                 val timeZone: String = "") {
    /**
     * This is declared outside the primary constructor, so it is left out of equals, hashCode and
     * copy arguments, and it goes stale as time passes until it is refreshed.
     */
    @ColorRes
    var alertIndicatorColor: Int

    /**
     * copy() also runs the constructor, so every copy gets a freshly computed color.
     */
    init {
        alertIndicatorColor = getTimeRemainingColor()
    }

    //Server sends seconds since 01/01/2001
    private val executionTimeEpoch: Long
        get() {
            return when {
                // Converts server seconds to Unix milliseconds by adding the offset and scaling by
                // 1000. A non-positive value yields 0, which callers treat as no time set.
                nextExecutionTime > 0 -> (nextExecutionTime + TimeSeconds.BASE_EPOCH_TIME) * 1000
                else -> 0
            }
        }

    val formattedServerExecuteTime: String?
        get() {
            if (executionTimeEpoch <= 0) return null

            val alarmTime = Date(executionTimeEpoch)
            // Formats in the device's default time zone and locale, for example "7:05 PM". The
            // timeZone field is not used here.
            val formatter: SimpleDateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
            return formatter.format(alarmTime)
        }

    fun updateAlertIndicatorColor() {
        alertIndicatorColor = getTimeRemainingColor()
    }

    @ColorRes
    fun getTimeRemainingColor(): Int {
        val remainingSeconds = getTimeRemainingSeconds()

        // The thresholds work like this: 30 s remaining gives red, 300 s gives orange, 1800 s
        // gives yellow, and 3600 s or more gives transparent. An unset or past time counts as 0 s
        // and so shows red.
        return when {
            remainingSeconds < 60 -> R.color.red_1
            remainingSeconds < 10 * 60 -> R.color.orange_1
            remainingSeconds < 60 * 60 -> R.color.yellow_1
            else -> R.color.transparent
        }
    }

    private fun getTimeRemainingSeconds(): Long {
        if (nextExecutionTime <= 0) return 0

        // This value is negative once the execution time has passed, and the when below clamps it
        // to 0.
        val diffInMillis: Long = executionTimeEpoch - System.currentTimeMillis()
        val seconds = diffInMillis / 1000

        return when {
            seconds > 0 -> seconds
            else -> 0L
        }
    }

    fun delete() {
        Josh.building.send(
            mutableMapOf<String, Any>(
                "action" to "deletealert",
                "alertid" to id
            )
        )
    }

    companion object {
        enum class AlertType(val text: String) {
            alarm("alarm"),
            timer("timer"),
            scheduledCommand("scheduled command")
        }

        fun parse(alertJson: com.fasterxml.jackson.databind.JsonNode) : Alert? {
            try {
                return Alert(
                    id = alertJson["id"]?.asLong() ?: -1,
                    name = alertJson["name"]?.asText() ?: "",
                    type = AlertType.entries.firstOrNull {
                        // The type string must equal an entry's text exactly, so "scheduled
                        // command" matches scheduledCommand, while an unknown or missing type
                        // leaves type null.
                        alertJson["type"]?.asText() == it.text
                    },
                    creationTime = alertJson["creationTime"]?.asLong() ?: -1,
                    nextExecutionTime = alertJson["nextExecutionTime"]?.asLong() ?: -1,
                    timeZone = alertJson["timeZone"]?.asText() ?: ""
                )
            } catch (e: Exception) {
                JoshLogger.e(
                    "REPOSITORY", "Exception in Alert.parse: $e | json: $alertJson"
                )
            }
            // This line is reached only after an exception has been logged.
            return null
        }
    }
}
