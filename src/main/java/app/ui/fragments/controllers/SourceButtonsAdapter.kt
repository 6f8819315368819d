/*
 * Maps the controller's current video device layout to one or two pages of buttons. getItemCount
 * and getItemViewType both switch on controller.videoDevice.layout, reading it on every call.
 * onCreateViewHolder inflates the layout for a view type, and onBindViewHolder calls that holder's
 * setItem. The seven view-type ids come from the subclass's constructor and are matched by when,
 * so if two ids are equal the earlier branch wins. Subclasses supply usedButtons, which the media
 * center page subtracts from the device's controls.
 */
package app.ui.fragments.controllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.device.types.Video
import app.data.model.device.types.Video.ButtonLayout

/** Adapter to display the buttons for the currently set Video Device within the selected Video Controller. */
abstract class SourceButtonsAdapter(
    private val controller: CinemaRemoteVideoController,
    private val unspecifiedType: Int,
    private val satCablePageOneType: Int,
    private val satCablePageTwoType: Int,
    private val streamingBoxPageOneType: Int,
    private val streamingBoxPageTwoType: Int,
    private val mediaCenterPageOneType: Int,
    private val emptyType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /** The controls that already have a button of their own. */
  abstract val usedButtons: List<Video.Control>

  /**
   * SatCable and StreamingBox get two pages; every other layout gets one. For example, TvTuner
   * yields 1 item.
   */
  override fun getItemCount(): Int = when (controller.videoDevice.layout) {
    ButtonLayout.Unspecified, ButtonLayout.TvTuner, ButtonLayout.MusicPlayer, ButtonLayout.MediaCenter, ButtonLayout.Empty -> 1
    ButtonLayout.SatCable, ButtonLayout.StreamingBox -> 2
  }

  /**
   * Position 0 is page one and any other position is page two, which getItemCount only allows for
   * two-page layouts. TvTuner reuses the sat/cable first page, and MusicPlayer shares the empty
   * page with Empty.
   */
  override fun getItemViewType(position: Int): Int = when (controller.videoDevice.layout) {
    ButtonLayout.Unspecified -> unspecifiedType
    ButtonLayout.SatCable -> if (position == 0) satCablePageOneType else satCablePageTwoType
    ButtonLayout.StreamingBox -> if (position == 0) streamingBoxPageOneType else streamingBoxPageTwoType
    ButtonLayout.TvTuner -> satCablePageOneType
    ButtonLayout.MusicPlayer -> emptyType
    ButtonLayout.MediaCenter -> mediaCenterPageOneType
    ButtonLayout.Empty -> emptyType
  }

  /**
   * Every view type matched by no branch, including emptyType, reaches else and inflates the empty
   * layout. Each inflate passes false so RecyclerView attaches the view itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    unspecifiedType -> {
      val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cinema_remote_unspecified_buttons, parent, false)
      CinemaRemoteUnspecifiedButtonsViewHolder(controller, itemView)
    }
    satCablePageOneType -> {
      val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cinema_remote_sat_cable_buttons_page_one, parent, false)
      CinemaRemoteSatCableButtonsPageOneViewHolder(controller, itemView)
    }
    satCablePageTwoType -> {
      val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cinema_remote_sat_cable_buttons_page_two, parent, false)
      CinemaRemoteSatCableButtonsPageTwoViewHolder(controller, itemView)
    }
    streamingBoxPageOneType -> {
      val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cinema_remote_streaming_box_buttons_page_one, parent, false)
      CinemaRemoteStreamingBoxButtonsPageOneViewHolder(controller, itemView)
    }
    streamingBoxPageTwoType -> {
      val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cinema_remote_streaming_box_buttons_page_two, parent, false)
      CinemaRemoteStreamingBoxButtonsPageTwoViewHolder(controller, itemView)
    }
    mediaCenterPageOneType -> {
      val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cinema_remote_media_center_buttons_page_one, parent, false)
      CinemaRemoteMediaCenterButtonsPageOneViewHolder(controller, itemView)
    }
    else -> {
      val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cinema_remote_empty_buttons, parent, false)
      CinemaRemoteEmptyButtonsViewHolder(controller, itemView)
    }
  }

  /**
   * The branches mirror onCreateViewHolder, so each cast matches the holder created for that view
   * type. Any type without its own branch was built as the empty holder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder.itemViewType) {
      unspecifiedType -> (holder as CinemaRemoteUnspecifiedButtonsViewHolder).setItem()
      satCablePageOneType -> (holder as CinemaRemoteSatCableButtonsPageOneViewHolder).setItem()
      satCablePageTwoType -> (holder as CinemaRemoteSatCableButtonsPageTwoViewHolder).setItem()
      streamingBoxPageOneType -> (holder as CinemaRemoteStreamingBoxButtonsPageOneViewHolder).setItem()
      streamingBoxPageTwoType -> (holder as CinemaRemoteStreamingBoxButtonsPageTwoViewHolder).setItem()
      mediaCenterPageOneType -> (holder as CinemaRemoteMediaCenterButtonsPageOneViewHolder).setItem()
      else -> (holder as CinemaRemoteEmptyButtonsViewHolder).setItem()
    }
  }
}
