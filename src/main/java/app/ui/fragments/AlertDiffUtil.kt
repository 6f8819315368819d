/*
 * Matches alerts by id and counts a change in the time-remaining color as a content change, so
 * rows recolor as time passes.
 */
package app.ui.fragments

import androidx.recyclerview.widget.DiffUtil
import app.data.model.Alert

class AlertDiffUtil : DiffUtil.ItemCallback<Alert>() {
    override fun areItemsTheSame(oldItem: Alert, newItem: Alert): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Alert, newItem: Alert): Boolean {
        return oldItem == newItem && oldItem.alertIndicatorColor == newItem.getTimeRemainingColor()
    }

    override fun getChangePayload(oldItem: Alert, newItem: Alert): Any? {
        var payload: Any? = newItem
        val oldColor = oldItem.alertIndicatorColor
        val newColor =  newItem.getTimeRemainingColor()
        newItem.updateAlertIndicatorColor()

        // Equal alerts that differ only in color get the new color as payload for a cheap recolor;
        // any other change sends the whole new alert.
        if (oldItem == newItem) payload = if (oldColor != newColor) newColor else null

        return payload
    }
}
