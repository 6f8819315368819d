/*
 * Shows an on/off device as a tile: the subtitle reads ON or OFF, a center switch mirrors the
 * state, and tapping the tile or flipping the switch sends a setdevice request for the opposite
 * state.
 */
package app.widget.devicetile.controller

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import app.core.net.socket.backend.JoshBackend
import app.model.device.Device
import app.model.device.reified.Swich

class SwitchTileController(activity: Activity, backend: JoshBackend, device: Device) : app.widget.devicetile.controller.DeviceTileController(activity, backend, device) {

    /**
     * The cast throws ClassCastException if the device is not a Swich.
     */
    val swich = device as Swich

    override fun updateRoot(view: View) {
        view.setOnClickListener { toggle() }
    }

    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)

        val switch = SwitchCompat(activity)
        switch.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This is set before the listener is attached, so the initial state does not send a
        // request.
        switch.isChecked = swich.on
        switch.setOnCheckedChangeListener { compoundButton, b -> toggle() }
        center.addView(switch)
    }

    override fun updateSubtitle(view: TextView) {
        view.text = if (swich.on) "ON" else "OFF"
    }

    fun toggle() {
        // The value is 0 when on and 1 when off, and swich.on itself is left unchanged here.
        val message = backend.messageBuilder.start("setdevice")
                .put("deviceset", "${swich.id}")
                .put("field", "on")
                .put("value", if (swich.on) 0 else 1)
                .build()
        backend.send(message)
    }
}
