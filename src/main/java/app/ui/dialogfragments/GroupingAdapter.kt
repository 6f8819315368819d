/*
 * Shows each group of AV devices from the owning dialog as one row, with the group's room names
 * and either audio playback details or a video source name. The adapter keeps no list of its own:
 * the row count and each row's data are read from the dialog's getGroupedDevices() on every call.
 * The dialog must therefore call notifyDataSetChanged when its data changes. Tapping a row opens
 * the grouping screen of the group's first device in the parent DeviceList and closes the dialog.
 */
package app.ui.dialogfragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.Room
import app.data.model.device.deviceRooms
import app.data.model.device.types.AV
import app.data.model.device.types.Audio
import app.data.model.device.types.Video
import app.databinding.ViewGroupingItemBinding
import app.ui.fragments.DeviceList
import app.ui.views.setBlurPlaceholderBackground
import app.utils.extensions.loadAlbumArt
import app.utils.extensions.loadImage

/**
 * Adapter for the [GroupingBottomSheetDialog] RecyclerView.
 *
 * @param dialog: the [GroupingBottomSheetDialog] that this adapter enhances
 * the RecyclerView of.
 */
class GroupingAdapter (
	private val dialog: GroupingBottomSheetDialog)
	: RecyclerView.Adapter<GroupingItemVH>() {

	/* Overrides ==================================================================================================== */

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupingItemVH {
		// The RecyclerView attaches the row itself, so the inflater must not attach it to the
		// parent.
		val binding = ViewGroupingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return GroupingItemVH(binding)
	}

	override fun getItemCount() = dialog.getGroupedDevices().size

	override fun onBindViewHolder(holder: GroupingItemVH, position: Int) {
		// One list per row, holding every device in one group; item.first() below throws on an
		// empty list, so each group needs at least one device.
		val item: List<AV> = dialog.getGroupedDevices()[position]

		// This casts parentFragment to DeviceList, so the dialog must be shown as a child of a
		// DeviceList or a tap throws ClassCastException.
		fun deviceSelect() {
			(dialog.parentFragment as DeviceList).navigateToAVGrouping(item.first().id)
			dialog.dismiss()
		}

		val nameBuilder = StringBuilder()
		val rooms: List<Room> = item.deviceRooms
		// Joins the room names with a separator that is left out after the last one. For example,
		// Kitchen and Lounge give "Kitchen, Lounge", one room gives just its name, and no rooms
		// give empty text.
		rooms.forEachIndexed { index, room ->
			nameBuilder.append(room.name)
			if (index != rooms.size - 1) nameBuilder.append(", ")
		}

		holder.b.roomNamesTv.visibility
		holder.b.roomNamesTv.text = nameBuilder.toString()

		// Handle Audio and Video Devices
		val device = item.first()
		// Only the group's first device decides whether the row is drawn as audio or video.
		if (device is Audio) {
			if (device.albumArt.isNotEmpty()) {
				holder.b.playerImg.loadAlbumArt(device.albumArt, device.albumArt, false)
			} else {
				holder.b.playerImg.loadImage(
					url = R.drawable.default_album_art,
					signature = "music_grouping_album_art"
				)
			}
			// Both branches set the visibility, so a recycled row never keeps the title state of
			// an earlier group.
			if (device.currentTrack.isNotEmpty()) {
				holder.b.playerTitleContainer.visibility = View.VISIBLE
				holder.b.playerTitle.text = device.currentTrack
				holder.b.playerArtist.text = device.currentArtist
			} else {
				holder.b.playerTitleContainer.visibility = View.GONE
			}
		} else if (device is Video) {
			// Picks the source whose id equals the device's srcDeviceID; "No Source" is shown when
			// none matches.
			val source = device.sources.find { it.id == device.srcDeviceID }
			holder.b.playerTitle.text = source?.name ?: "No Source"
			val color = ContextCompat.getColor(dialog.requireContext(), R.color.blur_dark_mask)
			holder.b.imageContainer.setBlurPlaceholderBackground(color, null)
			holder.b.playerImg.apply {
				val padding = dialog.resources.getDimensionPixelSize(R.dimen.margin_medium)
				setPadding(padding, padding, padding, padding)
				setColorFilter(ContextCompat.getColor(dialog.requireContext(), R.color.white))
			}
			val padding = dialog.resources.getDimensionPixelSize(R.dimen.margin_small)
			holder.b.playerImg.setContentPadding(padding, padding, padding, padding)
			holder.b.playerImg.loadImage(
				url = R.drawable.ic_avsuite,
				signature = "video_grouping_image"
			)
		}

		// The listener is set again on every bind, so it always captures the group now shown in
		// this holder.
		holder.b.container.setOnClickListener {
			deviceSelect()
		}
	}

}
