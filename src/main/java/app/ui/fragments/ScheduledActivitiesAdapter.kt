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
     * Reads the fragment's current filtered list rather than the adapter's copy, so position
     * indexes that list.
     */
    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        holder.update(activities.getScheduledActivities()[position])
    }

    override fun onBindViewHolder(
        holder: AlertViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A trailing Int payload means only the indicator colour changed, so just the colour is
        // rebound. Any other payload falls back to a full bind.
        if (payloads.lastOrNull() is Int) holder.updateIndicatorColor(activities.getScheduledActivities()[position])
        else super.onBindViewHolder(holder, position, payloads)
    }
}
