package app.ui.fragments.settings.screensaver_settings

import androidx.recyclerview.widget.DiffUtil
import app.data.model.ScreenSaverItem

/**
 * Items are (id, item) pairs; the id identifies an item, and its thumbnail, video and type are its
 * content.
 */
class ScreenSaverDiffUtil : DiffUtil.ItemCallback<Pair<String, ScreenSaverItem>>() {
    override fun areItemsTheSame(
        oldItem: Pair<String, ScreenSaverItem>,
        newItem: Pair<String, ScreenSaverItem>
    ): Boolean {
        return oldItem.first == newItem.first
    }

    override fun areContentsTheSame(
        oldItem: Pair<String, ScreenSaverItem>,
        newItem: Pair<String, ScreenSaverItem>
    ): Boolean {
        val old = oldItem.second
        val new = newItem.second
        return old.thumbnail == new.thumbnail && old.video == new.video && old.type == new.type
    }
}
