/*
 * Shows a grid of device tiles for one room, one device type, a view-model-supplied set of extra
 * devices, or all devices, plus group sliders that set lights and shades together. onCreateView
 * builds the parent layout and places this list layout inside it. onViewCreated then sets the
 * title and tile adapter and observes the view model. When a room emits, per-device observers
 * refresh the light, shade and blackout shade sliders. Each slider writes its picked value back to
 * every device in its group, and the grid's column count is recalculated on start and on
 * configuration change.
 */
package app.ui.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.data.Josh
import app.data.model.Room
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.blackoutShadeDevices
import app.data.model.device.lightDevices
import app.data.model.device.shadeDevices
import app.data.model.device.setDeviceListFieldValue
import app.data.model.device.setRoomDevicesFieldValue
import app.data.model.device.types.light.Light
import app.data.model.device.types.light.averageBrightness
import app.data.model.device.types.shade.Shade
import app.data.model.device.types.shade.averageShadeLevels
import app.data.model.allDevices
import app.databinding.DeviceListFragmentBinding
import app.ui.activities.MainActivity
import app.ui.views.TilesAdapter
import app.ui.widget.setValuePickedListener
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.extensions.capitalizeWords
import app.utils.extensions.bottomDialogNavOptions
import app.utils.extensions.roundTo
import app.utils.extensions.scanForActivity
import app.utils.extensions.sliderToDecimalValue
import app.vm.DeviceListViewModel

class DeviceList : Browser() {
    private lateinit var binding: DeviceListFragmentBinding
    private lateinit var tilesAdapter: TilesAdapter

    /**
     * Lazy because it reads binding, so it must not be touched before onCreateView has assigned
     * binding.
     */
    private val mainActivity: MainActivity by lazy {
        binding.root.context.scanForActivity() as MainActivity
    }

    val args: DeviceListArgs by navArgs()

    /**
     * The factory receives the fragment's arguments; requireArguments throws if the fragment was
     * created without any.
     */
    private val viewModel: DeviceListViewModel by viewModels {
        DeviceListViewModel.Factory(requireArguments())
    }

    /**
     * Precedence runs top to bottom: any roomID other than -1 gives the room name, then a non-null
     * extraDevices gives the "active" label, then a concrete type gives its plural. For example,
     * roomID -1, extraDevices null and type Light give the capitalized plural of Light.
     */
    val title: String
        get() {
            return when {
                roomID != -1L -> {
                    Josh.building.rooms.getRoomName(roomID)
                }

                viewModel.extraDevices != null -> {
                    getString(R.string.word_active)
                }

                deviceType != DeviceType.None -> {
                    deviceType.plural.capitalizeWords()
                }

                else -> {
                    getString(R.string.all_devices)
                }
            }
        }

    private val deviceType: DeviceType
        get() = viewModel.deviceType

    /**
     * Full slider range; both shade sliders show the inverse of the average level against it.
     */
    private val SLIDER_MAX = 100

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // If the parent builds no view, this returns null before inflating the list layout or
        // assigning binding.
        val contentView = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        // Not attached to the container here, because it is added to the parent's deviceList frame
        // below.
        val myView = inflater.inflate(
            R.layout.device_list_fragment,
            container,
            false
        )
        // The non-null assertion throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind<DeviceListFragmentBinding>(myView)!!

        contentView.findViewById<FrameLayout>(R.id.deviceList)?.addView(myView)

        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title getter reads viewModel, so the view model is created here if it does not exist
        // yet.
        navigationBinding.navigationBarTitle.text = title

        tilesAdapter = TilesAdapter()
        updateLayoutManager()
        binding.cells.adapter = tilesAdapter

        viewModel.deviceTilesList.observe(viewLifecycleOwner) { deviceTiles ->
            tilesAdapter.tiles = deviceTiles
            // Every emission replaces the whole tile list and redraws all tiles.
            tilesAdapter.notifyDataSetChanged()
        }

