/*
 * Binds one alert row: its name, server execution time and a colored time indicator. Tapping the
 * row opens a confirm dialog whose positive button deletes the alert. updateIndicatorColor can run
 * alone to refresh only the color during partial binds.
 */
package app.ui.fragments

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.R
import app.data.model.Alert
import app.databinding.ViewScheduledActivityBinding
import app.ui.widget.ExtendedViewHolder

class AlertViewHolder(
    val activities: ScheduledActivities,
    val b: ViewScheduledActivityBinding
) : ExtendedViewHolder(b.root) {

    fun update(alert: Alert) {
        b.setParentView(activities.rootView)

        updateIndicatorColor(alert)

        b.activityName.text = alert.name

        b.executionTime.text = alert.formattedServerExecuteTime

        // The listener is set again on every bind, so it captures the alert shown now and not one
        // from an earlier use of this recycled row.
        b.container.setOnClickListener {
            val dialog = AlertDialog.Builder(activities.requireActivity(), R.style.AlertDialogTheme)
                .setTitle("\"${alert.name}\"")
                .setMessage(activities.resources.getString(R.string.scheduled_activities_message))
                .setPositiveButton(activities.resources.getString(R.string.delete)) { dialog, which -> alert.delete() }
                .setNegativeButton(activities.resources.getString(R.string.cancel))  { dialog, which ->  }.create()

            // AlertDialog buttons exist only once the dialog is shown, so the red tint is applied
            // in the show listener.
            dialog.setOnShowListener {
                val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                positive.setTextColor(ContextCompat.getColor(activities.requireContext(), R.color.red_1))
            }

            dialog.show()
        }
    }

    fun updateIndicatorColor(alert: Alert) {
        b.timeIndicator.setBackgroundColor(ContextCompat.getColor(activities.requireContext(), alert.alertIndicatorColor))
    }
}
