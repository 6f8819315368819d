/*
 * String constants for alarm PIN kinds: none, numeric or string.
 */
package app.data.model.device.types

object AlarmPinType {
    const val NONE    = "none"
    const val NUMERIC = "numeric"
    const val STRING  = "string"
}
