package app.ui.dialogfragments

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewGroupingItemBinding

/**
 * View Holder for the [GroupingBottomSheetDialog]'s RecyclerView that represents a single group of devices.
 *
 * @param b: The bindings of the item view this view holder represents.
 */
class GroupingItemVH (val b: ViewGroupingItemBinding) : RecyclerView.ViewHolder(b.root)
