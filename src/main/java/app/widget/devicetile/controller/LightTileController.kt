/*
 * Shows a light as a tile whose root tap and center switch both send a setdevice message that
 * flips the "on" field, with the formatted brightness as subtitle.
 */
package app.widget.devicetile.controller

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.core.net.socket.backend.JoshBackend
import app.model.device.Device
import app.model.device.reified.Light

class LightTileController(activity: Activity, backend: JoshBackend, device: Device) : DeviceTileController(activity, backend, device) {
    val light = device as Light

    /**
     * Sends 1 when light.on is false and 0 when it is true, read at call time. The local model is
     * not changed here, so the switch and subtitle show the new state only after the tile is bound
     * again.
     */
    fun toggleLight() {
        backend.send(backend.messageBuilder
                .start("setdevice")
                .put("deviceset", light.id.toString())
                .put("field", "on")
                .put("value", if (!light.on) 1 else 0)
                .build())
    }

    override fun updateRoot(view: View) {
        view.setOnClickListener { toggleLight() }
    }

    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)

        center.addView(SwitchCompat(activity).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

            isChecked = light.on
            // The listener is attached after isChecked is set, so the initial value sends nothing;
            // every later change, by tap or by code, sends a toggle.
            setOnCheckedChangeListener { _, _ -> toggleLight() }
        })
    }

    override fun updateSubtitle(view: TextView) {
        view.text = light.brightnessFormatted
    }
}
