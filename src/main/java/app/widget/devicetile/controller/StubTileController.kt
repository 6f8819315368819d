/*
 * Fallback tile for device types with no controller of their own. The base slots are cleared and
 * the center gets the device's state icon tinted white. Every other update keeps the base class
 * defaults.
 */
package app.widget.devicetile.controller

import android.app.Activity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.core.net.socket.backend.JoshBackend
import app.model.device.Device

class StubTileController(activity: Activity, backend: JoshBackend, device: Device) : DeviceTileController(activity, backend, device) {
    override fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        super.updateStartCenterEnd(start, center, end)

        center.addView(ImageView(activity).apply {
            // stateIcon is used as a drawable resource id.
            setImageResource(device.stateIcon)
            // ContextCompat resolves the white color through the activity's resources before it is
            // applied as the tint.
            setColorFilter(ContextCompat.getColor(activity, android.R.color.white))
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        })
    }
}
