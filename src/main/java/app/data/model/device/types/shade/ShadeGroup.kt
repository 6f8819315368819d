/*
 * Presents the Shade instances among a list of devices as one shade. Getters combine the members'
 * values, and setters send one field change to a list of member IDs through
 * setDeviceListFieldValue. Level and tilt count and address only shades whose value is known,
 * while on, open, buttons and commands cover every shade. Nothing is stored on the group, so each
 * read reflects the members' current fields.
 */
package app.data.model.device.types.shade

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

class ShadeGroup(override val devices: List<Device>) : DeviceGroup(), ShadeInterface {

    /**
     * Members that are not Shade are ignored by every getter, setter and command here.
     */
    private fun getShades() = devices.filterIsInstance<Shade>()
    private fun getShadeIDs() = getShades().map { it.id }

    override val type : DeviceType
        get() = DeviceType.Shade
    override val name : String = "All Shades"

    override var on : Boolean
        get() = getShades().run { if (isEmpty()) { false } else {
            map { it.on }.contains(true)
        } }
        set(value) {
            setDeviceListFieldValue(getShadeIDs(), "on", value.toInt())
        }

    override val displayText: String
        get() = when (level) {
            -1 -> "Unknown"
            0 -> "Open"
            100 -> "Closed"
            else -> "${100 - level}%"
        }

    override var open: Int
        get() = getShades().run { if (isEmpty()) { -1 } else {
            map { it.open }.average().roundToInt()
        } }
        set(value) {
            setDeviceListFieldValue(getShadeIDs(), "open", value)
        }

    /**
     * Shades still at the -1 default are left out, so an unknown level does not pull the average
     * down.
     */
    private fun getLevelShades() = getShades().filter { it.level != -1 }

    override var level: Int
        get() = getLevelShades().run { if (isEmpty()) { -1 } else {
            // Levels 20 and 50 average to 35, and levels 20 and 51 give 35.5, which roundToInt
            // turns into 36.
            map { it.level }.average().roundToInt()
        } }
        set(value) {
            // Only shades with a known level receive the command, with the same 100 - value
            // inversion that Shade uses.
            setDeviceListFieldValue(
                getLevelShades().map { it.id },
                "level", (100 - value).sliderToDecimalValue()
            )
        }

    private fun getTiltShades() = getShades().filter { it.tilt != -1 }

    override var tilt: Int
        get() = getTiltShades().run { if (isEmpty()) { -1 } else {
            map { it.tilt }.average().roundToInt()
        } }
        set(value) {
            setDeviceListFieldValue(
                getTiltShades().map { it.id },
                "tilt", value.sliderToDecimalValue()
            )
        }

    /**
     * Builds a new union of the members' buttons on every read, so changes to the returned set are
     * not kept, and the setter does nothing.
     */
    override var supportedButtons: MutableSet<String>
        get() = getShades().flatMap { it.supportedButtons }
                            .toMutableSet()
        set(_) {}
    override var supportedMacros: MutableSet<String>
        get() = getShades().flatMap { it.supportedMacros }
            .toMutableSet()
        set(_) {}

    override fun pressButton(value : String) {
        setDeviceListFieldValue(getShadeIDs(), "pressbutton()", value)
    }

    override fun setShadeOpen(value: Int) {
        setDeviceListFieldValue(getShadeIDs(), "open", value)
    }

    /**
     * Unlike Shade, the group opens the shade controller whatever the members' online state, and
     * it passes every member ID.
     */
    override val controller: NavigationData get() {
        val bundle = Bundle().apply {
            putLongArray("deviceIDs", getShadeIDs().toLongArray())
            putSerializable("deviceType", DeviceType.Shade)
        }

        return NavigationData(R.id.shadeController, bundle)
    }
}
