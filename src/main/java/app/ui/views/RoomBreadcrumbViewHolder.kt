/*
 * Holds the breadcrumb binding the adapter uses to set text, background and clicks.
 */
package app.ui.views

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ViewRoomBreadcrumbBinding

class RoomBreadcrumbViewHolder(val b: ViewRoomBreadcrumbBinding): RecyclerView.ViewHolder(b.root) {
}
