/*
 * Feeds a RecyclerView with favorites: the owning screen assigns the list and notifies changes,
 * and each row is bound by passing its favorite to a view holder that shares that owner.
 */
package app.ui.fragments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.model.device.types.Audio

class FavoritesAdapter(
    private val owner: MusicFavorites
):RecyclerView.Adapter<FavoritesViewHolder>(){

    var favorites: List<Audio.Favorite> = listOf()

    override fun getItemCount(): Int = favorites.size

    override fun onBindViewHolder(holder: FavoritesViewHolder, position: Int) {
        holder.setItem(favorites[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesViewHolder {
        return FavoritesViewHolder(owner, parent)
    }
}
