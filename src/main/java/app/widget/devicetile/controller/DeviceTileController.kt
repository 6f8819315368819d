/*
 * Base for the controllers that fill a device tile's views: background image, title, subtitle, the
 * three slots, and the root and menu click handlers. Each update method gets one view and sets it
 * up from the device and backend. Subclasses override the methods their device type needs and call
 * super on updateStartCenterEnd to clear the slots. The companion factory picks the subclass from
 * the device's runtime type.
 */
package app.widget.devicetile.controller

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.core.net.socket.backend.JoshBackend
import app.core.widget.WereWorkingOnItDialog
import app.model.device.Device
import app.model.device.reified.Audio
import app.model.device.reified.Light
import app.model.device.reified.Lock
import app.model.device.reified.Micro
import app.model.device.reified.Shade
import app.model.device.reified.Swich
import app.model.device.reified.Video
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.BlurTransformation

abstract class DeviceTileController(val activity: Activity, val backend: JoshBackend, val device: Device) {
    open fun updateBackgroundImage(view: ImageView, isRoom: Boolean) {
        // Room tiles use the device type's image. Device tiles prefer the photo of the room that
        // holds the device, looked up by its id as a string, and fall back to the type image when
        // no room is found or its photoUrl is null.
        val url = when {
            isRoom -> device.displayType.imageUrl
            else -> backend.building.roomContainingDevice(device.id.toString())?.photoUrl ?: device.displayType.imageUrl
        }

        // Only URLs starting with "http" (which covers https) are loaded, through Picasso with a
        // blur of radius 10; any other value leaves the view as it was.
        if (url.startsWith("http"))
            Picasso.get().load(url).transform(BlurTransformation(activity, 10)).into(view)
    }

    open fun updateRoot(view: View) {
        view.setOnClickListener {
            WereWorkingOnItDialog(activity).show()
        }
    }

    open fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        // Clears all three slots so that subclasses calling super can add their controls without
        // duplicates when the tile is bound again.
        start.removeAllViews()
        center.removeAllViews()
        end.removeAllViews()
    }

    open fun updateSubtitle(view: TextView) {
        // Empty by default; subclasses put device state here.
        view.text = ""
    }

    open fun updateThreeDots(view: View) {
        view.setOnClickListener {
            WereWorkingOnItDialog(activity).show()
        }
    }

    open fun updateTitle(view: TextView) {
        view.text = device.name
    }

    companion object {
        fun from(activity: Activity, backend: JoshBackend, device: Device): DeviceTileController {
            // The first matching is-branch wins; any other Device gets StubTileController.
            return when (device) {
                is Audio -> AudioTileController(activity, backend, device)
                is Light -> LightTileController(activity, backend, device)
                is Lock -> LockTileController(activity, backend, device)
                is Micro -> MicroTileController(activity, backend, device)
                is Shade -> ShadeTileController(activity, backend, device)
                is Swich -> SwitchTileController(activity, backend, device)
                is Video -> VideoTileController(activity, backend, device)
                else -> StubTileController(activity, backend, device)
            }
        }
    }
}
