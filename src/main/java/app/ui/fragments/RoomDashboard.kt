/*
 * Builds a room's dashboard inside the Screen base view: a navigation bar goes into screenTop, and
 * the scenes and devices lists go into screenMiddle. LiveData from RoomDashboardViewModel drives
 * the title, the greeting, the scene list and the device containers. The expand headers only flip
 * ViewModel state, and the observers then redraw. RoomDevicesAdapter draws one holder per
 * container, and each holder observes every device LiveData of its container. Tapping a container
 * hands its list to the ViewModel and opens the devices dialog, animated from the container's
 * position on screen.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.types.Audio
import app.data.model.device.types.Camera
import app.data.model.device.types.Thermostat
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentRoomDashboardBinding
import app.databinding.ViewRoomControllerAudioBinding
import app.databinding.ViewRoomControllerCameraBinding
import app.databinding.ViewRoomControllerGenericBinding
import app.databinding.ViewRoomControllerThermostatBinding
import app.ui.dialogfragments.RoomDashboardDevicesDialog
import app.ui.fragments.homescreen.ScenesAdapter
import app.ui.widget.NpaGridLayoutManager
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.capitalizeWords
import app.utils.extensions.loadAlbumArt
import app.utils.extensions.loadCameraImage
import app.vm.RoomDashboardViewModel

/**
 * Touchscreen dashboard of one room (the "roomID" argument): its scenes and its devices grouped by
 * type. Tapping a device container opens its controllers in a RoomDashboardDevicesDialog.
 */
class RoomDashboard : Screen() {

    /**
     * The factory reads roomID on first access, so the arguments must be set before that.
     */
    val viewModel: RoomDashboardViewModel by viewModels { RoomDashboardViewModel.Factory(roomID) }

    /**
     * Both bindings are set in onCreateView and read by onViewCreated and updateScenes.
     */
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var binding: FragmentRoomDashboardBinding

    private val scenesAdapter: ScenesAdapter by lazy { ScenesAdapter(requireActivity()) }

    private val devicesAdapter: RoomDevicesAdapter by lazy { RoomDevicesAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // With no base view nothing is inflated, and onViewCreated is not called, so the unset
        // bindings are never read.
        val screenView = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        // The container gives layout params only. The bar is attached to screenTop by hand, like
        // the body below it to screenMiddle.
        inflater.inflate(R.layout.basic_navigation_bar, container, false).run {
            navigationBinding = DataBindingUtil.bind(this)!!
            screenTop.addView(this)
        }

        inflater.inflate(R.layout.fragment_room_dashboard, container, false).run {
            binding = DataBindingUtil.bind(this)!!
            screenMiddle.addView(this)
        }
        return screenView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBinding.navigationBack.setOnClickListener { navigateBack() }

        // A null room sets a null title, which clears the text.
        viewModel.roomListener.observe(viewLifecycleOwner) { room ->
            navigationBinding.navigationBarTitle.text = room?.name
        }
        viewModel.helloMessage.observe(viewLifecycleOwner) { response ->
            binding.helloMessage.text = response.response
        }

        // Scenes
        binding.scenesRv.layoutManager =
            NpaGridLayoutManager(requireContext(), resources.getInteger(R.integer.scenes_column_count))
        binding.scenesRv.adapter = scenesAdapter
        binding.scenesHeader.setOnClickListener { viewModel.toggleScenesExpanded() }
        // updateScenes runs on both list changes and expansion changes, since the visible scenes
        // depend on both.
        viewModel.scenesLive.observe(viewLifecycleOwner) { updateScenes() }
        viewModel.scenesExpandedListener.observe(viewLifecycleOwner) { expanded ->
            binding.scenesExpand.setImageResource(if (expanded) R.drawable.arrow_up_icon else R.drawable.arrow_down_icon)
            updateScenes()
        }

        // Devices
        binding.devicesRv.layoutManager = NpaGridLayoutManager(requireContext(), DEVICE_COLUMNS)
        binding.devicesRv.adapter = devicesAdapter
        binding.devicesHeader.setOnClickListener { viewModel.toggleDevicesExpanded() }
        viewModel.devicesListener.observe(viewLifecycleOwner) {
            // Both the device list and the expansion flag resubmit visibleDeviceTypes, and
            // ListAdapter diffs it against what is on screen.
            devicesAdapter.submitList(viewModel.visibleDeviceTypes)
        }
        viewModel.devicesExpandedListener.observe(viewLifecycleOwner) { expanded ->
            binding.devicesExpand.setImageResource(if (expanded) R.drawable.arrow_up_icon else R.drawable.arrow_down_icon)
            devicesAdapter.submitList(viewModel.visibleDeviceTypes)
        }
    }

