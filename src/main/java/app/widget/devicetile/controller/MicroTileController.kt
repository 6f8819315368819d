/*
 * Shows a microphone as a tile whose root tap and center switch both send a setdevice message on
 * the "mute" field, with MUTED or UNMUTED as subtitle.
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
import app.model.device.reified.Micro

class MicroTileController(activity: Activity, backend: JoshBackend, device: Device) : DeviceTileController(activity, backend, device) {
    val micro = device as Micro

    /**
     * The value is the inverse of micro.on: 1 when on is false, 0 when it is true, read when the
     * call is made.
     */
    fun toggle() {
        backend.send(backend.messageBuilder
                .start("setdevice")
                .put("deviceset", micro.id.toString())
                .put("field", "mute")
                .put("value", if (!micro.on) 1 else 0)
                .build())
    }

    override fun updateRoot(view: View) {
        view.setOnClickListener { toggle() }
    }

    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)

        center.addView(SwitchCompat(activity).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

            // Checked when micro.on is false, so a muted microphone (on true) shows an unchecked
            // switch.
            isChecked = !micro.on
            // Attached after isChecked, so only later changes send a message.
            setOnCheckedChangeListener { _, _ -> toggle() }
        })
    }

    override fun updateSubtitle(view: TextView) {
        view.text = if (micro.on) "MUTED" else "UNMUTED"
    }
}
