/*
 * Binds one dashboard button per category row and draws it through MainDashboardViewHolder. For
 * always-on device types it also redraws the row whenever any of its devices' LiveData emits.
 * Observers are stored in a map keyed by holder and detached at the start of that holder's next
 * bind, so a recycled holder stops reacting to its previous row's devices.
 */
package app.ui.fragments.homescreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.device.Device
import app.data.model.device.DeviceCategory
import app.data.model.device.DeviceType

class MainDashboardAdapter(private val page: MainDashboardPage, util: MainDashDiffUtil): ListAdapter<Pair<DeviceCategory, List<Long>>, RecyclerView.ViewHolder>(util) {

    /**
     * For each holder, every device LiveData paired with the observer attached to it, so both can
     * be detached later.
     */
    private val deviceObservers = HashMap<RecyclerView.ViewHolder, MutableList<Pair<MutableLiveData<Device>, Observer<Device>>>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainDashboardViewHolder {
        return MainDashboardViewHolder(
                page,
                LayoutInflater.from(parent.context).inflate(R.layout.button_dashboard, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MainDashboardViewHolder
        val item = getItem(position)!!
        viewHolder.update(item)
        deviceObservers.remove(holder)?.forEach { (device, observer) -> device.removeObserver(observer) }

        // Always-on device types also observe each of their devices, so the row redraws when a
        // device changes; the observer redraws the item bound here, wherever the row has moved.
        item.first.also { category ->
            if(DeviceType.deviceTypesAlwaysOn.contains(category.getDeviceType())){
                item.second.forEach { deviceId ->
                    page.vm.fetchDevice(deviceId)?.also { device ->
                        (holder.itemView.context as LifecycleOwner).also { owner ->
                            val observer = Observer<Device> {
                                viewHolder.update(item)
                            }
                            device.observe(owner, observer)
                            deviceObservers.getOrPut(holder) { mutableListOf() }.add(device to observer)
                        }
                    }
                }
            }
        }

    }

}
