/*
 * A microphone whose switch state is the raw "mute" field, so on means muted and the mic counts as
 * active only while not muted.
 */
package app.model.device.reified

import app.R
import app.model.device.DeviceType
import app.model.device.LegacyDevice
import app.model.device.PowerSwitchable
import com.fasterxml.jackson.databind.node.ObjectNode

class Micro(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    LegacyDevice(raw, reifiedType, displayType), PowerSwitchable {

    override var on: Boolean
        get() {
            return raw["mute"]?.asBoolean() ?: false
        }
        set(value) {
            raw.put("mute", value)
        }

    override val isActive: Boolean
        get() = !on

    /**
     * The icon follows the mute state: on shows the muted mic icon, off shows the active one.
     */
    override val stateIcon: Int
        get() = if (on) R.drawable.other_icons_mic_muted_icon else R.drawable.other_icons_mic_active_icon

}
