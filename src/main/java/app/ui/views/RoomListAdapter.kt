/*
 * Shows one row per room, each holding a nested grid of that room's devices, built from a map of
 * observable room to observable device list. Binding pairs the key and value at the same position,
 * gives the row a fresh device adapter, and ties the row title to the room's LiveData under the
 * view lifecycle owner. The holder keeps its current room and observer so that a rebind can detach
 * the old subscription first.
 */
package app.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Room
import app.data.model.device.Device
import app.databinding.ViewRoomDevicesContainerBinding
import app.ui.widget.NpaGridLayoutManager

class RoomListAdapter(
    private var context: Context,
    private var viewLifecycleOwner: LifecycleOwner,
    private var roomDevicesMap: Map<MutableLiveData<Room>, List<MutableLiveData<Device>>>,
    private var rootView: ViewGroup
) : RecyclerView.Adapter<RoomListAdapter.RoomDevicesViewHolder>() {

    override fun getItemCount() = roomDevicesMap.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RoomDevicesViewHolder {
        val viewRoomDevicesContainerBinding: ViewRoomDevicesContainerBinding =
            ViewRoomDevicesContainerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        viewRoomDevicesContainerBinding.apply {
            parentView = rootView
            devicesRv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        return RoomDevicesViewHolder(viewRoomDevicesContainerBinding)
    }

    override fun onBindViewHolder(holder: RoomDevicesViewHolder, position: Int) {
        // The keys and values views of one map iterate in the same order, so both elementAt calls
        // land on the same entry.
        val roomIndex = roomDevicesMap.keys.elementAt(position)
        val sensors = roomDevicesMap.values.elementAt(position)

        holder.devicesRv.adapter = SensorsAdapter(sensors, viewLifecycleOwner, rootView)
        holder.devicesRv.layoutManager = NpaGridLayoutManager(context, 1)
        // A recycled holder still observes its previous room; if that observer stayed attached,
        // the old room's updates would overwrite this row's name.
        holder.roomObserver?.let { holder.boundRoom?.removeObserver(it) }
        val observer = Observer<Room> { room ->
            holder.roomName.text = room.name
        }
        holder.boundRoom = roomIndex
        holder.roomObserver = observer
        roomIndex.observe(viewLifecycleOwner, observer)
    }

    inner class RoomDevicesViewHolder(val b: ViewRoomDevicesContainerBinding) : RecyclerView.ViewHolder(b.root) {
        val roomName = b.roomName
        val devicesRv = b.devicesRv
        var boundRoom: MutableLiveData<Room>? = null
        var roomObserver: Observer<Room>? = null
    }
}
