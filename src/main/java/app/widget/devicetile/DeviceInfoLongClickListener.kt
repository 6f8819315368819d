/*
 * Long-press handler that opens a text dialog describing one device, showing the simple class
 * names of its reified and display types, its raw JSON pretty-printed, and its creation story.
 */
package app.widget.devicetile

import android.app.Activity
import android.view.View

import app.core.widget.TextDialog
import app.model.device.Device

class DeviceInfoLongClickListener(private val activity: Activity,
                                  private val device: Device): View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        TextDialog(
            activity,
            """ReifiedType: ${device.reifiedType.clazz.simpleName}
                |DisplayType: ${device.displayType.clazz.simpleName}
                |Raw:
                |${device.raw.toPrettyString()}
                |${device.creationStory }
            """.trimMargin()
        ).show()
        // Returning true marks the long press as handled.
        return true



    }
}
