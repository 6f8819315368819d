/*
 * Binds one room row: its name, photo, an optional parent-room label, a dot for each matching
 * device, and on and off buttons for that room's devices. The adapter calls update on each bind.
 * It first detaches the observers from the previous bind. It then fetches the room's active
 * devices of the fragment's type and observes each one, so the dots and the button highlight
 * redraw on any change. The buttons write the new state straight onto the device objects, and
 * tapping the row navigates to the device list for that room.
 */
package app.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.data.model.Room
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.types.shade.Shade
import app.databinding.AreaItemLayoutBinding
import app.ui.widget.ExtendedViewHolder
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.loadImage

class AreaDeviceListViewHolder(private val areaDeviceList : AreaDeviceList, view: View) : ExtendedViewHolder(view) {
    val binding: AreaItemLayoutBinding = DataBindingUtil.bind<AreaItemLayoutBinding>(view)!!
    /**
     * Each live device is paired with the observer registered on it in update, so the next bind
     * can remove exactly those; without this, a recycled holder would keep redrawing from the
     * previous room's devices.
     */
    private val observedDevices = mutableListOf<Pair<MutableLiveData<Device>, Observer<Device>>>()

    fun getHtmlText(list:List<MutableLiveData<Device>>): String{
        // Adds one bullet per device, tinted when on, with a different tint for shades, and white
        // otherwise. For example, three devices with only the second on give three bullets with
        // the middle one tinted.
        var s = ""
        for (data in list) {
            // A null device value counts as off.
            if (data.value?.on == true) {
                s += "<font color=" + (if (areaDeviceList.viewModel.deviceType == DeviceType.Shade) "#7fb2f0" else "#f0c02b") + ">• </font> "
            } else {
                s += "<font color=#ffffff>• </font> "
            }
        }
        return s
    }

    /**
     * Changes state only on the local objects: lights through on, shades through setShadeOpen with
     * 1 or 0. Other types and null values are left alone. The fragment's all-devices buttons send
     * a message instead.
     */
    fun toggleDeviceState(list : List<MutableLiveData<Device>>, on :Boolean){
        list.forEach { data ->
            data.value?.let{
                when (it.type) {
                    DeviceType.Light -> it.on = on
                    DeviceType.Shade -> (it as Shade).setShadeOpen(if(on) 1 else 0)
                    else -> {}
                }
            }
        }
    }

    fun updateButtonState(onSelected :Boolean){
        // True tints the on button white with black text, and false gives the off button the
        // josh_fill tint and turns the on button's text white.
        if(onSelected){
            binding.offButton.backgroundTintList = ColorStateList.valueOf(areaDeviceList.resources.getColor(R.color.white_toggle_button))
            binding.onButton.backgroundTintList = ColorStateList.valueOf(areaDeviceList.resources.getColor(R.color.white))
            binding.onButton.setTextColor(ColorStateList.valueOf(areaDeviceList.resources.getColor(R.color.black)))
        } else{
            binding.onButton.backgroundTintList = ColorStateList.valueOf(areaDeviceList.resources.getColor(R.color.white_toggle_button))
            binding.offButton.backgroundTintList = ColorStateList.valueOf(areaDeviceList.resources.getColor(R.color.josh_fill))
            binding.onButton.setTextColor(ColorStateList.valueOf(areaDeviceList.resources.getColor(R.color.white)))
        }
    }

    fun update(data: MutableLiveData<Room>, uniqueRoomName: Boolean, toggleEnabled: Boolean) {
        // Must run before new observers are added, or the old devices would keep writing into this
        // recycled row.
        observedDevices.forEach { it.first.removeObserver(it.second) }
        observedDevices.clear()

        // Rows hide their dots and toggle to match the fragment's hidden main toggle.
        if (!toggleEnabled) {
            binding.dots.visibility = View.GONE
            binding.toggleButton.visibility = View.GONE
        }

        val room = data.value

        // A null room or null device set leaves areaDevices null, so the on and off listeners are
        // cleared. Devices are filtered to the screen's type.
        val areaDevices = room?.run {
            devices?.let { deviceIDs ->
                Josh.building.devices.fetchActiveDevicesByIDSet(deviceIDs).filter { it.value?.type == areaDeviceList.viewModel.deviceType }.also { list ->
                    list.forEach {
                        // Each observer redraws from the whole list, so a change on any device
                        // refreshes all dots. The on button is highlighted if any device is on;
                        // for example, one of three lights on gives the on state.
                        val observer = Observer<Device> { change ->
                            binding.dots.text = Html.fromHtml(getHtmlText(list))
                            updateButtonState(list.any { device -> device.value?.on == true })
                        }
                        // Tied to the fragment's view lifecycle, so these observers also stop when
                        // the view is destroyed, not only on rebind.
                        it.observe(areaDeviceList.viewLifecycleOwner, observer)
                        observedDevices.add(it to observer)
                    }
                }
            }
        }

        if (areaDevices != null) {
            // The listeners capture this bind's device list; the highlight changes at once, before
            // the observers report.
            binding.offButton.setOnClickListener {
                updateButtonState(false)
                toggleDeviceState(areaDevices, false)
            }

            binding.onButton.setOnClickListener {
                updateButtonState(true)
                toggleDeviceState(areaDevices, true)
            }
        } else {
            binding.offButton.setOnClickListener(null)
            binding.onButton.setOnClickListener(null)
        }

        binding.room.text = room?.name

        room?.photoUrl?.let {
            if(it.isNotEmpty()){
                binding.roomIcon.loadImage(it, "area_device_list_room_image")
            }
        }

        binding.root.setOnClickListener {
            Bundle().let { it ->
                it.putSerializable("extra_device_type", areaDeviceList.viewModel.deviceType)
                // A null room sends -1 as the room ID.
                it.putLong("roomID", room?.roomId ?: -1L)
                areaDeviceList.findNavController().navigate(R.id.deviceList, it, defaultNavOptions)
            }
        }

        binding.onButton.text = if(areaDeviceList.viewModel.deviceType == DeviceType.Light) "ON" else "OPEN"
        binding.offButton.text = if(areaDeviceList.viewModel.deviceType == DeviceType.Light) "OFF" else "CLOSE"

        // The parent room name is shown only when another row has the same name, and is looked up
        // from parentRoomId.
        when (uniqueRoomName) {
            true -> {
                binding.parentRoom.visibility = View.GONE
            }
            else -> {
                binding.parentRoom.visibility = View.VISIBLE
                room?.let {
                    binding.parentRoom.text = Josh.building.rooms.getRoomName(it.parentRoomId)
                }
            }
        }
    }
}
