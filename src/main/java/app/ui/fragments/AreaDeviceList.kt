/*
 * Shows one row per room that holds devices of the type given in the navigation arguments, and
 * offers buttons that switch all of those devices at once. onCreateView inflates the base screen
 * and nests the area layout inside its deviceList frame. onStart wires the buttons, sets the list
 * adapter and title, and observes the live room list. The adapter hands each room to an
 * AreaDeviceListViewHolder, together with whether the room's name is unique and the view model's
 * toggle flag. The all-on and all-off buttons send one "setdevice" message through Josh.building
 * for the view model's device IDs.
 */
package app.ui.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.Josh
import app.data.model.Room
import app.data.model.device.DeviceType
import app.databinding.AreaDeviceListBinding
import app.databinding.FragmentScreenBinding
import app.ui.activities.MainActivity
import app.utils.Constants
import app.utils.extensions.capitalizeWords
import app.utils.extensions.scanForActivity
import app.utils.extensions.toDeviceIDSet
import app.vm.AreaDeviceListViewModel

class AreaDeviceList : Browser() {

    private lateinit var binding: AreaDeviceListBinding

    /**
     * Lazy, so the activity lookup runs only on first use; binding is lateinit and is assigned in
     * onCreateView, so this must not be read before then.
     */
    private val mainActivity by lazy {
        binding.root.context.scanForActivity() as MainActivity
    }

    private var baseBinding: FragmentScreenBinding? = null

    private var roomsData: LiveData<*>? = null

    val args by navArgs<DeviceListArgs>()

    /**
     * Built through its Factory from the navigation arguments; deviceType, deviceIDs and
     * toggleEnabled, used throughout, all come from this view model.
     */
    internal val viewModel: AreaDeviceListViewModel by viewModels() {
        AreaDeviceListViewModel.Factory(args)
    }

    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * Rows keep the LiveData wrappers, but the holder reads only their current value at
             * bind time.
             */
            var list = listOf<MutableLiveData<Room>>()
            var toggleEnabled = true

            /**
             * Replaces the whole list and redraws every row, so each row's name uniqueness is
             * worked out again.
             */
            fun update(update: List<MutableLiveData<Room>>, enabled: Boolean) {
                list = update
                toggleEnabled = enabled
                notifyDataSetChanged()
            }

            override fun getItemCount(): Int {
                return list.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaDeviceListViewHolder {
                return AreaDeviceListViewHolder(this@AreaDeviceList, LayoutInflater.from(parent.context).inflate(R.layout.area_item_layout, parent, false))
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val itemHolder = holder as AreaDeviceListViewHolder
                val names = list.map { it.value?.name }
                // A room without a name counts as unique
                val uniqueName = list[position].value?.name?.let { name -> names.count { it == name } == 1 } ?: true
                itemHolder.update(list[position], uniqueName, toggleEnabled)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        // binding is assigned only past this point, and onStart reads it.
        baseBinding = DataBindingUtil.bind<FragmentScreenBinding>(view)!!
        // The container is passed only for layout params and the view is not attached; it is added
        // to the base screen's deviceList frame below.
        val deviceListView = inflater.inflate(R.layout.area_device_list, container, false)
        binding = DataBindingUtil.bind<AreaDeviceListBinding>(deviceListView)!!

        view.findViewById<FrameLayout>(R.id.deviceList)?.addView(deviceListView)

        setBackground()
        return view
    }

    override fun onStart() {
        super.onStart()

        // Rows get the same flag through the adapter and hide their own controls too.
        if (!viewModel.toggleEnabled){
            binding.mainToggle.visibility = View.GONE
        }

        // Lights get ON and OFF labels, and every other type gets OPEN and CLOSE, which matches
        // the "on" or "open" field sent by setAllDevices.
        binding.offBt.setBtnText(if(viewModel.deviceType == DeviceType.Light) "OFF" else "CLOSE")
        binding.onBt.setBtnText(if(viewModel.deviceType == DeviceType.Light) "ON" else "OPEN")

        binding.offBt.button.setOnClickListener {
            setAllDevices(false)
        }

        binding.onBt.button.setOnClickListener {
            setAllDevices(true)
        }

        // Set on every start; onConfigurationChanged later swaps this for a grid.
        this.binding.cells.layoutManager = LinearLayoutManager(requireContext())
        this.binding.cells.adapter = adapter
        this.binding.cells.setHasFixedSize(true)

        navigationBinding.navigationBarTitle.text = viewModel.deviceType.plural.capitalizeWords()

        // onStart runs each time the screen comes back, so the old source's observers are removed
        // before a new one is fetched; otherwise the adapter would be updated twice.
        roomsData?.removeObservers(viewLifecycleOwner)
        val data = Josh.building.rooms.fetchRoomsForDeviceTypeLive(viewModel.deviceType)
        roomsData = data

        data.observe(viewLifecycleOwner) { value ->
            adapter.update(value, viewModel.toggleEnabled)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        updateLayoutManager()
    }

    private fun updateLayoutManager() {
        binding.cells.layoutManager = GridLayoutManager(this.context, columnCount())
    }

    private fun columnCount() : Int {
        binding.cells.invalidate()

        // A screen width below the cutoff gives 2 columns; equal or wider gives 3.
        return if (mainActivity.screenWidthDp < Constants.DIMENSIONS.COLUMN_COUNT_CUTOFF)
            2
        else
            3
    }

    private fun setAllDevices(state: Boolean) {
        // Sends one message for all devices: the field is "on" for lights and "open" otherwise,
        // and the value is 1 or 0. For example, tapping OPEN on shades sends field "open" with
        // value 1.
        Josh.building.send(mutableMapOf(
            "action" to "setdevice",
            "deviceset" to viewModel.deviceIDs.toDeviceIDSet(),
            "field" to if (viewModel.deviceType == DeviceType.Light) "on" else "open",
            "value" to if (state) 1 else 0
        ))
    }
}
