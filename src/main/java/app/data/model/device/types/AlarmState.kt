/*
 * String constants for alarm states: the AlarmMode values except manualTrigger, plus arming,
 * disarming, pending, alerted and unknown.
 */
package app.data.model.device.types

object AlarmState {
    const val DISARMED               = "disarmed"
    const val DISARMING              = "disarming"
    const val ARMING                 = "arming"
    const val ARMED_HOME             = "armedHome"
    const val ARMED_AWAY             = "armedAway"
    const val ARMED_NIGHT            = "armedNight"
    const val ARMED_CUSTOM_BYPASS    = "armedCustomBypass"
    const val ARMED_VACATION         = "armedVacation"
    const val PENDING                = "pending"
    const val ALERTED                = "alerted"
    const val UNKNOWN                = "unknown"
}