    private fun updateScenes() {
        val scenes = viewModel.scenes
        // With no scenes the whole header goes. The arrow test is strict, so a list exactly
        // MAX_SCENES long keeps the arrow hidden but still takes its space, as it is INVISIBLE
        // rather than GONE.
        binding.scenesHeader.visibility = if (scenes.isEmpty()) View.GONE else View.VISIBLE
        // The arrow only shows when there are more scenes than the collapsed list holds.
        binding.scenesExpand.visibility =
            if (scenes.size > RoomDashboardViewModel.MAX_SCENES) View.VISIBLE else View.INVISIBLE
        // The adapter receives a new MutableList built from visibleScenes on every call.
        scenesAdapter.updateScenes(viewModel.visibleScenes.toMutableList())
    }

    /**
     * Selects the devices of one container and shows their controllers in a dialog that opens
     * with the given window animation.
     */
    fun openDevicesDialog(
        deviceTypeListPair: Pair<DeviceType, List<MutableLiveData<Device>>>,
        animation: Int
    ) {
        // The selection is stored in the ViewModel first, before the dialog is shown.
        viewModel.updateSelectedDevicesPair(deviceTypeListPair)
        RoomDashboardDevicesDialog.showDialog(childFragmentManager, animation)
    }

    /**
     * The devices dialog grows out of the side of the screen its container sits on: the left,
     * middle or right third.
     */
    fun getContainerAnimationStyle(container: View): Int {
        // Example, with integer division on a 1080-pixel screen: a container at x=40 with width
        // 300 has centerX 190, under 360, so it gets Left. One at x=700 has centerX 850, over 720,
        // so it gets Right. A centerX of exactly 360 or 720 gets Center.
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        val centerX = location[0] + container.width / 2
        val screenWidth = resources.displayMetrics.widthPixels
        return when {
            centerX < screenWidth / 3 -> R.style.RoomDashDialogLeft
            centerX > screenWidth * 2 / 3 -> R.style.RoomDashDialogRight
            else -> R.style.RoomDashDialogCenter
        }
    }

