/*
 * Base for RoomAdapter rows: each bind hands the holder its device and the selected room id.
 */
package app.ui.fragments.setup.remote

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.model.device.Device

abstract class UpdatableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun update(item: Device, roomId: Long)
}
