/*
 * Shows a video device as a tile with a power icon in the center, drawn opaque white while the
 * device is active and half-transparent grey otherwise. Tapping the tile or the icon calls toggle,
 * which reads video.isActive and sends a distributedAV-remoteControl-setOnOff request with the
 * opposite on flag, targeted by device id.
 */
package app.widget.devicetile.controller

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import app.R
import app.core.net.socket.backend.JoshBackend
import app.model.device.Device
import app.model.device.reified.Video

class VideoTileController(activity: Activity, backend: JoshBackend, device: Device) : app.widget.devicetile.controller.DeviceTileController(activity, backend, device) {

    /**
     * This is the same object as device, cast once; it throws ClassCastException for any other
     * device type.
     */
    private val video = device as Video

    private fun on() {
        val message = backend.messageBuilder.start("distributedAV-remoteControl-setOnOff")
                .put("on", true)
                .put("targetID", device.id)
                .build()
        backend.send(message)
    }

    private fun off() {
        val message = backend.messageBuilder.start("distributedAV-remoteControl-setOnOff")
                .put("on", false)
                .put("targetID", device.id)
                .build()
        backend.send(message)
    }

    private fun toggle() {
        // The choice comes from the local isActive flag, which these methods never change, so
        // repeated taps before it changes send the same request.
        if (video.isActive)
            off()
        else
            on()
    }

    override fun updateRoot(view: View) {
        view.setOnClickListener { toggle() }
    }

    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)

        val imageView = ImageView(activity)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.setImageResource(R.drawable.icon_power)
        if (video.isActive)
            imageView.setColorFilter(Color.argb(255, 255, 255, 255))
        else
            imageView.setColorFilter(Color.argb(128, 128, 128, 128))

        imageView.setOnClickListener { toggle() }
        center.addView(imageView)
    }
}
