/*
 * Lets the user choose which of an AV device's groupable devices join its group, shown room by
 * room, and writes the chosen ids back to the device on save. onViewCreated loads the device from
 * the activity's view model. Its observer refreshes the player header, and when the grouped or
 * groupable lists change it resets the local groupedDevices and ungroupedDevices lists. Every
 * toggle moves devices between those two lists and calls updateAdapters, which rebuilds the room
 * maps and feeds a ConcatAdapter of grouped rooms, one select-all row and ungrouped rooms. Each
 * room row hosts a nested RoomAVDevicesAdapter whose first row is the room header and whose other
 * rows are its devices.
 */
package app.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.Room
import app.data.model.device.deviceRooms
import app.data.model.device.types.AV
import app.data.model.device.types.Audio
import app.data.model.device.types.Video
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentAvGroupingBinding
import app.databinding.FragmentScreenBinding
import app.databinding.ViewAvGroupedItemBinding
import app.databinding.ViewGroupSelectAllBinding
import app.databinding.ViewRoomAvDevicesBinding
import app.ui.activities.MainActivity
import app.ui.views.setBlurPlaceholderBackground
import app.utils.extensions.equalsIgnoreOrder
import app.utils.extensions.loadAlbumArt
import app.utils.extensions.loadImage
import app.utils.extensions.scanForActivity
import app.vm.MainActivityViewModel

class AVGrouping : Screen() {

    private lateinit var binding: FragmentAvGroupingBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var screenBinding: FragmentScreenBinding

    /**
     * Resolved through the activity found from the binding's context, so its first use must come
     * after onCreateView sets binding.
     */
    private val vm: MainActivityViewModel by lazy { (binding.root.context.scanForActivity() as MainActivity).vm }
    /**
     * Read from the fragment arguments under "deviceID"; requireArguments throws when the fragment
     * has none, and Bundle.getLong gives 0 when the key is missing.
     */
    private val deviceID by lazy { requireArguments().getLong("deviceID") }
    private lateinit var avDevice: AV
    /**
     * Last lists seen from the device, kept only so the observer can detect changes; the editable
     * selection lives in groupedDevices and ungroupedDevices.
     */
    private var avGroupableDevices: List<AV> = emptyList()
    private var avGroupedDevices: List<AV> = emptyList()

    /**
     * Working selection edited by the toggles; a device is moved between these two lists, not
     * copied, and the ids of this list are what save writes.
     */
    private var groupedDevices: MutableList<AV> = mutableListOf()
    private var ungroupedDevices: MutableList<AV> = mutableListOf()

    /**
     * Room to all its groupable devices, rebuilt by updateAdapters; the two conditions are
     * complements, so every room in allRooms lands in exactly one of these maps.
     */
    private val groupedRooms = mutableMapOf<Room, List<AV>>()
    private val ungroupedRooms = mutableMapOf<Room, List<AV>>()

    /**
     * Recomputed on each access, like groupedAVIds, so both follow the current lists.
     */
    private val allRooms: List<Room> get() = avGroupableDevices.deviceRooms
    private val groupedAVIds: List<Long> get() = groupedDevices.map { it.id }

    /**
     * A room counts as grouped when at least one id in groupedAVIds appears in room.devices, and
     * its value lists every groupable device with that roomId, grouped or not. Example: a room
     * holding devices 1 and 2 with only 1 grouped lands here with both devices.
     */
    private fun updateGroupedRooms() {
        groupedRooms.clear()
        allRooms.forEach { room ->
            if (groupedAVIds.intersect(room.devices.toSet()).isNotEmpty()) {
                val deviceIds = avGroupableDevices.filter { it.roomId == room.roomId }
                groupedRooms[room] = deviceIds
            }
        }
    }

    /**
     * Rooms where none of the devices in room.devices are grouped.
     */
    private fun updateUngroupedRooms() {
        ungroupedRooms.clear()
        allRooms.forEach { room ->
            if (groupedAVIds.intersect(room.devices.toSet()).isEmpty()) {
                val deviceIds = avGroupableDevices.filter { it.roomId == room.roomId }
                ungroupedRooms[room] = deviceIds
            }
        }
    }

