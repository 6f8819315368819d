/*
 * Wraps a card stack layout and refreshes the first room card's categories, but only when that
 * card has more than one category.
 */
package app.ui.views

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ViewCardStackBinding

class CardStackViewHolder(val b: ViewCardStackBinding) : RecyclerView.ViewHolder(b.root) {

    fun updateCardAdapterCategories() {
        val roomCardAdapter = b.cardStackRv.adapter as RoomsCardAdapter
        if (roomCardAdapter.currentList.isNotEmpty()) {
            (b.cardStackRv.findViewHolderForAdapterPosition(0) as RoomVH).apply {
                if (categories.size > 1) {
                    updateCategoriesView()
                }
            }
        }
    }
}
