/*
 * Gathers developer diagnostics as strings: socket address and state, a shortened auth token, app
 * state, firmware details, system and app uptime, IP address and a fixed build label. Every
 * property is a getter, so each read queries its source again instead of caching a value.
 */
package app.utils

import android.content.Context
import android.os.Process
import android.os.SystemClock

import app.core.Network
import app.data.Josh

import java.time.Instant
import java.util.Date
import java.util.Locale

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

object DevInfo {
    private const val INFO_UNAVAILABLE = "Unavailable"

    val socketURL: String
        get() = Josh.building.socketURL

    val socketState: String
        get() = Network.socketState.toString()

    /**
     * Only the first 16 characters of the token are exposed; a shorter token is returned whole.
     */
    val authToken: String
        get() = Josh.user.getToken().take(16)

    val appState: String
        get() = Josh.getAppState().toString()

    /**
     * Falls back to the Unavailable text when the hardware helper returns null.
     */
    val firmwareVersion: String
        get() = Zykronix().getFirmwareVersion() ?: INFO_UNAVAILABLE

    val firmwareDate: String
        get() = Zykronix().getFirmwareBuildDate() ?: INFO_UNAVAILABLE

    val systemUpTime: String
        get() {
            val uSecs = SystemClock.elapsedRealtime()
            return formatUpTime(uSecs)
        }

    val appUptime: String
        get() {
            val now = SystemClock.elapsedRealtime()
            // Process start time is on the same elapsed-realtime clock, so the difference is the
            // time since this process started, deep sleep included.
            val uptime = now - Process.getStartElapsedRealtime()
            return formatUpTime(uptime)
        }

    fun getIpAddress(context: Context): String {
        // Touchscreen hardware asks the hardware helper for the address; all other hardware reads
        // it from the Wi-Fi client.
        return if (Constants.isTouchscreenHardware()) {
            Zykronix().getIpAddress(context)
        } else
            WifiClient(context).getWifiIPAddress().toString()
    }

    /**
     * Splits a millisecond count into hours, minutes, seconds and milliseconds by subtracting each
     * whole unit in turn. Hours are not wrapped into days: for example, 90061001 ms gives 25h 01m
     * 01s 001ms.
     */
    private fun formatUpTime(uSecs: Long): String {
        var u = uSecs.milliseconds

        val hours = u.inWholeHours
        u -= hours.hours
        val minutes = u.inWholeMinutes
        u -= minutes.minutes
        val seconds = u.inWholeSeconds
        u -= seconds.seconds
        val milliSecs = u.inWholeMilliseconds

        return String.format(
            Locale.US,
            "%dh %02dm %02ds %03dms",
            hours,
            minutes,
            seconds,
            milliSecs
        )
    }

    /**
     * Converts epoch milliseconds to a Date and uses its toString(), so the text follows the
     * device's default time zone.
     */
    fun formatDateTime(milliSecs: Long): String = Instant
        .ofEpochMilli(milliSecs)
        .let { Date.from(it) }
        .toString()

    val buildInfo: String
        get() = "7051399f2 | 01-15-2025 14:25"
}
