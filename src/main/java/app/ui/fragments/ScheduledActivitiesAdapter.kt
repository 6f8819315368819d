/*
 * Feeds alerts to AlertViewHolder rows through ListAdapter's background diff, which uses
 * AlertDiffUtil, and handles the color-only payload with a partial rebind.
 */
package app.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.data.model.Alert
import app.databinding.ViewScheduledActivityBinding

class ScheduledActivitiesAdapter(
    val activities: ScheduledActivities,
    util: AlertDiffUtil,
) : ListAdapter<Alert, AlertViewHolder>(util) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        return AlertViewHolder(
            activities,
            ViewScheduledActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    /**
     * Reads the adapter's own list, which position indexes, not the fragment's newer list that a
     * pending diff has not applied yet.
     */
    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        holder.update(getItem(position))
    }

    override fun onBindViewHolder(
        holder: AlertViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the latest payload is checked. An Int is the color payload, so only the indicator
        // is redrawn; the full alert payload or no payload falls back to a full bind.
        if (payloads.lastOrNull() is Int) holder.updateIndicatorColor(getItem(position))
        else super.onBindViewHolder(holder, position, payloads)
    }
}