    /**
     * Only devices currently grouped are moved, so passing a room's full list creates no
     * duplicates when just part of it is grouped.
     */
    private fun removeAllGroupedDevices(avDevices: List<AV>) {
        avDevices.forEach { if (groupedDevices.contains(it)) removeGroupedDevice(it) }
        enableSaveBt()
    }

    private fun removeGroupedDevice(av: AV) {
        groupedDevices.remove(av)
        ungroupedDevices.add(av)
        enableSaveBt()
    }

    private fun addAllGroupedDevices(avDevices: List<AV>) {
        avDevices.forEach { if (ungroupedDevices.contains(it)) addGroupedDevice(it) }
        enableSaveBt()
    }

    /**
     * These helpers only edit the lists and the save button; callers follow with updateAdapters so
     * the room lists reflect the move.
     */
    private fun addGroupedDevice(av: AV) {
        ungroupedDevices.remove(av)
        groupedDevices.add(av)
        enableSaveBt()
    }

    /**
     * Moves every ungrouped device into the group at once, then rebuilds the room lists.
     */
    fun selectAll() {
        groupedDevices.addAll(ungroupedDevices)
        ungroupedDevices.clear()
        updateAdapters()
        enableSaveBt()
    }

    /**
     * Builds on the Screen base layout: hides its bottom area, puts a navigation bar in the top
     * area and this screen's content in the middle. Returns null when the base class inflates
     * nothing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        screenBinding = DataBindingUtil.bind(view)!!
        screenBinding.run { screenBottom.visibility = View.GONE }

        val navigationBar = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind(navigationBar)!!
        screenTop.addView(navigationBar)

        // In dialog mode the back icon becomes a clear icon and the status bar is hidden.
        if (isDialog) {
            navigationBinding.navIcon.setImageResource(R.drawable.ic_clear)
            statusBar.visibility = View.GONE
        }

        val fragment = inflater.inflate(R.layout.fragment_av_grouping, container, false)
        binding = DataBindingUtil.bind(fragment)!!
        screenMiddle.addView(fragment)

        // The order sets the layout: grouped rooms, then the single select-all row, then ungrouped
        // rooms.
        binding.devicesList.adapter = ConcatAdapter(listOf(groupedRoomAVDevicesAdapter, selectAllButtonAdapter, ungroupedRoomAVDevicesAdapter))

        navigationBinding.navigationBarTitle.text = getString(R.string.group_devices)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackground()

        // Precondition: the device must already be loaded and be an AV; the cast throws on null or
        // on any other type.
        avDevice = vm.fetchDevice(deviceID)?.value as AV
        avGroupableDevices = avDevice.getGroupableDevices()
        avGroupedDevices = avDevice.getGroupedDevices()
        updateDevices()

        // LiveData also delivers the current value when observing starts; the lists were just read
        // from it, so the change checks below skip a repeat reset.
        vm.fetchDevice(deviceID)?.observe(viewLifecycleOwner) {
            avDevice = it as AV

            when (it) {
                is Audio -> {
                    // Audio shows its album art when there is any, otherwise a default image, plus
                    // the current track and artist.
                    if (it.albumArt.isNotEmpty()) binding.playerImg.loadAlbumArt(it.albumArt, it.albumArt, false)
                    else binding.playerImg.loadImage(R.drawable.default_album_art, "music_grouping_album_art")
                    binding.playerTitle.text = it.currentTrack
                    binding.playerArtist.text = it.currentArtist
                }

                is Video -> {
                    // Shows the name of the source whose id matches srcDeviceID, or "No Source"
                    // when none matches.
                    val srcName = it.sources.find { src -> src.id == it.srcDeviceID }?.name ?: "No Source"
                    binding.imageContainer.setBlurPlaceholderBackground(ContextCompat.getColor(requireContext(), R.color.blur_dark_mask), null)
                    binding.playerImg.run {
                        val margin = this@AVGrouping.resources.getDimensionPixelSize(R.dimen.margin_medium)
                        setPadding(margin, margin, margin, margin)
                        setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
                        this@AVGrouping.resources.getDimensionPixelSize(R.dimen.margin_small).apply {
                            setContentPadding(this, this, this, this)
                        }
                    }
                    binding.playerImg.loadImage(R.drawable.ic_avsuite, "video_grouping_image")
                    binding.playerTitle.text = srcName
                }
            }

            // Reloading discards any unsaved toggles, so it happens only when equalsIgnoreOrder
            // reports that the device's list differs from the last one seen.
            if (!avGroupedDevices.equalsIgnoreOrder(it.getGroupedDevices())) {
                avGroupedDevices = it.getGroupedDevices()
                updateDevices()
            }

            if (!avGroupableDevices.equalsIgnoreOrder(it.getGroupableDevices())) {
                avGroupableDevices = it.getGroupableDevices()
                updateDevices()
            }
        }

        navigationBinding.navigationBack.setOnClickListener { if (isDialog) dialogInterface?.dismissDialog() else navigateBack() }
        photoUrls.observe(viewLifecycleOwner) { setBackground(it) }
    }

    /**
     * Resets the working selection from the device itself, dropping local edits, then redraws.
     */
    private fun updateDevices() {
        groupedDevices = avDevice.getGroupedDevices().toMutableList()
        ungroupedDevices = avDevice.getUngroupedDevices().toMutableList()
        updateAdapters()
    }

