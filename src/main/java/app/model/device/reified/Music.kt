/*
 * A music device that reports inactive whatever its raw JSON holds, adding nothing else to the
 * legacy base.
 */
package app.model.device.reified

import app.model.device.DeviceType
import app.model.device.LegacyDevice
import com.fasterxml.jackson.databind.node.ObjectNode

class Music(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    LegacyDevice(raw, reifiedType, displayType) {
    override val isActive: Boolean
        get() = false
    }
