/*
 * Feeds search results to the RecyclerView: the fragment swaps results and calls
 * notifyDataSetChanged, rows bind by position, and each holder gets the fragment for handling
 * taps.
 */
package app.ui.fragments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.model.device.types.Audio

class MusicSearchAdapter(private val fragment: MusicSearch): RecyclerView.Adapter<MusicSearchViewHolder>() {
    var results = listOf<Audio.Container>()
    override fun getItemCount() = results.size
    override fun onBindViewHolder(holder: MusicSearchViewHolder, position: Int) {
        holder.setItem(results[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicSearchViewHolder {
        return MusicSearchViewHolder(fragment, parent)
    }
}
