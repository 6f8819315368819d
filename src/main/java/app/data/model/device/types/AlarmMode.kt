/*
 * String constants for alarm modes: disarmed, five armed variants and a manual trigger.
 */
package app.data.model.device.types

object AlarmMode {
    const val DISARMED               = "disarmed"
    const val ARMED_HOME             = "armedHome"
    const val ARMED_AWAY             = "armedAway"
    const val ARMED_NIGHT            = "armedNight"
    const val ARMED_CUSTOM_BYPASS    = "armedCustomBypass"
    const val ARMED_VACATION         = "armedVacation"
    const val MANUAL_TRIGGER         = "manualTrigger"
}
