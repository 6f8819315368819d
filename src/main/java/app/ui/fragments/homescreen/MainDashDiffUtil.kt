/*
 * Decides which dashboard rows are the same category and whether a row's device-ID count changed.
 */
package app.ui.fragments.homescreen

import androidx.recyclerview.widget.DiffUtil
import app.data.model.device.DeviceCategory

class MainDashDiffUtil: DiffUtil.ItemCallback<Pair<DeviceCategory, List<Long>>>() {

    override fun areItemsTheSame(oldItem: Pair<DeviceCategory, List<Long>>, newItem: Pair<DeviceCategory, List<Long>>)
            = oldItem.first == newItem.first

    /**
     * Only list sizes are compared: [1, 2] and [3, 4] give true, so that row is not rebound.
     */
    override fun areContentsTheSame(oldItem: Pair<DeviceCategory, List<Long>>, newItem: Pair<DeviceCategory, List<Long>>)
            = oldItem.second.size == newItem.second.size
}
