/*
 * Builds the rooms page state from the building's room map and active device IDs. A mediator
 * merges both sources into a filtered room map, and getters derive either a flat room list or a
 * tree of nodes from it on every read. A breadcrumb stack of tree nodes, held in LiveData, decides
 * which level of the tree is shown: addRoomToStack pushes, popToRoom trims and
 * refreshBreadcrumbStack re-renders its entries. A stacked flag chooses between the two list
 * forms, and a coroutine posts a tick every 3 seconds. All updates use postValue, so a read made
 * right after a change still sees the old value until the main thread applies it.
 */
package app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.core.model.Either
import app.data.Josh
import app.data.model.Room
import app.data.model.deviceList
import app.ui.views.RoomsAdapterInterface
import app.ui.views.room
import app.ui.views.treeNode
import app.ui.views.treeview.TreeNode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RoomsPageViewModel : ViewModel(), RoomsAdapterInterface {

    private val activeDeviceIDsLive = Josh.building.devices.activeDeviceIDsLive
    private val roomsMapLive = Josh.building.rooms.roomsMapLive
    /**
     * Every derived getter below reads this map, so until either source emits, the page sees an
     * empty map.
     */
    val updateRoomsLive: MediatorLiveData<Map<Long, MutableLiveData<Room>>> = MediatorLiveData()

    private val _roomsMap: Map<Long, MutableLiveData<Room>>
        get() = updateRoomsLive.value ?: mapOf()

    /**
     * A "mainStructure" node has its children lifted to the root level, and the node itself is
     * kept only when other areas exist. Example: a main structure M with children A and B gives A,
     * B, and adding a second area C gives M, A, B, C.
     */
    private val _rootStructures: List<TreeNode>
        get() {
            val rootStructures: MutableList<TreeNode> = mutableListOf()
            val renderedAreas: List<TreeNode> = Josh.building.rooms.renderAreas(_roomsMap)

            for (node in renderedAreas) {
                if ((node.value as Room).type == "mainStructure") {
                    if (renderedAreas.size > 1) rootStructures.add(node)
                    rootStructures.addAll(node.children)
                } else {
                    rootStructures.add(node)
                }
            }

            return rootStructures
        }

    /**
     * Gives an id only when exactly one room has type "mainStructure"; with zero or several such
     * rooms it returns null.
     */
    private val _mainStructureRootRoomId: Long?
        get() {
            val mainStructures = _roomsMap
                .filter { it.value.value?.type == "mainStructure" }
                .toList()
                .map { it.second.value }
            return if (mainStructures.size == 1) mainStructures[0]?.roomId else null
        }

    private val roomsList: List<Room>
        get() = _roomsMap
            .map { it.value.value!! }

    private var _updateRoomsStacked: MutableLiveData<Boolean> = MutableLiveData(true)
    val updateRoomsStacked: LiveData<Boolean>
        get() = _updateRoomsStacked

    /**
     * An unset flag counts as stacked.
     */
    override fun getRoomsStacked(): Boolean {
        return updateRoomsStacked.value ?: true
    }

    fun toggleRoomsStacked() {
        // Posts the negation of the current flag, which becomes visible only once the main thread
        // applies it.
        _updateRoomsStacked.postValue(!getRoomsStacked())
    }

    /**
     * Stacked mode wraps the current breadcrumb level's tree nodes as Left, and flat mode wraps
     * every room in the map as Right.
     */
    fun getRoomOrNodeList(): List<Either<TreeNode, Room>> {
        return if (getRoomsStacked()) nodesList.map { Either.Left(it) }
        else roomsList.map { Either.Right(it) }
    }

    private var _updateRoomsBreadcrumbStack: MutableLiveData<List<TreeNode>> = MutableLiveData(listOf())
    val updateRoomsBreadcrumbStack: LiveData<List<TreeNode>>
        get() = _updateRoomsBreadcrumbStack

    private val roomsBreadcrumbStack: List<TreeNode>
        get() = updateRoomsBreadcrumbStack.value ?: listOf()

    /**
     * Re-renders each breadcrumb entry for the same room against the current map, keeping the
     * order, so the stack carries up-to-date children. An empty stack posts an empty list.
     */
    fun refreshBreadcrumbStack() {
        val updatedStack: MutableList<TreeNode> = mutableListOf()

        if (roomsBreadcrumbStack.isNotEmpty()) {
            for (node in roomsBreadcrumbStack) {
                val room = node.value as Room
                val rStruct = Josh.building.rooms.renderStructureForRoom(_roomsMap, room)
                updatedStack.add(rStruct)
            }
        }

        _updateRoomsBreadcrumbStack.postValue(updatedStack)
    }

    private fun getTopRoom(): Room? {
        return if (roomsBreadcrumbStack.isEmpty()) null
        else roomsBreadcrumbStack[roomsBreadcrumbStack.size - 1].value as Room
    }

    /**
     * An empty stack shows the root structures. Otherwise the last breadcrumb node is listed
     * first, followed by its children.
     */
    private val nodesList: List<TreeNode>
        get() {
            val stack = updateRoomsBreadcrumbStack.value ?: listOf()

            return if (stack.isEmpty()) _rootStructures
            else {
                val returnList: MutableList<TreeNode> = mutableListOf()
                val lastNode = stack[stack.size - 1]

                returnList.add(lastNode)
                returnList.addAll(lastNode.children)

                returnList
            }
        }

    private var _updateActiveDeviceCategory: MutableLiveData<Boolean> = MutableLiveData(false)
    val updateActiveDeviceCategory: LiveData<Boolean>
        get() = _updateActiveDeviceCategory

    /**
     * Polling starts before the mediator is wired, and both run once in the constructor.
     */
    init {
        pollActiveDeviceCategory()
        initUpdateRoomsMediator()
    }

    private fun initUpdateRoomsMediator() {
        // The emitted device IDs are ignored; any change from either source rebuilds the whole map
        // from roomsMapLive's current value.
        updateRoomsLive.addSource(activeDeviceIDsLive) {
            updateRoomsLive.postValue(getRoomsMap())
        }
        updateRoomsLive.addSource(roomsMapLive) {
            updateRoomsLive.postValue(getRoomsMap())
        }
    }

    // Hides the unassigned room unless it holds devices
    private fun getRoomsMap(): Map<Long, MutableLiveData<Room>> {
        // Null rooms are dropped first, so the non-null assertions in the second filter hold.
        return (roomsMapLive.value ?: mapOf()).filter { it.value.value != null }
            .filter { it.value.value!!.special != Room.Special.Unassigned || it.value.value!!.deviceList.isNotEmpty() }
    }

    // Signals the UI every few seconds to refresh the active device category
    private fun pollActiveDeviceCategory(): Job {
        return viewModelScope.launch {
            while (isActive) {
                _updateActiveDeviceCategory.postValue(true)
                delay(3000L)
            }
        }
    }

    fun addRoomToStack(node: TreeNode) {
        val updatedStack = roomsBreadcrumbStack.toMutableList()
        updatedStack.add(node)
        _updateRoomsBreadcrumbStack.postValue(updatedStack)
    }

    /**
     * If the selection already matches the top room, nothing happens; this includes null with an
     * empty stack. A null selection otherwise clears the stack. Any other selection pops entries
     * until that room is on top, e.g. stack A, B, C with A selected posts A. If the room is
     * absent, the copy empties and nothing is posted.
     */
    fun popToRoom(selectedRoom: Room? = null) {
        if (selectedRoom?.roomId == getTopRoom()?.roomId) return
        else if (selectedRoom == null) {
            _updateRoomsBreadcrumbStack.postValue(listOf())
            return
        } else {
            val updatedStack = roomsBreadcrumbStack.toMutableList()
            var topRoom: Room
            while (updatedStack.size > 0) {
                val idx = updatedStack.size - 1
                topRoom = updatedStack[idx].value as Room
                if (topRoom.roomId == selectedRoom.roomId) {
                    _updateRoomsBreadcrumbStack.postValue(updatedStack)
                    return
                } else updatedStack.removeAt(idx)
            }
        }
    }

    /**
     * Returns null when the node has no children, is the current breadcrumb top, or is the single
     * main structure root. Otherwise it returns the node's own children list, not a copy.
     */
    override fun getNodeChildren(nodeOrRoom: Either<TreeNode, Room>): MutableList<TreeNode>? {
        val tNode = nodeOrRoom.treeNode
        val room = nodeOrRoom.room
        return if (tNode?.children.isNullOrEmpty() ||
            room.roomId == getTopRoom()?.roomId ||
            nodeOrRoom.room.roomId == _mainStructureRootRoomId
        ) null
        else tNode!!.children
    }

    /**
     * Creates only RoomsPageViewModel; a request for any other class throws
     * IllegalArgumentException.
     */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(RoomsPageViewModel::class.java)) {
                return RoomsPageViewModel() as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
