/*
 * Shows a floor header row in the rooms list by setting its title to the floor name and swallowing
 * taps on the row.
 */
package app.main.rooms

import android.view.View

import androidx.databinding.DataBindingUtil

import app.databinding.MainRoomFloorDetailBinding

class FloorViewHolder(
    view: View
) : UpdatableViewHolder(view) {

    val binding: MainRoomFloorDetailBinding = DataBindingUtil.bind<MainRoomFloorDetailBinding>(view)!!

    override fun update(item: MainRoomsFragment.Item) {
        binding.title.text = item.name
        // floor headers consume clicks without doing anything
        binding.root.setOnClickListener {

        }
    }

}
