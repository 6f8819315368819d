/*
 * Binds one device type into a grid entry and routes taps on it. The icon comes from the first
 * element of onOffIconId and the title from the plural name. Lights, shades and keypads open the
 * area-grouped device list; any other type opens the flat device list.
 */
package app.ui.fragments.homescreen

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.R
import app.data.model.device.DeviceType
import app.databinding.DevicePageEntryBinding
import app.ui.widget.ExtendedViewHolder
import app.utils.extensions.defaultNavOptions

class DevicesPageViewHolder(
    private val page: DevicesPage,
    val binding: DevicePageEntryBinding
) : ExtendedViewHolder(binding.root) {
    fun update(type: DeviceType) {
        binding.parentView = page.mainActivity.rootView
        binding.devicesIcon.setImageResource(type.onOffIconId.first)
        binding.title.text = type.plural

        binding.root.setOnClickListener {
            // For example, a tap on Light navigates to areaDeviceList with toggling true, and a
            // tap on Keypad goes to the same list with toggling false.
            if (listOf(DeviceType.Light, DeviceType.Shade, DeviceType.Keypad).contains(type)) {
                val options = Bundle()
                options.putSerializable("extra_device_type", type)
                options.putSerializable("extra_toggle_enabled", type != DeviceType.Keypad)
                page.findNavController().navigate(R.id.areaDeviceList, options, defaultNavOptions)
            } else {
                val options = Bundle()
                options.putSerializable("extra_device_type", type)
                page.findNavController().navigate(R.id.deviceList, options, defaultNavOptions)
            }
        }
    }
}
