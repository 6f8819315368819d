/*
 * Reports an audio device as active only when its raw JSON has playbackControl.playState equal to
 * the text "playing".
 */
package app.model.device.reified

import app.model.device.CapabilityDevice
import app.model.device.DeviceType
import com.fasterxml.jackson.databind.node.ObjectNode

class Audio(raw: ObjectNode, reifiedType: DeviceType, displayType: DeviceType) :
    CapabilityDevice(raw, reifiedType, displayType) {
    override val isActive: Boolean
        get() = raw.get("playbackControl")?.get("playState")?.asText() == "playing"

    /**
     * Any other or missing play state reads as paused, so paused is just the negation of active.
     */
    val isPaused: Boolean
        get() = !isActive

    val isPlaying: Boolean
        get() = isActive
}
