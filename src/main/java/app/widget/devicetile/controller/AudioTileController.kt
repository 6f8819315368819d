/*
 * Turns an audio device into a tile with previous, play/pause and next buttons. Each button sends
 * a remote-control message through the backend, addressed to the device's id. The base
 * updateStartCenterEnd clears the three slots first, and this override then fills start, center
 * and end. The center icon and its click branch both read audio.isPlaying, but the icon is chosen
 * only when the tile is built, so it changes only when updateStartCenterEnd runs again.
 */
package app.widget.devicetile.controller

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import app.R
import app.core.net.socket.backend.JoshBackend
import app.model.device.Device
import app.model.device.reified.Audio

class AudioTileController(activity: Activity, backend: JoshBackend, device: Device) : DeviceTileController(activity, backend, device) {
    /**
     * The cast runs at construction and throws ClassCastException for any Device that is not an
     * Audio; DeviceTileController.from picks this class only for Audio devices.
     */
    val audio = device as Audio

    /**
     * Playback and transport use different message names: playback carries a state ("playing" or
     * "paused"), transport carries a step ("next" or "previous").
     */
    fun play() {
        backend.send(backend.messageBuilder.start("distributedAV-remoteControl-sendPlaybackCommand").put("command", "playing").put("targetID", device.id).build())
    }

    fun pause() {
        backend.send(backend.messageBuilder.start("distributedAV-remoteControl-sendPlaybackCommand").put("command", "paused").put("targetID", device.id).build())
    }

    fun next() {
        backend.send(backend.messageBuilder.start("distributedAV-remoteControl-sendTransportCommand").put("command", "next").put("targetID", device.id).build())
    }

    fun previous() {
        backend.send(backend.messageBuilder.start("distributedAV-remoteControl-sendTransportCommand").put("command", "previous").put("targetID", device.id).build())
    }

    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        // Clearing first means repeated calls replace the buttons instead of stacking duplicates
        // in the slots.
        super.updateStartCenterEnd(start, center, end)

        start.addView(ImageView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

            setImageResource(R.drawable.arrow_arrow_left_icon)
            // Fully opaque white tint over the icon.
            setColorFilter(Color.argb(255, 255, 255, 255))

            setOnClickListener { previous() }
        })

        end.addView(ImageView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

            setImageResource(R.drawable.arrow_arrow_right_icon)
            setColorFilter(Color.argb(255, 255, 255, 255))

            setOnClickListener { next() }
        })

        center.addView(ImageView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            setImageResource(R.drawable.device_ctrl_av_ctrl_play_icon_fill)

            // The icon shows the opposite action to the current state: pause while playing, play
            // otherwise.
            setImageResource(if (audio.isPlaying) R.drawable.device_ctrl_av_ctrl_pause_icon else R.drawable.device_ctrl_av_ctrl_play_icon_fill)
            setColorFilter(Color.argb(255, 255, 255, 255))

            setOnClickListener {
                // State is read at tap time, so the tap sends pause whenever the model says
                // playing, whatever icon is shown.
                if (audio.isPlaying) {
                    pause()
                } else {
                    play()
                }
            }
        })
    }
}
