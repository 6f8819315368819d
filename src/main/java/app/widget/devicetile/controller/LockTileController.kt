/*
 * Shows a lock as a tile whose root tap and center switch both send a setdevice message on the
 * "lock" field, with LOCKED or UNLOCKED as subtitle.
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
import app.model.device.reified.Lock

class LockTileController(activity: Activity, backend: JoshBackend, device: Device) : DeviceTileController(activity, backend, device) {
    private val lock = device as Lock

    /**
     * The value is the inverse of lock.on: a lock with on false is sent 1, and one with on true is
     * sent 0.
     */
    fun toggle() {
        backend.send(backend.messageBuilder
                .start("setdevice")
                .put("deviceset", lock.id.toString())
                .put("field", "lock")
                .put("value", if (!lock.on) 1 else 0)
                .build())
    }

    override fun updateRoot(view: View) {
        view.setOnClickListener { toggle() }
    }

    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)

        center.addView(SwitchCompat(activity).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

            // The switch is checked when lock.on is false, the reverse of the light tile, so a
            // locked lock shows an unchecked switch.
            isChecked = !lock.on
            // Set after isChecked, so the initial state sends no message.
            setOnCheckedChangeListener { _, _ -> toggle() }
        })
    }

    override fun updateSubtitle(view: TextView) {
        view.text = if (lock.on) "LOCKED" else "UNLOCKED"
    }
}
