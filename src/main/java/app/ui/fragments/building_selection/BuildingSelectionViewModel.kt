/*
 * Supplies the building-selection screen with the servers it can switch to, and switches to one of
 * them. A coroutine started at construction collects the user's servers LiveData from Josh into a
 * private LiveData. `inactiveServers` is derived from that LiveData. A separate loop, which the
 * screen starts and stops, calls `Josh.getServers` every five seconds.
 */
package app.ui.fragments.building_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.data.Josh
import app.data.model.AppState
import app.data.model.Server

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BuildingSelectionViewModel() : ViewModel() {

    val selectedServer: LiveData<Server> = Josh.building.selectedServer
    private var pollServersJob: Job? = null

    // Servers
    private val _servers = MutableLiveData<List<Server>>()
    private val servers: LiveData<List<Server>> get() = _servers

    // All servers except the current one, sorted by building name
    val inactiveServers: LiveData<List<Server>> = servers.map { list ->
        list.filter { it.serverId != Josh.serverID }
            .sortedBy { it.buildingName.lowercase(Locale.getDefault()) }
    }

    init {
        listenToServers()
    }

    fun startServersPoll() {
        pollServersJob = viewModelScope.launch {
            // The loop exits once the job is cancelled, either by `stopServersPoll` or when
            // `viewModelScope` is cleared.
            while (isActive) {
                Josh.getServers()
                delay(5000)
            }
        }
    }

    fun stopServersPoll() {
        pollServersJob?.cancel()
        pollServersJob = null
    }

    private fun listenToServers() {
        viewModelScope.launch {
            // `postValue` delivers each list on the main thread. If several lists arrive before it
            // runs, observers see only the last one.
            Josh.user.getServersLiveData().asFlow().collect {
                _servers.postValue(it)
            }
        }
    }

    /**
     * The app state moves to loading and the remote assignment resets to -1 before `selectServer`
     * runs.
     */
    fun switchServer(server: Server) {
        Josh.setAppState(AppState.BUILDING_LOADING)
        Josh.building.devices.remoteAssignment.value = -1L
        Josh.selectServer(server)
    }

    /**
     * This factory creates only this ViewModel. Requests for any other class throw
     * `IllegalArgumentException`.
     */
    class Factory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            with(modelClass) {
                when {
                    isAssignableFrom(BuildingSelectionViewModel::class.java) -> {
                        return BuildingSelectionViewModel() as T
                    }
                    else -> throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }
}
