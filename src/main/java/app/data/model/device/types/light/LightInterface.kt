/*
 * Contract shared by single lights and light groups. Each optional feature pairs a flag with its
 * value, and temperatureMin and temperatureMax go with temperature.
 */
package app.data.model.device.types.light

import app.data.model.device.DeviceInterface

interface LightInterface : DeviceInterface {

    // Main

    val subType: Light.SubType

    var isWhite: Boolean

    var brightness: Int

    val displayColor: Int?

    // Hue

    var hue: Int

    // Saturation

    val hasSaturation: Boolean
    var saturation: Int

    // Temperature

    var temperature: Int

    val temperatureMin: Int
    val temperatureMax: Int

    // Vibrancy

    var hasVibrancy: Boolean
    var vibrancy: Int

    // Effects

    var lightEffect: String?
    var lightEffects: List<String>

}
