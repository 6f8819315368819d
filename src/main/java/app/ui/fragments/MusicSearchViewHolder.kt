/*
 * Renders one search result row and handles its tap. The public constructor inflates
 * music_search_item for the parent without attaching it. setItem fills in the title, subtitle and
 * a circle-cropped image, with default album art as the fallback drawable. A tap plays the item's
 * container on the fragment's device and leaves the search screen.
 */
package app.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.device.types.Audio
import app.databinding.MusicSearchItemBinding
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.loadImage

class MusicSearchViewHolder private constructor(private val fragment: MusicSearch, view: View): RecyclerView.ViewHolder(view) {
    private val binding: MusicSearchItemBinding = DataBindingUtil.bind(view)!!

    constructor(fragment: MusicSearch, parent: ViewGroup): this(fragment, LayoutInflater.from(parent.context).inflate(R.layout.music_search_item, parent, false))

    fun setItem(fav: Audio.Container) {
        binding.title.text = fav.name
        binding.brief.text = fav.subtitle
        binding.searchResultImage.loadImage(fav.image, "music_search_result", setOf(TRANSFORMATIONTYPE.CIRCLE), R.drawable.default_album_art)

        // Set again on every bind, so a recycled row plays the item it now shows.
        binding.lytParent.setHapticOnClickListener {
            fragment.device.playContainer(fav.container)
            fragment.navigateBack()
        }

    }
}
