/*
 * ViewHolder with an onViewRecycled hook that does nothing by default.
 */
package app.core.widget

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ExtendedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun onViewRecycled() {

    }
}
