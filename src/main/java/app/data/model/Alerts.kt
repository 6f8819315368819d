/*
 * Keeps the current alerts keyed by id, each wrapped in its own LiveData so that one alert can
 * change without replacing the map, and publishes the whole map through alerts. parse replaces
 * everything from a full JSON array. alertsUpdate applies changes only for the listed ids,
 * removing, updating in place or adding each one. Every replacement goes through updateAlerts,
 * which swaps alertsById under a lock on this and then posts the new map. Reads of alertsById are
 * taken as copies under the same lock, and the merging happens outside it.
 */
package app.data.model

import androidx.lifecycle.MutableLiveData
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode

class Alerts {
    // Key is alertId, value is alert
    private val alertsById: MutableMap<Long, MutableLiveData<Alert?>> = mutableMapOf()
    /**
     * This starts as an empty snapshot, not a live view of alertsById.
     */
    val alerts: MutableLiveData<Map<Long, MutableLiveData<Alert?>>> = MutableLiveData(alertsById.toMap())

    fun parse(alertsJson: JsonNode) {
        JoshLogger.i("REPOSITORY", "Alerts::parse(...)")
        updateAlerts(parseAlerts(alertsJson))
    }

    private fun parseAlerts(alertsJson: JsonNode) : MutableMap<Long, MutableLiveData<Alert?>> {
        val tmpAlertsById = mutableMapOf<Long, MutableLiveData<Alert?>>()

        // Iterates the node's children. Entries that fail to parse are skipped, and if two entries
        // share an id the later one wins.
        for(alertJsonNode in alertsJson) {
            val alert = Alert.parse(alertJson = alertJsonNode)
            if(alert != null) {
                tmpAlertsById.put(alert.id, MutableLiveData(alert))
            }
        }
        JoshLogger.i("REPOSITORY", "Created ${tmpAlertsById.size} alerts.")

        return tmpAlertsById
    }

    fun alertsUpdate(alertsJson: JsonNode, updatedAlerts: Set<Long>) {
        for(updatedAlertId in updatedAlerts) {
            // Client knows the alert update
            // All updated alerts exist in alertsJson, except ones that has been deleted
            val updatedAlertJson = alertsJson.find {
                it["id"]?.asLong() == updatedAlertId
            }

            val oldAlert = synchronized(this) {
                alertsById[updatedAlertId]
            }

            if(updatedAlertJson == null) {
                // Remove alert since it no longer exists
                val tempAlertsById = synchronized(this) {
                    alertsById.toMutableMap()
                }
                // The map is republished only if the id was actually present, so removing an
                // unknown id does nothing.
                if (tempAlertsById.remove(updatedAlertId) != null) {
                    updateAlerts(tempAlertsById)
                    JoshLogger.i("REPOSITORY", "Alert $updatedAlertId removed!")
                }
                continue
            }

            try {
                val updatedAlert = Alert.parse(alertJson = updatedAlertJson)
                val tempAlertsById = synchronized(this) {
                    alertsById.toMutableMap()
                }

                when {
                    // An existing entry keeps its LiveData and receives the new alert, so
                    // observers of that single alert are notified. If parse returned null, null is
                    // posted but the entry stays in the map.
                    oldAlert != null -> {
                        JoshLogger.i("REPOSITORY", "Alert $updatedAlertId updated!")
                        // Update the value of oldAlert to updatedAlert
                        oldAlert.postValue(updatedAlert)
                    }
                    updatedAlert != null -> {
                        tempAlertsById[updatedAlertId] = MutableLiveData(updatedAlert)
                        JoshLogger.i("REPOSITORY", "Alert $updatedAlertId added!")
                    }
                }

                // The map is republished even after an in-place update, so map observers are
                // notified as well.
                updateAlerts(tempAlertsById)

            } catch (e: Exception) {
                JoshLogger.e(
                    "REPOSITORY",
                    "Exception in alertsUpdate: $e | alertID: $updatedAlertId"
                )
            }
        }
    }

    private fun updateAlerts(updatedAlerts: Map<Long, MutableLiveData<Alert?>>) {
        synchronized(this) {
            alertsById.clear()
            alertsById.putAll(updatedAlerts)
        }
        // postValue delivers on the main thread, and rapid successive posts may coalesce so that
        // observers see only the latest map.
        alerts.postValue(updatedAlerts)
    }

    fun clearAlerts() {
        // Per-alert LiveData objects still held by observers receive no new value here. Only the
        // map becomes empty.
        updateAlerts(emptyMap())
    }
}