    //ADAPTER UTILITIES
    private enum class RoomAVAdapterUpdates { BACKGROUND, GROUPED }

    /**
     * Rooms are matched by roomId. Contents count as unchanged when every device in the new list
     * is also in the old one, so old [A, B] against new [A] counts as the same and the row is not
     * rebound.
     */
    class GroupedAVDiffUtil : DiffUtil.ItemCallback<Pair<Room, List<AV>>>() {
        override fun areItemsTheSame(oldItem: Pair<Room, List<AV>>, newItem: Pair<Room, List<AV>>): Boolean {
            return oldItem.first.roomId == newItem.first.roomId
        }

        override fun areContentsTheSame(oldItem: Pair<Room, List<AV>>, newItem: Pair<Room, List<AV>>): Boolean {
            return oldItem.second.containsAll(newItem.second)
        }
    }

    /**
     * The ungrouped room count before rebuilding is kept so the select-all row is rebound only
     * when ungrouped rooms go from none to some or back, which flips its visibility.
     */
    private fun updateAdapters() {
        val initialUngroupedRoomsSize = ungroupedRooms.size
        updateGroupedRooms()
        updateUngroupedRooms()
        groupedRoomAVDevicesAdapter.submitList(groupedRooms.toList())
        ungroupedRoomAVDevicesAdapter.submitList(ungroupedRooms.toList())

        when {
            initialUngroupedRoomsSize == 0 && ungroupedRooms.isNotEmpty() -> {
                selectAllButtonAdapter.notifyItemChanged(0)
            }

            initialUngroupedRoomsSize > 0 && ungroupedRooms.isEmpty() -> {
                selectAllButtonAdapter.notifyItemChanged(0)
            }
        }

        // Grouped row backgrounds depend on groupedRooms.size, which the diff does not compare, so
        // a room that becomes or stops being the last one would keep its old background. After 25
        // ms on the main thread, every grouped row gets a BACKGROUND payload that redraws only its
        // background.
        Handler(Looper.getMainLooper()).postDelayed({
            groupedRooms.keys.forEachIndexed { idx, _ -> groupedRoomAVDevicesAdapter.notifyItemChanged(idx, RoomAVAdapterUpdates.BACKGROUND) }
        }, 25)
    }

    /**
     * The click listener is set again on each call. Save assigns groupedAVIds, in the order
     * devices were added to groupedDevices, to the device's dstGroupedDsts, then closes the dialog
     * or navigates back.
     */
    private fun enableSaveBt(b: Boolean = true) {
        binding.saveBt.isEnabled = b
        binding.saveBt.alpha = if (b) 1f else 0.5f
        binding.saveBt.isClickable = b

        binding.saveBt.setOnClickListener {
            avDevice.dstGroupedDsts = groupedAVIds
            if (isDialog) dialogInterface?.dismissDialog() else navigateBack()
        }
    }

