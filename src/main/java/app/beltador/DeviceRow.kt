/*
 * Fixes six display strings for a Device once, so sorting and binding read stored values.
 */
package app.beltador

import app.model.device.Device

class DeviceRow(val device: Device) {
    val c1 = device.javaClass.name.split(".").last()
    val c2 = device.reifiedType.name
    val c3 = device.reifiedType.category.name
    val c4 = device.name
    val c5 = device.id.toString()
    val c6 = device.raw["driver"]?.asText() ?: "null"
}
