/*
 * Declares the shade state and commands shared by a single Shade and a ShadeGroup, so callers can
 * drive either one the same way.
 */
package app.data.model.device.types.shade

import app.data.model.device.DeviceInterface

interface ShadeInterface : DeviceInterface {

    var open: Int
    var level: Int
    var tilt: Int

    fun pressButton(value : String)

    fun setShadeOpen(value: Int)

    var supportedButtons: MutableSet<String>
    var supportedMacros: MutableSet<String>
}
