/*
 * Inflates and binds one favorite row, showing its name, subtitle and image. Tapping either the
 * play icon or the whole row asks the owning screen's device to play the favorite's container and
 * then navigates back. The owner's device must therefore be set before any row is bound.
 */
package app.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.device.types.Audio
import app.databinding.LayoutFavoriteItemBinding
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.loadAlbumArt

class FavoritesViewHolder private constructor(
    private val owner: MusicFavorites,
    view: View
): RecyclerView.ViewHolder(view) {

    constructor(owner: MusicFavorites, parent: ViewGroup) : this(
        owner,
        LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_favorite_item, parent, false)
    )

    /**
     * The cast fails if the layout's generated binding is not LayoutFavoriteItemBinding, and the
     * !! throws if bind returns null because the view has no data-binding layout.
     */
    val binding = DataBindingUtil.bind<ViewDataBinding>(
        view
    )!! as LayoutFavoriteItemBinding

    fun setItem(fav: Audio.Favorite) {

        binding.title.text = fav.name
        binding.brief.text = fav.subtitle

        binding.favoriteImage.loadAlbumArt(fav.image, "", false)


        binding.playIcon.setHapticOnClickListener {
            owner.device.playContainer(fav.container)
            owner.navigateBack()
        }
        binding.lytParent.setHapticOnClickListener {
            owner.device.playContainer(fav.container)
            owner.navigateBack()
        }

        binding.btMore.setHapticOnClickListener {

        }

    }

}
