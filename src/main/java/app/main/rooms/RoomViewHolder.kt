/*
 * Shows one room row by loading the photo into the icon, setting the name, and opening that room's
 * device list on tap.
 */
package app.main.rooms

import android.view.View

import androidx.databinding.DataBindingUtil

import app.databinding.MainRoomDetailBinding
import app.devicelist.DeviceListActivity

import com.squareup.picasso.Picasso

import kotlin.text.startsWith

class RoomViewHolder(
    private val fragment: MainRoomsFragment,
    view: View
) : UpdatableViewHolder(view) {

    val binding: MainRoomDetailBinding = DataBindingUtil.bind<MainRoomDetailBinding>(view)!!

    override fun update(item: MainRoomsFragment.Item) {
        (item as MainRoomsFragment.Item.ROOM).room.apply {
            // An empty URL or one not starting with "http" makes the chain null, so the elvis
            // paints the icon black.
            photoUrl.takeIf { it.isNotEmpty() && it.startsWith("http") }?.let {
                Picasso.get().load(it)
            }?.into(binding.icon) ?: binding.icon.setImageResource(android.R.color.black)
            binding.title.text = name
            binding.root.setOnClickListener {
                DeviceListActivity.startActivity(fragment.activity!!, this)
            }
        }
    }

}
