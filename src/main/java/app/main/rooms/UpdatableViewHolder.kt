/*
 * Base holder that lets the adapter bind either item kind through one update call.
 */
package app.main.rooms

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class UpdatableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun update(item: MainRoomsFragment.Item)
}