        // roomLive may be null, in which case no sliders are ever shown.
        viewModel.roomLive?.observe(viewLifecycleOwner) { room ->
            observeRoomDevices(room)
        }
    }

    override fun onStart() {
        super.onStart()
        updateLayoutManager()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutManager()
    }

    private fun observeRoomDevices(room: Room) {
        val devices = room.allDevices

        // DeviceType.None shows every slider group; a specific type shows only its own group.
        if (deviceType == DeviceType.None || deviceType == DeviceType.Light) {
            val lights = devices.lightDevices
            // A change to any single light recomputes the slider from the whole list, so the
            // slider always shows the group average.
            lights.forEach { device ->
                device.observe(viewLifecycleOwner) {
                    updateLightSlider(lights)
                }
            }
        }

        if (deviceType == DeviceType.None || deviceType == DeviceType.Shade) {
            val shades = devices.shadeDevices
            shades.forEach { device ->
                device.observe(viewLifecycleOwner) {
                    updateShadeSlider(shades)
                }
            }

            val blackoutShades = devices.blackoutShadeDevices
            blackoutShades.forEach { device ->
                device.observe(viewLifecycleOwner) {
                    updateBlackoutShadeSlider(blackoutShades)
                }
            }
        }
    }

    private fun updateLightSlider(lights: List<MutableLiveData<Light>>) {
        binding.lightSlider.container.visibility = View.VISIBLE
        binding.lightSlider.slider.progress = lights.averageBrightness

        // The listener is replaced on each update, and it sets brightness on all of the room's
        // lights rather than only the observed ones.
        binding.lightSlider.slider.setValuePickedListener { value ->
            setRoomDevicesFieldValue(roomID, "light", "brightness", value.sliderToDecimalValue())
        }

        // Shown only when the view model holds more than one light ID; nothing here hides it
        // again.
        if (viewModel.lightIDs.size > 1) {
            binding.lightSlider.colorButton.visibility = View.VISIBLE
            binding.lightSlider.colorButton.setOnClickListener {
                findNavController().navigate(
                    R.id.lightController,
                    Bundle().apply {
                        putLong("roomID", roomID)
                        putSerializable("deviceType", DeviceType.Light)
                        putLongArray("deviceIDs", viewModel.deviceIDs)
                    })
            }
        }
    }

    private fun updateShadeSlider(shades: List<MutableLiveData<Shade>>) {
        binding.shadeSlider.container.visibility = View.VISIBLE
        // Inverted display: an average shade level of 30 gives a progress of 70.
        binding.shadeSlider.slider.progress = SLIDER_MAX - shades.averageShadeLevels

        binding.shadeSlider.slider.setValuePickedListener { value ->
            JoshLogger.i("UI", "Room::updateShadeLevels")

            // A shade whose LiveData holds no value is sent as ID -1.
            val shadeIds = shades.map { it.value?.id ?: -1L }
            // A picked value of 37 becomes 37 / 100.0 = 0.37, rounded to two decimals.
            setDeviceListFieldValue(shadeIds, "level", (value / 100.0).roundTo(2))
        }
    }

    private fun updateBlackoutShadeSlider(shades: List<MutableLiveData<Shade>>) {
        binding.blackoutShadeSlider.container.visibility = View.VISIBLE
        // Same inversion as the shade slider, computed over the blackout shades only.
        binding.blackoutShadeSlider.slider.progress = SLIDER_MAX - shades.averageShadeLevels

        binding.blackoutShadeSlider.slider.setValuePickedListener { value ->
            JoshLogger.i("UI", "Room::updateBlackoutShadeLevels")

            val shadeIds = shades.map { it.value?.id ?: -1L }
            setDeviceListFieldValue(shadeIds, "level", (value / 100.0).roundTo(2))
        }
    }

    private fun updateLayoutManager() {
        // A new grid manager is built each time so the column count follows the current screen
        // width.
        val layoutManager = GridLayoutManager(this.context, columnCount())
        binding.cells.layoutManager = layoutManager
    }

    private fun columnCount(): Int {
        binding.cells.invalidate()

        val width = mainActivity.screenWidthDp

        // Widths below the cutoff get 2 columns; all others get 3.
        return if (width < Constants.DIMENSIONS.COLUMN_COUNT_CUTOFF) 2 else 3
    }

    fun navigateToAVGrouping(deviceID: Long) {
        // Navigation is posted 50 ms later on the main thread rather than run immediately.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                findNavController().navigate(
                    R.id.avGrouping,
                    Device.getDeviceBundle(deviceID),
                    bottomDialogNavOptions
                )
            }, 50
        )
    }
}
