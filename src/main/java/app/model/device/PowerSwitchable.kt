/*
 * Declares a single mutable Boolean on property for implementing types.
 */
package app.model.device

interface PowerSwitchable {
    var on: Boolean
}
