/*
 * Shows AV devices as volume slider rows after one blank header row at position 0. Callers hand a
 * list of live device holders to updateDevices, which replaces the list and redraws every row.
 * Each device row observes its holder on the lifecycle owner given by GroupedVolumeInterface and
 * redraws name, volume and mute icon on each change. Every mute tap and slider pick changes the
 * device and then calls showVolumePopup.
 */
package app.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.R
import app.data.model.device.Device
import app.data.model.device.types.AV
import app.databinding.VolumeSliderItemBinding
import app.ui.widget.setValuePickedListener

class AVGroupedVolumeAdapter(val groupedInterface: GroupedVolumeInterface) : RecyclerView.Adapter<ViewHolder>() {
    companion object {
        /**
         * View type numbers returned by getItemViewType; any other value still builds a header
         * row.
         */
        const val itemView = 2
        const val masterView = 1
    }

    private var devices = listOf<MutableLiveData<Device>>()

    fun updateDevices(devices: List<MutableLiveData<Device>>) {
        this.devices = devices
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            itemView -> ItemViewHolder(parent)
            masterView -> MasterViewHolder(parent)
            else -> MasterViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty device list still shows one row.
        return devices.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The header binds nothing, and device rows are shifted by one, so position 3 reads
        // devices[2].
        if (holder.itemViewType == itemView) {
            (holder as ItemViewHolder).setItem(devices[position - 1])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> masterView
            else -> itemView
        }
    }

    interface GroupedVolumeInterface {
        fun showVolumePopup()
        fun getParentLifecycleOwner(): LifecycleOwner
    }

    inner class ItemViewHolder private constructor(itemView: View) : ViewHolder(itemView) {
        val binding: VolumeSliderItemBinding = DataBindingUtil.bind(itemView)!!

        constructor(parent: ViewGroup) : this(LayoutInflater.from(parent.context).inflate(R.layout.volume_slider_item, parent, false))

        private var boundDevice: MutableLiveData<Device>? = null
        private var boundObserver: Observer<Device>? = null

        fun setItem(device: MutableLiveData<Device>) {
            val lifecycleOwner: LifecycleOwner = groupedInterface.getParentLifecycleOwner()
            // Detaches the observer from the device this row showed before, so a recycled row
            // stops redrawing for that device.
            boundObserver?.let { boundDevice?.removeObserver(it) }
            val observer = Observer<Device> {
                // Each observed value must be an AV, or this cast throws.
                val av = device.value as AV
                binding.device = av
                binding.title.text = av.name
                binding.volume.progress = av.volume
                binding.btVolumeTv.text = String.format(av.volume.toString())

                // Listeners are set again on every change, so they always act on the latest AV
                // value.
                binding.muteBt.setOnClickListener {
                    av.setMuteToggle()
                    groupedInterface.showVolumePopup()
                }

                // A picked value also sets the unmuted icon, on the assumption that changing the
                // volume leaves the device unmuted.
                binding.volume.setValuePickedListener(fun (percent: Int) {
                    binding.btVolumeTv.text = String.format(percent.toString())
                    av.volume = percent
                    binding.muteBt.setImageResource(R.drawable.ic_av_ctrl_vol_group_icon)
                    groupedInterface.showVolumePopup()
                })

                //set mute image
                if (av.mute) {
                    binding.muteBt.setImageResource(R.drawable.ic_volume_muted)
                } else {
                    binding.muteBt.setImageResource(R.drawable.ic_av_ctrl_vol_group_icon)
                }
            }
            // LiveData sends the current value at once when the owner is at least started, so the
            // row draws without waiting for a change.
            device.observe(lifecycleOwner, observer)
            boundDevice = device
            boundObserver = observer
        }
    }

    inner class MasterViewHolder private constructor(itemView: View) : ViewHolder(itemView) {
        constructor(parent: ViewGroup) : this(LayoutInflater.from(parent.context).inflate(R.layout.empty_view, parent, false))
    }
}
