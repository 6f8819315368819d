/*
 * Shows a shade as a tile whose root tap and center switch both send a setdevice message setting
 * the "level" field to fully open or closed, with the shade's formatted state as subtitle.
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
import app.model.device.reified.Shade

class ShadeTileController(activity: Activity, backend: JoshBackend, device: Device) : DeviceTileController(activity, backend, device) {
    private val shade = device as Shade

    /**
     * Sends a Double level rather than the 1/0 Int the other tiles use: 0.0 when shade.on is true,
     * 1.0 otherwise.
     */
    private fun toggle() {
        backend.send(backend.messageBuilder
                .start("setdevice")
                .put("deviceset", shade.id.toString())
                .put("field", "level")
                .put("value", if (shade.on) 0.0 else 1.0)
                .build())
    }

    override fun updateRoot(view: View) {
        view.setOnClickListener { toggle() }
    }

    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)

        center.addView(SwitchCompat(activity).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

            // Checked state comes from level, not from the on flag that toggle reads; for example,
            // level 0.5 shows checked.
            isChecked = shade.level > 0
            // Qualified with this@ShadeTileController because inside apply the receiver is the
            // SwitchCompat, and an unqualified toggle() would call the switch's own toggle instead
            // of sending a message.
            setOnCheckedChangeListener { _, _ -> this@ShadeTileController.toggle() }
        })
    }

    override fun updateSubtitle(view: TextView) {
        view.text = shade.stateFormatted
    }
}
