/*
 * Binds one dashboard row as either the empty placeholder or a category entry built from a
 * (category, devices, rooms) triple, setting the icon, the title, the background and the click
 * action.
 */
package app.main.dash

import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.R
import app.core.widget.ExtendedViewHolder
import app.databinding.MainDashAiBinding
import app.devicelist.DeviceListActivity
import app.model.device.DeviceCategory

import kotlin.Triple

class MainDashAiViewHolder(val fragment: MainDashAiFragment, val view: View)
  : ExtendedViewHolder(view)
{
  val binding: MainDashAiBinding = DataBindingUtil.bind(view)!!

  fun updateAsEmpty() =
      binding.run {

        icon.setImageResource(R.drawable.home_devices)

        title.setText(R.string.main_everything_off)

        layout.background = ContextCompat.getDrawable(view.context, R.drawable.main_dash_ai_empty_background)

        // Holders are reused, so the listener must be cleared here. Otherwise a row that once
        // showed a category would still open that category's device list.
        root.setOnClickListener(null)
      }

  fun update(item: Triple<DeviceCategory, List<String>, List<String>>) =
      binding.run {

        val (category, devices, rooms) = item

        icon.setImageResource(category.deviceType.iconId)

        // The title text comes from the category and depends on the fragment's injected backend
        // and on this row's devices and rooms.
        title.setText(category.activeTitle(fragment.backend, devices, rooms))

        layout.background = ContextCompat.getDrawable(view.context, R.drawable.main_dash_ai_full_background)

        binding.root.setOnClickListener(object : View.OnClickListener
                                        {
                                          override fun onClick(view: View)
                                          {
                                            // Opens the device list for the devices captured when
                                            // this row was bound. activity!! throws if the
                                            // fragment is no longer attached when the row is
                                            // clicked.
                                            DeviceListActivity.startActivity(
                                                fragment.activity!!,
                                                devices = devices)
                                          }
                                        })
      }
}
