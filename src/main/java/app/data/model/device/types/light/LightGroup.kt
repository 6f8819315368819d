/*
 * Presents a list of devices as one light: only the Light instances count, and every property is
 * recomputed from them on each read. A flag such as on or isWhite is true if any light has it set.
 * A number is the rounded average over only the lights that support that feature. Setters send a
 * value to the IDs of matching lights through setDeviceListFieldValue. The controller packs all
 * light IDs into a navigation bundle, so one screen can drive the whole group.
 */
package app.data.model.device.types.light

import android.graphics.Color
import android.os.Bundle

import app.R
import app.data.model.device.Device
import app.data.model.device.DeviceGroup
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.data.model.device.setDeviceListFieldValue
import app.utils.extensions.sliderToDecimalValue
import app.utils.extensions.toInt
import kotlin.math.roundToInt

class LightGroup(override val devices: List<Device>) : DeviceGroup(), LightInterface {

    override var lightEffect: String? = null
    override var lightEffects: List<String> = emptyList()

    val lights: List<Light> get() = devices.filterIsInstance<Light>()
    private val lightIDs: List<Long> get() = lights.map { it.id }

    override val type: DeviceType get() = DeviceType.Light

    override var on: Boolean
        get() = lights.isNotEmpty() && lights.map { it.on }.contains(true)
        set(value) { setDeviceListFieldValue(lightIDs, "on", value.toInt()) }

    override val subType: Light.SubType get() {
        val subTypes = lights.map { it.subType }
        // The checks run in order of precedence; Coloronly and Temperature lights together count
        // as Color, since between them they cover both. An empty group falls through to Binary.
        return if(subTypes.contains(Light.SubType.Color) || (subTypes.contains(Light.SubType.Coloronly) &&
                    subTypes.contains(Light.SubType.Temperature))) Light.SubType.Color
            else if(subTypes.contains(Light.SubType.Coloronly)) Light.SubType.Coloronly
            else if(subTypes.contains(Light.SubType.Temperature)) Light.SubType.Temperature
            else if(subTypes.contains(Light.SubType.Dimmable)) Light.SubType.Dimmable
            else Light.SubType.Binary
    }

    override var isWhite: Boolean
        get() = lights.isNotEmpty() && lights.map { it.isWhite }.contains(true)
        set(value) { }

    private val brightLights get() = lights.filter { it.subType != Light.SubType.Binary }
    /**
     * Binary lights are left out of the average, so lights at 40 and 61 give 50.5, which rounds to
     * 51. The setter still sends the converted slider value to every light in the group.
     */
    override var brightness: Int
        get() = if(brightLights.isNotEmpty()) brightLights.map { it.brightness }.average().roundToInt() else 0
        set(value) { setDeviceListFieldValue(lightIDs, "brightness", value.sliderToDecimalValue()) }

    private val hueLights get() = lights.filter { it.hasHue }
    /**
     * Unlike brightness, the hue, saturation, temperature and vibrancy setters only write to the
     * lights that report that feature.
     */
    override var hue: Int
        get() = if(hueLights.isNotEmpty()) hueLights.map { it.hue }.average().roundToInt() else 0
        set(value) { setDeviceListFieldValue(hueLights.map { it.id }, "hue", value) }

    private val saturatedLights get() = lights.filter { it.hasSaturation }
    override val hasSaturation: Boolean
        get() = saturatedLights.isNotEmpty()
    override var saturation: Int
        get() = if(hasSaturation) saturatedLights.map { it.saturation }.average().roundToInt() else 0
        set(value) { setDeviceListFieldValue(saturatedLights.map { it.id }, "saturation", value.sliderToDecimalValue()) }

    private val temperatureLights get() = lights.filter { it.hasTemperature }
    override var temperature: Int
        get() = if(temperatureLights.isNotEmpty()) temperatureLights.map { it.temperature }.average().roundToInt() else 0
        set(value) { setDeviceListFieldValue(temperatureLights.map { it.id }, "colortemperature", value) }
    /**
     * The bounds are taken over all lights, not only those with hasTemperature, so the range
     * covers the widest span. An empty group gives 0 for both.
     */
    override val temperatureMin: Int
        get() = lights.map { it.temperatureMin }.minOrNull() ?: 0
    override val temperatureMax: Int
        get() = lights.map { it.temperatureMax }.maxOrNull() ?: 0

    private val vibrantLights get() = lights.filter { it.hasVibrancy }
    override var hasVibrancy: Boolean
        get() = vibrantLights.isNotEmpty()
        set(value) { }
    override var vibrancy: Int
        get() = if(vibrantLights.isNotEmpty()) vibrantLights.map { it.vibrancy }.average().roundToInt() else -1
        set(value) { setDeviceListFieldValue(vibrantLights.map { it.id }, "vibrancy", value) }

    /**
     * An on group of dimmable lights averaging 51 shows "51%", an all-Binary group shows "ON", and
     * an off group shows "OFF".
     */
    override val displayText get() = if(on) if(subType == Light.SubType.Binary) "ON" else "$brightness%" else "OFF"

    override val displayColor: Int? get() = Color.WHITE

    /**
     * If any member uses the light controller, the whole group opens there, so the richer screen
     * wins. Otherwise it falls back to the switch controller.
     */
    override val controller: NavigationData
        get() {
            val bundle = Bundle().apply {
                putLongArray("deviceIDs", lightIDs.toLongArray())
                putSerializable("deviceType", DeviceType.Light)
            }
            val destinations = lights.map { it.controller.destination }
            return if(destinations.contains(R.id.lightController)) NavigationData(R.id.lightController, bundle)
            else NavigationData(R.id.switchController, bundle)
        }

    override val name get() = "All Lights"

}
