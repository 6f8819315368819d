/*
 * Keeps the parsed dashboards keyed by id, each wrapped in its own MutableLiveData, and exposes a
 * second LiveData holding the whole map. parse replaces the full set, and dashboardsUpdate
 * reconciles chosen ids against a JSON array by re-parsing, adding or removing dashboards. Changes
 * to which dashboards exist go through updateDashboards, which swaps the map contents under
 * synchronized(this) and then posts the new map. Re-parsing an existing dashboard posts only that
 * dashboard's own LiveData. The two lookups scan DEVICE tiles under the same lock.
 */
package app.data.model

import androidx.lifecycle.MutableLiveData
import app.data.model.device.Device
import app.data.model.tiles.Tile
import app.data.model.tiles.TileType
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode

/**
 * A container for the dashboards. This will be queried and then updated.
 */
class Dashboards {

    /**
     * LinkedHashMap keeps insertion order; every read and write of it happens inside
     * synchronized(this).
     */
    private val dashboards: MutableMap<Long, MutableLiveData<Dashboard>> = LinkedHashMap()
    /**
     * toMap copies, so observers receive a snapshot and never the guarded map itself.
     */
    private val liveDashboards = MutableLiveData(dashboards.toMap())

    /** @property dashboards Returns a map of dashboards. */
    fun getDashboards(): MutableLiveData<Map<Long, MutableLiveData<Dashboard>>> = liveDashboards

    private fun updateDashboards(updatedDashboards: Map<Long, MutableLiveData<Dashboard>>) {
        synchronized(this) {
            dashboards.clear()
            dashboards.putAll(updatedDashboards)
        }
        // Posting happens outside the lock; postValue delivers on the main thread, and rapid
        // successive posts may deliver only the last map.
        liveDashboards.postValue(updatedDashboards)
    }

    fun clearDashboards() {
        updateDashboards(emptyMap())
    }

    /**
     * For each id in updatedDashboards: if it is in the JSON and stored, the stored dashboard is
     * re-parsed; if it is in the JSON but not stored, it is added; if it is absent from the JSON,
     * it is removed. An empty set is filled in place with all stored ids. For example, stored {1,
     * 2}, an empty set and JSON holding only 1 leads to 1 being re-parsed and 2 removed.
     */
    fun dashboardsUpdate(dashboardsJson: JsonNode, updatedDashboards: MutableSet<Long>) {

        // an empty set means every locally stored dashboard is updated
        if (updatedDashboards.isEmpty()) synchronized(this) { updatedDashboards.addAll(dashboards.keys) }

            for (dashboardID: Long in updatedDashboards) {

                // find dashboard json using id
                val dashboardJson: JsonNode? = dashboardsJson.firstOrNull { it["dashboardid"]?.asLong() == dashboardID }

                // is this dashboard currently stored locally?
                val dashboard: MutableLiveData<Dashboard>? = synchronized(this) { dashboards[dashboardID] }

                if (dashboardJson != null) {

                    try {
                        if (dashboard != null) {
                            // update dashboard
                            dashboard.value?.parse(dashboardJson)
                            JoshLogger.i("REPOSITORY", "Dashboard $dashboardID updated!")
                            // Reposting the same object notifies observers of this dashboard only;
                            // the outer map is not reposted because its keys are unchanged.
                            dashboard.postValue(dashboard.value)
                        } else {
                            // add new dashboard
                            parseDashboard(dashboardJson)?.let {
                                // A copy is taken under the lock, edited outside it, and handed
                                // back whole to updateDashboards.
                                val currentDashboards = synchronized(this) { dashboards.toMutableMap() }
                                currentDashboards[dashboardID] = MutableLiveData(it)
                                updateDashboards(currentDashboards)
                                JoshLogger.i("REPOSITORY", "Dashboard $dashboardID added!")
                            }
                        }
                    } catch(e: Exception) {
                        JoshLogger.e("REPOSITORY", "Exception in dashboardsUpdate: $e | dashboardID: $dashboardID")
                    }

                } else {
                    // delete dashboard
                    val currentDashboards = synchronized(this) { dashboards.toMutableMap() }
                    // The update and the log happen only when the id was actually stored.
                    if (currentDashboards.remove(dashboardID) != null) {
                        updateDashboards(currentDashboards)
                        JoshLogger.i("REPOSITORY", "Dashboard $dashboardID removed!")
                    }
                    continue
                }

            }
    }

    /**
     * Parses all dashboards from the specified JsonNode.
     * @param dashboardsJson The JsonNode representation of the target dashboards.
     */
    fun parse(dashboardsJson: JsonNode) {
        JoshLogger.i("REPOSITORY", "Dashboards::parse(...)")
        updateDashboards(parseDashboards(dashboardsJson))
    }

    /**
     * Any parse failure becomes null, so one bad entry is skipped instead of aborting the whole
     * batch.
     */
    private fun parseDashboard(dashboardJson: JsonNode): Dashboard? {
        return try {
            Dashboard().apply { parse(dashboardJson) }
        } catch (e: Exception) {
            JoshLogger.e("REPOSITORY", "Exception in parseDashboard: $e | json: $dashboardJson")
            null
        }
    }

    /**
     * Keys come from each parsed id, so a later entry with the same dashboardid overwrites an
     * earlier one.
     */
    private fun parseDashboards(dashboardsJson: JsonNode): MutableMap<Long, MutableLiveData<Dashboard>> {
        val list = mutableMapOf<Long, MutableLiveData<Dashboard>>()
        dashboardsJson.forEach {
            parseDashboard(it)?.let { dashboard ->
                list[dashboard.id] = MutableLiveData(dashboard)
            }
        }
        return list
    }

    /**
     * Maps dashboard id to pin id for every dashboard that pins the device; if one dashboard pins
     * it twice, the later tile's pinID wins.
     */
    fun getDashboardIDsForDevice(deviceID: Long): Map<Long, Long> {
        val dashboardIDs = mutableMapOf<Long, Long>()
        synchronized(this) {
            // loop over all dashboards searching for device tiles matching the specified deviceID
            dashboards.forEach { (dashboardID: Long, dashboard: MutableLiveData<Dashboard>) ->
                dashboard.value?.pins?.forEach { pin ->
                    if (pin.type == TileType.DEVICE) {
                        if ((pin.data as MutableLiveData<Device>).value?.id == deviceID) {
                            dashboardIDs[dashboardID] = pin.pinID
                        }
                    }
                }
            }
        }
        return dashboardIDs
    }

    /**
     * Returns the first matching pin in tile order, or null if the dashboard is unknown or has no
     * match. The return inside forEach leaves the whole function, and synchronized still releases
     * the lock.
     */
    fun getPinIDForDevice(deviceID: Long, dashboardID: Long): Long? {
        synchronized(this) {
            dashboards[dashboardID]?.value?.pins?.forEach { pin ->
                if (pin.type == TileType.DEVICE) {
                    if ((pin.data as MutableLiveData<Device>).value?.id == deviceID) {
                        return pin.pinID
                    }
                }
            }
        }
        return null
    }

}
