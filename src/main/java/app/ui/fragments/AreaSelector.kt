/*
 * A room picker screen that shows the building's rooms as an expandable tree and handles a tapped
 * room according to the mode the view model reads from the fragment arguments. A room can come
 * back to the previous screen as a fragment result, become the touchscreen's room, or open in the
 * activity. In DEVICES_SELECT mode each row lists checkable devices, and the Save button writes
 * the selection into the customizeDashboard back-stack entry. onCreateView stacks the navigation
 * bar, the tree layout and an optional bottom bar into the base screen's sections, and
 * onViewCreated then wires listeners and observers onto those bindings. onResume refreshes the
 * tree, and Builder assembles the argument bundle under the companion keys.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.data.Josh
import app.data.model.Room
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.databinding.AreaSelectDetailBinding
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentAreaSelectorBinding
import app.databinding.ViewAddSkipBinding
import app.databinding.ViewBottomDividerButtonBinding
import app.databinding.ViewDeviceSelectorBinding
import app.ui.activities.MainActivity
import app.ui.views.setTopMargin
import app.ui.views.treeview.TreeNode
import app.ui.views.treeview.TreeViewAdapter
import app.ui.views.treeview.TreeViewHolder
import app.ui.views.treeview.TreeViewHolderFactory
import app.utils.extensions.loadImage
import app.utils.extensions.scanForActivity
import app.vm.AreaSelectorViewModel

class AreaSelector : Screen() {
    /**
     * The factory receives this fragment's arguments; the title, select mode, device type and
     * bottom button used below are all read back from the view model.
     */
    private val viewModel: AreaSelectorViewModel by viewModels { AreaSelectorViewModel.Factory(arguments) }
    /**
     * Set in onCreateView and read in onViewCreated and by the view holders; reading it before
     * onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAreaSelectorBinding
    /**
     * At most one of the two bottom-bar bindings is set, chosen by the bottom button, so the safe
     * calls in onViewCreated skip the bar that was never inflated.
     */
    private var navigationBinding: BasicNavigationBarBinding? = null
    private var addSkipBinding: ViewAddSkipBinding? = null
    private var saveButtonBinding: ViewBottomDividerButtonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base Screen supplies the root and the section containers; if it returns null,
        // nothing is attached and the fragment has no view.
        val root = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        //attach navigation bar
        val navigationBar = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind(navigationBar)
        screenTop.addView(navigationBar)

        //attach area selector layout
        val view = layoutInflater.inflate(R.layout.fragment_area_selector, null)
        // The layout is inflated with no parent, so its layout params are assigned when it is
        // added to screenMiddle.
        binding = DataBindingUtil.bind<FragmentAreaSelectorBinding>(view)!!
        screenMiddle.addView(view)

        // In dialog mode the status bar and the navigation bar container are hidden, and the tree
        // gets a medium top margin instead.
        if (isDialog) {
            statusBar.visibility = View.GONE
            screenTop.visibility = View.GONE
            binding.areaTreeSelector.setTopMargin(resources.getDimension(R.dimen.margin_medium))
        }

        // Only ADD_SKIP and SAVE attach a bottom bar, and only ADD_SKIP also resizes the middle
        // section and sets the background; any other value leaves screenBottom as the base screen
        // set it.
        if (viewModel.bottomButton == AreaSelectBottomButton.ADD_SKIP) {
            screenBottom.visibility = View.VISIBLE
            setMiddleScreenLayoutToBottom()
            //attach add/skip bar
            val bottomBar = layoutInflater.inflate(R.layout.view_add_skip, null)
            addSkipBinding = DataBindingUtil.bind(bottomBar)
            screenBottom.addView(bottomBar)
            setBackground()
        } else if (viewModel.bottomButton == AreaSelectBottomButton.SAVE) {
            screenBottom.visibility = View.VISIBLE
            val bottomBar = layoutInflater.inflate(R.layout.view_bottom_divider_button, null)
            saveButtonBinding = DataBindingUtil.bind(bottomBar)
            saveButtonBinding?.setButtonText(resources.getString(R.string.save))
            screenBottom.addView(bottomBar)
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress view starts hidden and is shown again only in DEVICES_SELECT mode.
        binding.layoutProgress.setupProgress.visibility = View.GONE

        navigationBinding?.navigationBarTitle?.text = viewModel.title
        navigationBinding?.navigationBack?.setOnClickListener {
            findNavController().navigateUp()
        }

        if(viewModel.areaSelectMode == AreaSelectMode.DEVICES_SELECT){

            setBackground()
            binding.layoutProgress.setupProgress.visibility = View.VISIBLE

            viewModel.allDevicesOfSelectedType.observe(viewLifecycleOwner){
                // The "all devices" row appears only when more than one device of the type exists,
                // so with zero or one device it is hidden.
                binding.allDevicesSelector.container.visibility = if(it.size > 1) View.VISIBLE else View.GONE
            }

            binding.allDevicesSelector.deviceNameTv.isAllCaps = true
            binding.allDevicesSelector.deviceNameTv.text  =  getString(R.string.all_device_types, viewModel.deviceType?.plural)

            // The listener is detached while isChecked is set from data, so this sync does not
            // call updateAllDevicesSelected. With an empty list, all returns true and the box
            // shows checked.
            viewModel.allDevicesSelectedLive.observe(viewLifecycleOwner){
                val isAllSelected = it.all { d -> d.second }
                binding.allDevicesSelector.deviceCb.setOnCheckedChangeListener(null)
                binding.allDevicesSelector.deviceCb.isChecked = isAllSelected
                binding.allDevicesSelector.deviceCb.setOnCheckedChangeListener(allDevicesCheckChangeListener)
            }
        }

        addSkipBinding?.run {
            addAreaBtn.setOnClickListener { findNavController().navigate(R.id.areaAddition) }
            // Skip returns the building's unassigned room ID through the same result path as
            // tapping a room.
            skipBtn.setOnClickListener { setRoomResult(Josh.building.rooms.unassignedRoomID) }
        }

        saveButtonBinding?.button?.setOnClickListener {
            // The selection is written into customizeDashboard's saved state before popping.
            // popBackStack with inclusive false keeps customizeDashboard and removes everything
            // above it. getBackStackEntry throws IllegalArgumentException when that destination is
            // not on the back stack.
            findNavController().getBackStackEntry(R.id.customizeDashboard)
                .savedStateHandle[STATE_HANDLER_SELECTED_DEVICES] = viewModel.selectedDevicesList
            findNavController().popBackStack(R.id.customizeDashboard, false)
        }

        //configure adapter
        val holderFactory = TreeViewHolderFactory { v, _ -> AreaSelectViewHolder(v!!) }
        val adapter = TreeViewAdapter(holderFactory)
        binding.areaTreeSelector.adapter = adapter
        // Each tree emission replaces the nodes, re-sets the click listener and expands every
        // node, so the tree is shown fully expanded after every refresh from onResume.
        viewModel.areaTreeLive.observe(viewLifecycleOwner) { tree ->
            adapter.updateTreeNodes(tree)
            adapter.setTreeNodeClickListener { treeNode, _ ->
                when (viewModel.areaSelectMode) {
                    AreaSelectMode.ROOM_SELECT -> setRoomResult((treeNode?.value as Room).roomId)
                    // The room is stored as the touchscreen's, and the dialog is dismissed if one
                    // exists. The app then moves to chooseDefaultScreen only while the activity's
                    // controller is still at selectArea.
                    AreaSelectMode.TOUCHSCREEN_SETUP -> {
                        Josh.building.setTouchscreen((treeNode?.value as Room).roomId)
                        dialogInterface?.dismissDialog()

                        this.run {
                            val act = requireActivity() as MainActivity
                            with(act.navController) {
                                if (this.currentDestination?.id == R.id.selectArea)
                                    navigate(R.id.chooseDefaultScreen)
                            }
                        }
                    }
                    // In device mode a row tap does nothing, because selection changes only
                    // through the checkboxes.
                    AreaSelectMode.DEVICES_SELECT -> {}
                    else -> (binding.root.context.scanForActivity() as MainActivity)
                        .vm.navigateToRoom((treeNode?.value as Room).roomId)
                }
            }
            adapter.expandAll()
        }
    }

    override fun onResume() {
        super.onResume()
        // The tree is re-read on every resume, so returning from areaAddition shows the current
        // rooms.
        viewModel.updateAreaTree()
    }

    /**
     * It is kept as one property, so the same instance can be detached and re-attached around
     * data-driven isChecked updates.
     */
    private val allDevicesCheckChangeListener = CompoundButton.OnCheckedChangeListener { _, b ->
        viewModel.updateAllDevicesSelected(b)
    }

    private fun setRoomResult(roomId: Long) {
        // The previous screen receives the room under the key "roomID" in the
        // FRAG_RESULT_AREA_SELECTOR result, which is delivered once navigateUp returns to it.
        setFragmentResult(FRAG_RESULT_AREA_SELECTOR, bundleOf("roomID" to roomId))
        findNavController().navigateUp()
    }

    inner class AreaSelectViewHolder(itemView: View) :
        TreeViewHolder(itemView) {
        val binding = DataBindingUtil.bind<AreaSelectDetailBinding>(itemView)!!
        /**
         * The LiveData this row last observed, so a rebind of the recycled row can drop the
         * previous room's observer before observing the new room.
         */
        private var roomDevicesLive: LiveData<List<Pair<Device, Boolean>>>? = null

        override fun bindTreeNode(treeNode: TreeNode) {
            super.bindTreeNode(treeNode)
            val roomGroup = treeNode.value as Room
            with(binding) {

                // Level n shows n indicators for levels 0 to 4, filled from indicatorfour
                // downward. For example, level 2 shows indicatorfour and indicatorthree and hides
                // the other two.
                when (treeNode.level) {

                    0 -> {
                        indicatorfour.visibility = View.GONE
                        indicatorthree.visibility = View.GONE
                        indicatortwo.visibility = View.GONE
                        indicatorone.visibility = View.GONE
                    }
                    1 -> {
                        indicatorfour.visibility = View.VISIBLE
                        indicatorthree.visibility = View.GONE
                        indicatortwo.visibility = View.GONE
                        indicatorone.visibility = View.GONE

                    }
                    2 -> {
                        indicatorfour.visibility = View.VISIBLE
                        indicatorthree.visibility = View.VISIBLE
                        indicatortwo.visibility = View.GONE
                        indicatorone.visibility = View.GONE

                    }
                    3 -> {
                        indicatorfour.visibility = View.VISIBLE
                        indicatorthree.visibility = View.VISIBLE
                        indicatortwo.visibility = View.VISIBLE
                        indicatorone.visibility = View.GONE

                    }
                    4 -> {
                        indicatorfour.visibility = View.VISIBLE
                        indicatorthree.visibility = View.VISIBLE
                        indicatortwo.visibility = View.VISIBLE
                        indicatorone.visibility = View.VISIBLE
                    }
                }

                // indicatorfour is then set from whether the node has a parent, replacing the
                // value the level table gave it.
                if (treeNode.parent != null) {
                    indicatorfour.visibility = View.VISIBLE

                } else {
                    indicatorfour.visibility = View.GONE
                }

                // A photo is loaded only for a non-empty URL starting with "http"; otherwise the
                // icon is made invisible and still keeps its space in the layout.
                if (roomGroup.photoUrl.isNotEmpty() && roomGroup.photoUrl.startsWith("http"))
                    roomIcon.loadImage(roomGroup.photoUrl, "room_photo")
                else roomIcon.visibility = View.INVISIBLE
                // Leaf rows hide the arrow. Parent rows show a down arrow when expanded and a
                // right arrow when collapsed.
                if (treeNode.children.isEmpty())
                    stateIcon.visibility = View.INVISIBLE
                else {
                    stateIcon.visibility = View.VISIBLE
                    val stateIconRes =
                        if (treeNode.isExpanded) R.drawable.arrow_down_icon
                        else R.drawable.arrow_right_icon
                    stateIcon.setImageResource(stateIconRes)
                }
                title.text = roomGroup.name

                // Each bind in device mode creates a fresh adapter and layout manager for this
                // row's nested device list.
                if(viewModel.areaSelectMode == AreaSelectMode.DEVICES_SELECT){
                    val adapter = DeviceSelectorAdapter()
                    devicesRv.layoutManager = LinearLayoutManager(requireContext())
                    devicesRv.adapter = adapter

                    // The observer is tied to the fragment's view lifecycle, so it stops when the
                    // fragment view is destroyed; the one from this row's previous bind goes first.
                    roomDevicesLive?.removeObservers(viewLifecycleOwner)
                    viewModel.getRoomDevicesSelectedLive(roomGroup.roomId).also { roomDevicesLive = it }.observe(viewLifecycleOwner){
                        // A room with no devices for the selection hides its device container
                        // entirely.
                        if(it.isEmpty()) devicesContainer.visibility = View.GONE
                        else {
                            devicesContainer.visibility = View.VISIBLE
                            adapter.submitList(it)
                        }
                    }

                }
            }
        }
    }

    inner class DeviceSelectorViewHolder(val b: ViewDeviceSelectorBinding) :
        RecyclerView.ViewHolder(b.root)

    /**
     * Rows are matched by device id, and their contents by name and selected flag, so a changed
     * checkbox state rebinds only that device's row.
     */
    inner class DeviceDiffUtil : DiffUtil.ItemCallback<Pair<Device, Boolean>>() {
        override fun areItemsTheSame(
            oldItem: Pair<Device, Boolean>,
            newItem: Pair<Device, Boolean>
        ) = oldItem.first.id == newItem.first.id

        override fun areContentsTheSame(
            oldItem: Pair<Device, Boolean>,
            newItem: Pair<Device, Boolean>
        ): Boolean {
            return oldItem.first.name == newItem.first.name
                    && oldItem.second == newItem.second
        }

    }

    inner class DeviceSelectorAdapter :
        ListAdapter<Pair<Device, Boolean>, DeviceSelectorViewHolder>(DeviceDiffUtil()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DeviceSelectorViewHolder {
            val binding =
                ViewDeviceSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeviceSelectorViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DeviceSelectorViewHolder, position: Int) {
            // The device is captured here, so the checkbox listener below acts on this position's
            // device even after the holder is recycled.
            val device = getItem(position).first
            holder.b.deviceNameTv.text = device.name
            // The recycled view's listener, for the device it showed before, is detached first,
            // so setting the box from data does not change that device's selection.
            holder.b.deviceCb.setOnCheckedChangeListener(null)
            holder.b.deviceCb.isChecked = getItem(position).second
            with(holder.b.deviceCb) {

                // The listener captures the device for this position. It is attached after
                // isChecked is set, so only user taps reach it.
                setOnCheckedChangeListener { _, b ->
                    if (b) viewModel.addSelectedID(device.id)
                    else viewModel.removeSelectedID(device.id)
                }

            }
        }
    }

    /**
     * Every setter writes into the one Bundle and returns the same builder. buildBundle hands out
     * that same instance, so later setter calls still change a bundle that was already returned.
     */
    class Builder {
        private val bundle = Bundle()

        fun setTitle(title: String): Builder {
            bundle.putString("title", title)
            return this
        }

        fun setStructureOnly(): Builder {
            bundle.putBoolean(KEY_STRUCTURE_ONLY, true)
            return this
        }

        fun setAreaSelectMode(mode: AreaSelectMode): Builder {
            bundle.run {
                // Null is stored under both device-ID keys before the mode is set. Whichever of
                // this and setDeviceSelectorMode runs last decides the mode, and if this one runs
                // last, selectedDeviceIDs is cleared.
                putLongArray("deviceIDs",null)
                putLongArray("selectedDeviceIDs",null)
                putSerializable(KEY_AREA_SELECT_MODE,mode)
            }
            return this
        }

        fun setNavDestination(destinationId: Int): Builder {
            bundle.putInt("navDestination", destinationId)
            return this
        }

        /**
         * Stores the device type and the selected IDs as a LongArray, and forces the mode to
         * DEVICES_SELECT.
         */
        fun setDeviceSelectorMode(deviceType: DeviceType, selectedDeviceIDs:List<Long>): Builder {
            bundle.run {
                putSerializable("deviceType",deviceType)
                putLongArray("selectedDeviceIDs", selectedDeviceIDs.toLongArray())
                putSerializable(KEY_AREA_SELECT_MODE,AreaSelectMode.DEVICES_SELECT)
            }
            return this
        }

        /**
         * Only one bottom button is kept; calling this again replaces the earlier value.
         */
        fun addBottomButton(button: AreaSelectBottomButton): Builder {
            bundle.putSerializable(KEY_BOTTOM_BUTTON, button)
            return this
        }

        fun buildBundle(): Bundle {
            return bundle
        }
    }

    companion object {
        const val KEY_AREA_SELECT_MODE = "areaSelectMode"
        const val KEY_STRUCTURE_ONLY = "structureOnly"
        const val KEY_BOTTOM_BUTTON = "bottomButton" //bottom button in this fragment is used for several purposes
        /**
         * The request key passed to setFragmentResult when a room is picked or skipped.
         */
        const val FRAG_RESULT_AREA_SELECTOR = "areaSelector"
        /**
         * The key under which the Save button stores the selected devices in customizeDashboard's
         * saved state handle.
         */
        const val STATE_HANDLER_SELECTED_DEVICES = "selectedDevices"
    }
}
