/*
 * Shows each room entry as a small card stack. Every row holds a nested RecyclerView that uses a
 * card-stack layout manager and lists the entry's room followed by its child rooms. On each bind,
 * the row's height is animated to fit an expanded stack or a single collapsed card. All nested
 * lists share this adapter's view pool.
 */
package app.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.core.model.Either
import app.data.model.Room
import app.databinding.ViewCardStackBinding
import app.ui.views.treeview.TreeNode
import app.utils.extensions.animateHeightUpdate
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod

class RoomsStackAdapter(
    private val context: Context,
    private val roomsInterface: RoomsAdapterInterface,
    private val roomSelectedCallback: RoomNodeSelectedCallback
) : ListAdapter<Either<TreeNode, Room>, CardStackViewHolder>(RoomStackDiffUtil()) {

    /**
     * One pool is shared by every nested stack, so card views can be reused across rows; it keeps
     * up to 20 views of view type 0.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool().also {
        it.setMaxRecycledViews(0, 20)
    }

    /**
     * A new manager is built on each call because a layout manager can be attached to only one
     * RecyclerView. Three cards show at once, each offset by the overlap dimension and scaled by
     * 0.98 per step, and swiping is disabled.
     */
    private fun getStackLayoutManager(): CardStackLayoutManager = CardStackLayoutManager(context).apply {
        setStackFrom(StackFrom.Bottom)
        setVisibleCount(3)
        setTranslationInterval(context.resources.getDimension(R.dimen.card_stack_overlap))
        setScaleInterval(0.98f)
        setSwipeableMethod(SwipeableMethod.None)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardStackViewHolder {
        return CardStackViewHolder(ViewCardStackBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CardStackViewHolder, position: Int) {

        val rootNode = getItem(position)
        val room = rootNode.room
        // A null result becomes an empty list. Each child's value is cast to Room, so a child
        // holding anything else throws ClassCastException.
        val children = roomsInterface.getNodeChildren(rootNode)?.map {
            it.value as Room
        } ?: emptyList()

        // Stacked cards grow by one overlap step per child, up to two children
        val height = if (roomsInterface.getRoomsStacked()) {
            // With overlap O and expanded height H, no children gives H, one child gives O + H,
            // and five children give 2·O + H.
            context.resources.getDimension(R.dimen.card_stack_overlap).toInt() * (if (children.size < 2) children.size else 2) +
                    context.resources.getDimension(R.dimen.card_room_expanded_height).toInt()
        } else {
            context.resources.getDimension(R.dimen.card_room_collapsed_height).toInt()
        }
        holder.b.cardStackRv.animateHeightUpdate(height)

        holder.b.cardStackRv.setRecycledViewPool(recycledViewPool)
        holder.b.cardStackRv.layoutManager = getStackLayoutManager()
        // The tapped room is ignored, so a tap on any card in the stack reports rootNode.
        val adapter = RoomsCardAdapter(roomsInterface) { _, imageView ->
            roomSelectedCallback.nodeRoomSelected(rootNode, imageView)
        }

        holder.b.cardStackRv.adapter = adapter

        // The root room is added first, so it is the front card of the stack.
        adapter.submitList(mutableListOf<Room>().apply {
            add(room)
            if (children.isNotEmpty()) {
                addAll(children)
            }
        })

    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.view_card_stack
    }
}