    /**
     * One container per device type of the room (one per audio device), each redrawn whenever one
     * of its devices changes.
     */
    class RoomDevicesAdapter(private val roomDashboard: RoomDashboard) :
        ListAdapter<Pair<DeviceType, List<MutableLiveData<Device>>>, RecyclerView.ViewHolder>(DeviceTypeDiffUtil()) {

        /**
         * Every type other than Thermostat, Audio and Camera shares the generic layout.
         */
        override fun getItemViewType(position: Int) = when (getItem(position).first) {
            DeviceType.Thermostat -> VIEW_TYPE_THERMOSTAT
            DeviceType.Audio -> VIEW_TYPE_AUDIO
            DeviceType.Camera -> VIEW_TYPE_CAMERA
            else -> VIEW_TYPE_DEVICE
        }

        /**
         * Each layout is inflated without attaching, as RecyclerView attaches holders itself, and
         * gets the dashboard's rootView as parentView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                VIEW_TYPE_THERMOSTAT -> ThermostatViewHolder(
                    ViewRoomControllerThermostatBinding.inflate(inflater, parent, false)
                        .apply { parentView = roomDashboard.rootView })
                VIEW_TYPE_AUDIO -> AudioViewHolder(
                    ViewRoomControllerAudioBinding.inflate(inflater, parent, false)
                        .apply { parentView = roomDashboard.rootView })
                VIEW_TYPE_CAMERA -> CameraViewHolder(
                    ViewRoomControllerCameraBinding.inflate(inflater, parent, false)
                        .apply { parentView = roomDashboard.rootView })
                else -> DeviceViewHolder(
                    ViewRoomControllerGenericBinding.inflate(inflater, parent, false)
                        .apply { parentView = roomDashboard.rootView })
            }
        }

        /**
         * The update call draws the container from current values now, and watch redraws it on
         * each emission. LiveData also hands its current value to a new observer once the owner is
         * started, so the container may be drawn once more at once.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val deviceTypeListPair = getItem(position)
            val (deviceType, devices) = deviceTypeListPair
            // The observers are tied to the fragment's view lifecycle, so they stop when the view
            // is destroyed even if the holder is never rebound.
            val owner = roomDashboard.viewLifecycleOwner
            when (holder) {
                is ThermostatViewHolder -> {
                    ThermostatViewHolder.updateThermostatDevice(devices, roomDashboard, holder, deviceTypeListPair)
                    holder.watch(owner, devices, ThermostatDeviceUpdateListener(devices, roomDashboard, holder, deviceTypeListPair))
                }
                is AudioViewHolder -> {
                    AudioViewHolder.updateAudioDevice(devices, holder, roomDashboard, deviceTypeListPair)
                    holder.watch(owner, devices, RoomDevicesAudioDeviceListener(this, roomDashboard, devices, holder, deviceTypeListPair))
                }
                is CameraViewHolder -> {
                    CameraViewHolder.updateCameraView(devices, holder, deviceTypeListPair, roomDashboard)
                    holder.watch(owner, devices, CameraDeviceUpdateListener(devices, holder, deviceTypeListPair, roomDashboard))
                }
                is DeviceViewHolder -> {
                    DeviceViewHolder.updateDeviceContainer(devices, deviceType, holder, roomDashboard)
                    // Only the generic holder sets its click listener here. The other three set
                    // theirs inside their update functions, so those listeners are replaced on
                    // every redraw.
                    holder.b.container.setHapticOnClickListener(DeviceViewClickListener(roomDashboard, holder, deviceTypeListPair))
                    holder.watch(owner, devices, DeviceUpdateListener(deviceType, devices, holder, roomDashboard))
                }
            }
        }

        /**
         * A holder follows the devices of the container it shows; binding it to another container
         * drops the observers of the previous one.
         */
        abstract class RoomDeviceViewHolder(root: View) : RecyclerView.ViewHolder(root) {
            /**
             * The list and the observer are replaced together, so an old observer is removed from
             * exactly the LiveData it was added to.
             */
            private var watched: List<MutableLiveData<Device>> = listOf()
            private var observer: Observer<Device>? = null

            fun watch(
                owner: androidx.lifecycle.LifecycleOwner,
                devices: List<MutableLiveData<Device>>,
                listener: (Device) -> Unit
            ) {
                // Removing first keeps a recycled holder from redrawing for a container it no
                // longer shows.
                observer?.let { old -> watched.forEach { it.removeObserver(old) } }
                // One Observer instance is shared by all devices of the container, and it passes
                // the Device that changed to listener.
                val newObserver = Observer<Device> { listener(it) }
                watched = devices
                observer = newObserver
                devices.forEach { it.observe(owner, newObserver) }
            }
        }

        class DeviceViewHolder(val b: ViewRoomControllerGenericBinding) : RoomDeviceViewHolder(b.root) {
            companion object {
                /**
                 * One device shows its name and state text; several show the type and how many
                 * are on. The icon is the type's "on" icon while any of them is on.
                 */
                fun updateDeviceContainer(
                    devices: List<MutableLiveData<Device>>,
                    deviceType: DeviceType,
                    holder: DeviceViewHolder,
                    roomDashboard: RoomDashboard
                ) {
                    // LiveData with no value yet is skipped, so it counts toward neither the total
                    // nor onCount.
                    val deviceList = devices.mapNotNull { it.value }
                    val onCount = deviceList.count { it.on }
                    // A GifImageView decodes resources set by id as GIFs first, so the icon goes
                    // in as a drawable.
                    holder.b.deviceImage.setImageDrawable(ContextCompat.getDrawable(roomDashboard.requireContext(),
                        if (onCount > 0) deviceType.onOffIconId.first else deviceType.onOffIconId.second
                    ))
                    // Example: three devices with two on show the type's plural, capitalized, and
                    // "2" followed by the type's on text. A container whose devices all lack
                    // values also takes this branch and shows a count of 0.
                    if (deviceList.size == 1) {
                        holder.b.deviceLabel.text = deviceList[0].name
                        holder.b.devicesCount.text = deviceList[0].displayText
                    } else {
                        holder.b.deviceLabel.text = deviceType.plural.capitalizeWords()
                        holder.b.devicesCount.text = "$onCount ${deviceType.onOffText.first}"
                    }
                }
            }
        }

        class ThermostatViewHolder(val b: ViewRoomControllerThermostatBinding) : RoomDeviceViewHolder(b.root) {
            companion object {
                /**
                 * Shows the set point of the first thermostat of the container.
                 */
                fun updateThermostatDevice(
                    devices: List<MutableLiveData<Device>>,
                    roomDashboard: RoomDashboard,
                    holder: ThermostatViewHolder,
                    deviceTypeListPair: Pair<DeviceType, List<MutableLiveData<Device>>>
                ) {
                    // Values that are missing or are not a Thermostat are skipped. With no
                    // thermostat found, the range text is empty.
                    val thermostat = devices.firstNotNullOfOrNull { it.value as? Thermostat }
                    holder.b.rangeTv.text = thermostat?.getTempRangeText(roomDashboard.requireContext()) ?: ""
                    holder.b.container.setHapticOnClickListener(
                        ThermostatViewClickListener(roomDashboard, deviceTypeListPair, holder)
                    )
                }
            }
        }

        class AudioViewHolder(val b: ViewRoomControllerAudioBinding) : RoomDeviceViewHolder(b.root) {
            companion object {
                /**
                 * Shows what the audio device plays, with a play/pause button; tapping the
                 * container opens its music controller.
                 */
                fun updateAudioDevice(
                    devices: List<MutableLiveData<Device>>,
                    holder: AudioViewHolder,
                    roomDashboard: RoomDashboard,
                    deviceTypeListPair: Pair<DeviceType, List<MutableLiveData<Device>>>
                ) {
                    val audio = devices.firstNotNullOfOrNull { it.value as? Audio }
                    holder.b.device = audio
                    // Falls back from the current track to the device name when the track is
                    // empty. When there is no audio device or no track, it uses the type's
                    // singular name.
                    holder.b.playerTitle.text = audio?.currentTrack?.ifEmpty { audio.name } ?: deviceTypeListPair.first.nameSingular
                    // An empty or missing URL becomes the default drawable's id, so albumArt holds
                    // either a string or an Int resource id.
                    val albumArt: Any = audio?.albumArt?.ifEmpty { null } ?: R.drawable.default_album_art
                    holder.b.playerImg.loadAlbumArt(albumArt, audio?.albumArt ?: "", false)
                    holder.b.backgroundImage.loadAlbumArt(albumArt, audio?.albumArt ?: "", false)
                    holder.b.playBtn.setImageDrawable(ContextCompat.getDrawable(roomDashboard.requireContext(),
                        if (audio?.isPlaying == true) R.drawable.device_ctrl_av_ctrl_pause_icon
                        else R.drawable.device_ctrl_av_ctrl_play_icon_fill
                    ))
                    holder.b.playBtn.setHapticOnClickListener {
                        // Decided from the state at tap time; the icon follows when the device
                        // emits.
                        if (audio?.isPlaying == true) audio.pause() else audio?.play()
                    }
                    holder.b.container.setHapticOnClickListener(AudioItemClickListener(roomDashboard, holder, audio))
                }
            }
        }

        class CameraViewHolder(val b: ViewRoomControllerCameraBinding) : RoomDeviceViewHolder(b.root) {
            companion object {
                /**
                 * Shows the still image of the first camera of the container.
                 */
                fun updateCameraView(
                    devices: List<MutableLiveData<Device>>,
                    holder: CameraViewHolder,
                    deviceTypeListPair: Pair<DeviceType, List<MutableLiveData<Device>>>,
                    roomDashboard: RoomDashboard
                ) {
                    // Only values that are Camera are kept. One camera shows its own name; zero or
                    // several show the type's plural, capitalized.
                    val cameras = devices.mapNotNull { it.value as? Camera }
                    holder.b.deviceLabel.text = if (cameras.size == 1) cameras[0].name
                        else deviceTypeListPair.first.plural.capitalizeWords()
                    cameras.firstOrNull()?.let { camera -> holder.b.cameraImg.loadCameraImage(camera.cameraUrl) {} }
                    holder.b.container.setHapticOnClickListener(
                        CameraViewClickListener(roomDashboard, deviceTypeListPair, holder)
                    )
                }
            }
        }

        /**
         * Containers match by type and first device; a container changes when its device list
         * does.
         */
        class DeviceTypeDiffUtil : DiffUtil.ItemCallback<Pair<DeviceType, List<MutableLiveData<Device>>>>() {
            /**
             * Items match when the type is equal and the first LiveData compares equal. A
             * container therefore keeps its holder while devices are added after the first.
             */
            override fun areItemsTheSame(
                oldItem: Pair<DeviceType, List<MutableLiveData<Device>>>,
                newItem: Pair<DeviceType, List<MutableLiveData<Device>>>
            ) = oldItem.first == newItem.first && oldItem.second.firstOrNull() == newItem.second.firstOrNull()

            /**
             * LiveData does not override equals, so lists holding the same objects in the same
             * order count as unchanged even after their values change. Those value changes reach
             * the holder through watch instead.
             */
            override fun areContentsTheSame(
                oldItem: Pair<DeviceType, List<MutableLiveData<Device>>>,
                newItem: Pair<DeviceType, List<MutableLiveData<Device>>>
            ) = oldItem.second == newItem.second
        }

        companion object {
            /**
             * The values only need to be distinct, because getItemViewType writes them and
             * onCreateViewHolder reads them.
             */
            private const val VIEW_TYPE_DEVICE = 0
            private const val VIEW_TYPE_THERMOSTAT = 1
            private const val VIEW_TYPE_AUDIO = 2
            private const val VIEW_TYPE_CAMERA = 3
        }
    }

    companion object {
        /**
         * Column count of the devices grid; the scenes grid reads its count from a resource
         * instead.
         */
        private const val DEVICE_COLUMNS = 3
    }
}
