/*
 * Shows the home screen's device categories as a grid, one entry for each active device type, and
 * refreshes the grid from live building data. The adapter holds the current list, and the observer
 * swaps in each new list. onCreateView sets the lateinit binding, so it must run before onStart or
 * the other methods. onStart sets up the grid and starts observing. A configuration change
 * rebuilds the layout manager with 2 or 3 columns, depending on the host activity's screen width.
 */
package app.ui.fragments.homescreen

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.Josh
import app.data.model.device.DeviceType
import app.databinding.DevicePageEntryBinding
import app.databinding.FragmentDevicesPageBinding
import app.ui.activities.MainActivity
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.extensions.scanForActivity

class DevicesPage : Fragment(), HomeScreenPagerInterface {
    private lateinit var binding: FragmentDevicesPageBinding

    /**
     * Resolved lazily from the binding's context, so it is valid only after onCreateView; the cast
     * throws if the host is not a MainActivity.
     */
    internal val mainActivity: MainActivity by lazy { binding.root.context.scanForActivity() as MainActivity }

    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * Replaced as a whole on each update, never edited in place.
             */
            var list: List<DeviceType> = emptyList()

            fun update(update: List<DeviceType>) {
                list = update
                // Every row is rebound, because no diff is computed between the old and new lists.
                notifyDataSetChanged()
            }

            override fun getItemCount(): Int = list.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = DevicePageEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder gets the fragment itself so it can reach the main activity and the
                // navigation controller.
                return DevicesPageViewHolder(this@DevicesPage, binding)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as DevicesPageViewHolder).update(list[position])
            }
        }
    }

    private val deviceTypesObserver = Observer<List<DeviceType>> { adapter.update(it) }

    override fun getPagerItemID(): Long {
        return HomeScreenPagerInterface.DEVICES_ID
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        JoshLogger.i("UI", "DevicesPage::onCreateView")
        val view = inflater.inflate(R.layout.fragment_devices_page, container, false)
        // The non-null assertion throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onStart() {
        super.onStart()
        JoshLogger.i("UI", "DevicesPage::onStart")
        updateLayoutManager()

        binding.deviceCategories.adapter = adapter
        binding.deviceCategories.setHasFixedSize(true)

        // Tied to the view lifecycle, so delivery stops once the view is destroyed, and the
        // current list is delivered on start.
        Josh.building.devices.activeDeviceTypesLive.observe(viewLifecycleOwner, deviceTypesObserver)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A new GridLayoutManager is built so the column count reflects the new screen width.
        updateLayoutManager()
    }

    private fun updateLayoutManager() {
        val layoutManager = GridLayoutManager(context, columnCount())
        binding.deviceCategories.layoutManager = layoutManager
    }

    private fun columnCount(): Int {
        binding.deviceCategories.invalidate()
        // A width under COLUMN_COUNT_CUTOFF gives 2 columns, and a width at or above it gives 3.
        return if (mainActivity.screenWidthDp < Constants.DIMENSIONS.COLUMN_COUNT_CUTOFF) 2 else 3
    }

    companion object {
        @JvmStatic
        fun newInstance() = DevicesPage()
    }
}