    //ROOM ADAPTERS--------------------------------------------------------------------------------
    fun GroupedHolder.updateBackground(itemPos: Int, itemCount: Int) {
        // The last grouped room gets the bottom background and the others the middle one; with
        // three rooms, positions 0 and 1 get middle and 2 gets bottom.
        val bg = if (itemPos == itemCount - 1) R.drawable.bg_av_group_bottom else R.drawable.bg_av_group_middle
        b.background = ContextCompat.getDrawable(requireContext(), bg)
    }

    class GroupedHolder(val b: ViewRoomAvDevicesBinding) : RecyclerView.ViewHolder(b.root)
    private val groupedRoomAVDevicesAdapter by lazy {
        object : ListAdapter<Pair<Room, List<AV>>, GroupedHolder>(GroupedAVDiffUtil()) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedHolder {
                val item = ViewRoomAvDevicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GroupedHolder(item)
            }

            /**
             * A full bind creates a fresh nested adapter, which resets the room's expanded state;
             * background refreshes go through the payload overload so that state is kept.
             */
            override fun onBindViewHolder(holder: GroupedHolder, position: Int) {
                holder.updateBackground(position, groupedRooms.size)
                val r = getItem(position).first
                val devices = getItem(position).second
                holder.b.roomAvList.adapter = RoomAVDevicesAdapter(Pair(r, devices), true)
            }

            override fun onBindViewHolder(holder: GroupedHolder, position: Int, payloads: MutableList<Any>) {
                // Only the last payload is acted on; an empty payload list falls through to a full
                // bind.
                when (payloads.lastOrNull()) {
                    RoomAVAdapterUpdates.BACKGROUND -> holder.updateBackground(position, groupedRooms.size)
                    else -> super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    private val ungroupedRoomAVDevicesAdapter by lazy {
        object : ListAdapter<Pair<Room, List<AV>>, GroupedHolder>(GroupedAVDiffUtil()) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedHolder {
                val item = ViewRoomAvDevicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GroupedHolder(item)
            }

            /**
             * Ungrouped rooms pass false, so their nested adapter shows only the header row and
             * never expands.
             */
            override fun onBindViewHolder(holder: GroupedHolder, position: Int) {
                val r = getItem(position).first
                val devices = getItem(position).second
                holder.b.roomAvList.adapter = RoomAVDevicesAdapter(Pair(r, devices), false)
            }
        }
    }

    // SELECT ALL BUTTON------------------------------------------------------------------------------------
    private inner class SelectAllHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewGroupSelectAllBinding = DataBindingUtil.bind(view)!!

        fun setItem() {
            // INVISIBLE rather than GONE keeps the row's height when there is nothing left to
            // select.
            binding.layout.visibility = if (ungroupedRooms.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            binding.selectBt.isEnabled = ungroupedRooms.isNotEmpty()
            binding.selectBt.setOnClickListener { selectAll() }
        }
    }

    private val selectAllButtonAdapter by lazy {
        object : RecyclerView.Adapter<SelectAllHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAllHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_group_select_all, parent, false)
                return SelectAllHolder(view)
            }

            override fun onBindViewHolder(holder: SelectAllHolder, position: Int) {
                holder.setItem()
            }

            override fun getItemCount(): Int = 1
        }
    }

    //AV ADAPTERS--------------------------------------------------------------------------------------------
    inner class RoomAVDevicesAdapter(
        private val roomDevicesPair: Pair<Room, List<AV>>,
        private val isGrouped: Boolean
    ) : RecyclerView.Adapter<RoomAVDevicesAdapter.GroupRoomAVDeviceVH>() {

        /**
         * A grouped room starts expanded when some of its devices are still ungrouped, so a
         * partial selection shows at once. An ungrouped room can never expand.
         */
        private var roomExpanded = isGrouped && roomDevicesPair.second.any { it in ungroupedDevices }

        inner class GroupRoomAVDeviceVH(val b: ViewAvGroupedItemBinding) : RecyclerView.ViewHolder(b.root) {
            /**
             * The expand arrow and the room-level state icon change only for grouped rooms with
             * more than one device, and the state icon hides while expanded. The bottom branch
             * matches only when expanded: collapsed, it evaluates to 0, which the header has
             * already taken. With 2 devices expanded it evaluates to 2, so rows 0, 1 and 2 get
             * top, middle and bottom.
             */
            fun updateBackground(roomDevicesPair: Pair<Room, List<AV>>, position: Int) {
                val devices = roomDevicesPair.second
                val bg = when (position) {
                    0 -> {
                        if (isGrouped && devices.size > 1) {
                            b.expandBt.visibility = View.VISIBLE
                            b.expandBt.setImageResource(
                                if (roomExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
                            )
                            b.stateIcon.visibility = if (roomExpanded) View.INVISIBLE else View.VISIBLE
                        }
                        if (roomExpanded) R.drawable.bg_av_group_top else R.drawable.bg_av_item
                    }
                    (if (!roomExpanded) 1 else roomDevicesPair.second.size + 1) - 1 -> R.drawable.bg_av_group_bottom
                    else -> R.drawable.bg_av_group_middle
                }
                b.background = ContextCompat.getDrawable(requireContext(), bg)
            }

            /**
             * A header row acts on the whole room: it counts as grouped when the room is a key in
             * groupedRooms, and a tap removes or adds all its devices. A device row acts on the
             * device at position - 1. Each listener captures the state at bind time, so a row must
             * be rebound after a tap, which the GROUPED payload does.
             */
            fun updateIsGrouped(roomDevicesPair: Pair<Room, List<AV>>, position: Int, adapter: RoomAVDevicesAdapter) {
                val room = roomDevicesPair.first
                val devices = roomDevicesPair.second

                val isGrouped = if (position == 0) {
                    val isGrouped = room.roomId in groupedRooms.keys.map { it.roomId }
                    b.stateIcon.setOnClickListener {
                        if (isGrouped) removeAllGroupedDevices(devices)
                        else addAllGroupedDevices(devices)
                        updateAdapters()
                    }
                    isGrouped
                } else {
                    val av = devices[position - 1]
                    val isGrouped = av.id in groupedAVIds
                    b.stateIcon.setOnClickListener {
                        if (isGrouped) removeGroupedDevice(av)
                        else addGroupedDevice(av)
                        adapter.notifyItemChanged(position, RoomAVAdapterUpdates.GROUPED)
                        // updateAdapters then moves the room to the other list if its grouped
                        // status changed.
                        updateAdapters()
                    }
                    isGrouped
                }

                b.setIsGrouped(isGrouped)
            }
        }

        /**
         * The header plus one row per device when a grouped room is expanded, otherwise the header
         * alone; e.g. 3 devices expanded gives 4 rows.
         */
        override fun getItemCount(): Int = if (roomExpanded && isGrouped) 1 + roomDevicesPair.second.size else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupRoomAVDeviceVH {
            val b = ViewAvGroupedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GroupRoomAVDeviceVH(b)
        }

        override fun onBindViewHolder(holder: GroupRoomAVDeviceVH, position: Int) {
            val room = roomDevicesPair.first
            val devices = roomDevicesPair.second

            if (position == 0) {
                holder.b.title.text = room.name
                // Expanding inserts rows 1 through devices.size and collapsing removes them, then
                // the header is refreshed for its arrow and background.
                if (isGrouped && devices.size > 1) holder.b.layout.setOnClickListener {
                    roomExpanded = !roomExpanded
                    if (roomExpanded) notifyItemRangeInserted(1, devices.size)
                    else notifyItemRangeRemoved(1, devices.size)
                    notifyItemChanged(0, RoomAVAdapterUpdates.BACKGROUND)
                }
            } else {
                val av = devices[position - 1]
                holder.b.title.text = av.name
                holder.b.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            holder.updateBackground(roomDevicesPair, position)
            holder.updateIsGrouped(roomDevicesPair, position, this@RoomAVDevicesAdapter)
        }

        /**
         * The payloads redraw just the background or just the grouped state, leaving the titles as
         * they are; any other payload falls back to a full bind.
         */
        override fun onBindViewHolder(holder: GroupRoomAVDeviceVH, position: Int, payloads: MutableList<Any>) {
            when (payloads.lastOrNull()) {
                RoomAVAdapterUpdates.BACKGROUND -> holder.updateBackground(roomDevicesPair, position)
                RoomAVAdapterUpdates.GROUPED -> holder.updateIsGrouped(roomDevicesPair, position, this)
                else -> super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
