/*
 * Shows one row per device category and opens a device list for the tapped category. onCreateView
 * injects the backend, binds the layout and attaches the adapter with a spacer between rows.
 * onResume subscribes to the backend's active-server updates, and each true emission rebuilds the
 * adapter's rows from the backend's devices. onPause clears that subscription, so the rows are
 * refreshed only while the fragment is resumed. Before its first update the adapter shows no rows,
 * and after an empty update it shows a single placeholder row.
 */
package app.main.devices

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.App
import app.core.net.socket.backend.JoshBackend
import app.core.widget.ExtendedViewHolder
import app.databinding.MainDeviceDetailBinding
import app.databinding.MainDevicesFragmentBinding
import app.devicelist.DeviceListActivity
import app.model.device.DeviceCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MainDevicesFragment : Fragment() {
    @Inject lateinit var backend: JoshBackend

    private val disposables = CompositeDisposable()
    private lateinit var binding: MainDevicesFragmentBinding
    private val adapter: DevicesAdapter by lazy { DevicesAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (App.getApplication() as App).appComponent.inject(this)
        val view = inflater.inflate(R.layout.main_devices_fragment, container, false)
        binding = DataBindingUtil.bind(view)!!
        binding.rows.adapter = adapter
        // Transparent 8dp spacer between rows
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ShapeDrawable(RectShape())
        // The spacer height is 8dp converted to pixels and truncated, so a density of 1.5 gives 12
        // px and a density of 2.0 gives 16 px.
        dividerDrawable.intrinsicHeight = (resources.displayMetrics.density*8).toInt()
        // Alpha 0 makes the drawable invisible, so only the gap remains.
        dividerDrawable.alpha = 0
        decoration.setDrawable(dividerDrawable)
        binding.rows.addItemDecoration(decoration)

        return view
    }

    override fun onResume() {
        super.onResume()
        disposables.add(backend.activeServerUpdated
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it }
                .subscribe {
                    // False emissions are filtered out above. Each true emission recomputes the
                    // whole category list from the backend rather than patching the rows.
                    adapter.update(backend.devices.deviceTabCategoryDevicesList(backend))
                })
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the container usable, so the next onResume can add a
        // fresh subscription.
        disposables.clear()
    }

    inner class DevicesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Only the category half of each pair is read when binding a row.
         */
        val list = mutableListOf<Pair<DeviceCategory, List<String>>>()
        /**
         * While this is false, the item count stays 0, so the placeholder does not flash before
         * any data arrives.
         */
        var updated = false

        fun update(update: List<Pair<DeviceCategory, List<String>>>): Boolean {
            list.clear()
            // addAll returns false for an empty update, so the result reports whether any category
            // was added.
            val added = list.addAll(update)
            updated = true
            // The list is replaced wholesale, so every row is rebound.
            notifyDataSetChanged()
            return added
        }

        // Nothing before the first update; a single placeholder row when the list is empty
        override fun getItemCount() =
            if (!updated) 0 else if (list.isEmpty()) 1 else list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.main_device_detail, parent, false)
            return DeviceViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val deviceHolder = holder as DeviceViewHolder
            // After an empty update the item count is 1, so position 0 gets the placeholder
            // instead of indexing the empty list.
            if (list.size == 0)
                deviceHolder.updateAsEmpty()
            else
                deviceHolder.update(list[position])
        }

        inner class DeviceViewHolder(view: View) : ExtendedViewHolder(view) {
            val binding: MainDeviceDetailBinding = DataBindingUtil.bind(view)!!

            fun updateAsEmpty() {
                binding.icon.setImageResource(R.drawable.home_devices)
                binding.title.setText(R.string.main_devices)
                // Holders are recycled, so a click listener left from an earlier category row is
                // removed here.
                binding.root.setOnClickListener(null)
            }

            fun update(item: Pair<DeviceCategory, List<String>>) {
                val category = item.first

                val deviceType = category.deviceType
                binding.icon.setImageResource(deviceType.iconId)
                binding.title.text = deviceType.plural
                // The listener captures this row's category, so a tap opens the list for that
                // category.
                binding.root.setOnClickListener {
                    DeviceListActivity.startActivity(activity!!, deviceCategory = category)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MainDevicesFragment()
    }
}
