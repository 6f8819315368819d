/*
 * Shows rooms and tree nodes as a stack of cards on a home-screen pager page, with a horizontal
 * breadcrumb trail above the cards and an add-area button after the last card. onViewCreated
 * builds the adapters and wires taps to RoomsPageViewModel. onStart then registers LiveData
 * observers that push the view model's current room-or-node list into the stack adapter and keep
 * the breadcrumb in step. A card tap either descends into a node that has children or asks the
 * activity's view model to open the room. The adapters are lateinit, so onViewCreated must run
 * before any observer fires.
 */
package app.ui.fragments.homescreen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.core.model.Either
import app.data.model.Room
import app.databinding.FragmentRoomsPageBinding
import app.ui.activities.MainActivity
import app.ui.fragments.Screen
import app.ui.views.AddAreaButtonAdapter
import app.ui.views.CardStackViewHolder
import app.ui.views.RoomBreadcrumbAdapter
import app.ui.views.RoomNodeSelectedCallback
import app.ui.views.RoomsAdapterInterface
import app.ui.views.RoomsStackAdapter
import app.ui.views.bindRoundedRectBackground
import app.ui.views.room
import app.ui.views.treeNode
import app.ui.views.treeview.TreeNode
import app.utils.JoshLogger
import app.utils.extensions.scanForActivity
import app.vm.RoomsPageViewModel

class RoomsPage() : Screen(), HomeScreenPagerInterface, RoomNodeSelectedCallback {

    override fun getPagerItemID(): Long {
        return HomeScreenPagerInterface.ROOMS_ID
    }

    /**
     * Resolved lazily through the view's context, so it must not be read before binding is
     * assigned; the cast fails unless the view sits in a MainActivity.
     */
    private val mainVM by lazy {
        (binding.root.context.scanForActivity() as MainActivity).vm
    }
    private lateinit var binding: FragmentRoomsPageBinding
    private val viewModel by viewModels<RoomsPageViewModel>() {
        RoomsPageViewModel.Factory()
    }
    /**
     * A getter, so each submitList call gets the list the view model holds at that moment rather
     * than one captured earlier.
     */
    private val roomOrNodeList get() = viewModel.getRoomOrNodeList()
    private lateinit var breadcrumbAdapter: RoomBreadcrumbAdapter
    private lateinit var roomsStackAdapter: RoomsStackAdapter
    private lateinit var areaButtonAdapter: AddAreaButtonAdapter

