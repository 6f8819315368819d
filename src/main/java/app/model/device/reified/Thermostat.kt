/*
 * A thermostat that counts as on and active whenever its raw "hvacmode" text is anything other
 * than "off".
 */
package app.model.device.reified

import app.model.device.DeviceType
import app.model.device.LegacyDevice
import app.model.device.PowerSwitchable
import com.fasterxml.jackson.databind.node.ObjectNode

class Thermostat(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    LegacyDevice(raw, reifiedType, displayType), PowerSwitchable {

    override var on: Boolean
        get() = raw["hvacmode"]?.asText() != "off"
        set(value) {}

    override val isActive: Boolean
        get() = raw["hvacmode"]?.asText() != "off"

}
