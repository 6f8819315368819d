/*
 * Shows device subjects in a RecyclerView, each row bound through a DeviceViewHolder that is given
 * the owning activity. setDevices replaces the whole list, sorted by name, and redraws every row.
 * Recycled rows drop their subscriptions.
 */
package app.devicelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.model.device.Device
import io.reactivex.subjects.BehaviorSubject

class DeviceAdapter(
        private val activity: DeviceListActivity
) : RecyclerView.Adapter<DeviceViewHolder>() {

    private val devices = mutableListOf<BehaviorSubject<Device>>()

    override fun getItemCount() = devices.size

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.setItem(devices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context).run {
        inflate(R.layout.device_list_detail, parent, false).let { DeviceViewHolder(activity, it) }
    }

    override fun onViewRecycled(holder: DeviceViewHolder) = holder.onViewRecycled()

    fun setDevices(deviceSubjectList: Collection<BehaviorSubject<Device>>) {
        val list = mutableListOf<BehaviorSubject<Device>>()
        deviceSubjectList.forEach { list.add(it) }
        devices.clear()
        // Each subject must already hold a device with a non-null name, or the !! throws. Sorting
        // ignores case, so "fan" comes before "Lamp".
        list.sortedBy { it.value!!.name!!.lowercase() }.forEach { devices.add(it) }
        notifyDataSetChanged()
    }
}
