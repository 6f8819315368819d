/*
 * Shows a list of tiles, with every row inflated from one smart tile layout. Each row's bound tile
 * view is updated with its tile. Assigning tiles replaces the list, and getItemCount reads it
 * directly.
 */
package app.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.R
import app.data.model.tiles.Tile
import app.databinding.SmartTileLayoutBinding

class TilesAdapter : RecyclerView.Adapter<ViewHolder>() {
    inner class GenericTileViewHolder(view: View): ViewHolder(view) {
        /**
         * The double bang throws if the inflated view has no data binding for this layout.
         */
        val binding = DataBindingUtil.bind<SmartTileLayoutBinding>(view)!!

        fun setItem(tile: Tile) {
            // The second argument is always false for every tile bound here.
            binding.tileView.update(tile, false)
        }
    }

    var tiles = listOf<Tile>()
        set(value) {
            field = value
        }

    override fun getItemCount() = tiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view type is the layout id itself, so it is inflated directly; any other type
        // throws.
        return when(viewType) {
            R.layout.smart_tile_layout -> GenericTileViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(viewType, parent, false)
            )
            else -> throw IllegalStateException("bad type")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = tiles[position]
        (holder as GenericTileViewHolder).setItem(item)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.smart_tile_layout
    }
}