    companion object {
        @JvmStatic
        fun newInstance() = RoomsPage()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        JoshLogger.i("UI", "RoomsPage::onCreateView")
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.bind<FragmentRoomsPageBinding>(
            inflater.inflate(R.layout.fragment_rooms_page, container, false)
        )!!
        binding.setParentView(this.rootView)
        // Clips the breadcrumb children to the container's outline, so they stay inside its
        // background shape.
        binding.breadcrumbContainer.clipToOutline = true

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        JoshLogger.i("UI", "RoomsPage::onViewCreated")
        // The home button calls popToRoom with no room, while a breadcrumb tap passes the room it
        // shows.
        binding.rootHome.setOnClickListener { viewModel.popToRoom() }
        binding.roomsToggleContainer.setOnClickListener { viewModel.toggleRoomsStacked() }
        binding.breadcrumbRv.apply {
            layoutManager = LinearLayoutManager(
                this@RoomsPage.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            breadcrumbAdapter = RoomBreadcrumbAdapter(
                emptyList(),
                object : RoomBreadcrumbAdapter.OnBreadcrumbSelected {
                    override fun onBreadcrumbSelected(room: Room) {
                        viewModel.popToRoom(room)
                    }
                }
            )
            adapter = breadcrumbAdapter
        }
        // Passing this as the selection callback routes card taps back to nodeRoomSelected.
        roomsStackAdapter = RoomsStackAdapter(
            requireContext(),
            viewModel as RoomsAdapterInterface,
            this
        )
        areaButtonAdapter = AddAreaButtonAdapter(object: AddAreaButtonAdapter.OnAreaClicked {
            override fun addAreaClicked() {
                this@RoomsPage.findNavController().navigate(R.id.areaAddition)
            }
        })
        binding.roomsRv.apply {
            // ConcatAdapter puts the add-area button after all room cards in the same scrolling
            // list.
            this.adapter = ConcatAdapter(listOf(roomsStackAdapter, areaButtonAdapter))
        }
    }

    override fun onStart() {
        super.onStart()
        JoshLogger.i("UI", "RoomsPage::onStart")
        // Clears earlier observers first, so a stop and start cycle does not leave two observers
        // per LiveData that would run each update twice.
        viewModel.updateRoomsStacked.removeObservers(viewLifecycleOwner)
        viewModel.updateRoomsBreadcrumbStack.removeObservers(viewLifecycleOwner)
        viewModel.updateRoomsLive.removeObservers(viewLifecycleOwner)
        viewModel.updateActiveDeviceCategory.removeObservers(viewLifecycleOwner)

        viewModel.updateRoomsStacked.observe(viewLifecycleOwner) {
            val apply =  {c: Int -> ContextCompat.getColor(this.requireContext(), c)}
            var tint: Int? = null
            var color: Int? = null
            var viewToggleVisibility = View.VISIBLE
            // With stacking off, the toggle gets a white tint and a gray icon and the breadcrumb
            // is hidden. With stacking on, the tint stays null, the icon is white and the
            // breadcrumb is shown.
            if (!it) {
                tint = apply(R.color.white)
                color = apply(R.color.gray_5)
                viewToggleVisibility = View.GONE
            }
            binding.roomsToggleContainer.bindRoundedRectBackground(
                tint,
                resources.getDimension(R.dimen.rounded_corner_large)
            )
            binding.roomsToggleIv.setColorFilter(
                color ?: apply(R.color.white))
            binding.breadcrumbRv.visibility = viewToggleVisibility

            roomsStackAdapter.submitList(roomOrNodeList)
            scrollToTop()
        }
        viewModel.updateRoomsBreadcrumbStack.observe(viewLifecycleOwner) {
            breadcrumbAdapter.updateRoomsStack(it)
            // Scrolls to the last crumb so the deepest level stays visible; a stack of three
            // entries scrolls to index 2.
            binding.breadcrumbRv.scrollToPosition(it.size - 1)
            roomsStackAdapter.submitList(roomOrNodeList)
            scrollToTop()
        }
        viewModel.updateRoomsLive.observe(viewLifecycleOwner) {
            // Room data changes rebuild the breadcrumb and the list but skip scrollToTop, so a
            // live update keeps the user's scroll position.
            viewModel.refreshBreadcrumbStack()
            roomsStackAdapter.submitList(roomOrNodeList)
        }
        viewModel.updateActiveDeviceCategory.observe(viewLifecycleOwner) {
            if (it) {
                // findViewHolderForAdapterPosition returns null for positions with no laid-out
                // holder, so only cards on screen refresh their categories.
                roomsStackAdapter.currentList.forEachIndexed { index, _ ->
                    (binding.roomsRv.findViewHolderForAdapterPosition(index) as CardStackViewHolder?)?.updateCardAdapterCategories()
                }
            }
        }
    }


    private fun scrollToTop() {
        // The 25 ms delay gives the list just submitted time to be laid out before scrolling to
        // position 0.
        Handler(Looper.getMainLooper()).postDelayed(
            { binding.roomsRv.smoothScrollToPosition(0) },
            25L
        )

    }

    /**
     * A node with children is pushed onto the stack, which the treeNode !! requires to be present.
     * Anything else opens the room by its roomId through the activity's view model, along with the
     * touchscreen flag.
     */
    override fun nodeRoomSelected(
        nodeOrRoom: Either<TreeNode, Room>,
        imageView: ImageView?
    ) {
        val room = nodeOrRoom.room
        val nodeChildren = viewModel.getNodeChildren(nodeOrRoom)
        if (!nodeChildren.isNullOrEmpty()) {
            viewModel.addRoomToStack(nodeOrRoom.treeNode!!)
        } else {
            mainVM.navigateToRoom(room.roomId, isTouchscreen())
        }
    }
}
