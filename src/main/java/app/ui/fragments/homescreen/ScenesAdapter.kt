/*
 * Shows scenes in a RecyclerView where each row observes its own LiveData scene, runs the scene on
 * tap (first asking in a dialog when the setting says so) and can be dragged to reorder. The
 * mutable scenes list backs item counts and binding. updateScenes hands a new list to
 * AsyncListDiffer and swaps scenes in only after the diff commits. During a drag, itemTouchHelper
 * reorders scenes in place and remembers the moved id and its left neighbour. When the drag ends,
 * it sends those two ids to Josh.building.scenes.moveSceneListItem.
 */
package app.ui.fragments.homescreen

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.data.Josh
import app.data.model.Scene
import app.databinding.LayoutSceneListItemBinding
import app.ui.widget.AsyncCell
import app.utils.extensions.loadImage
import app.utils.extensions.TRANSFORMATIONTYPE

import com.github.florent37.viewanimator.ViewAnimator

class ScenesAdapter(val activity: Activity) : RecyclerView.Adapter<ScenesAdapter.SceneViewHolder>() {

    private val asyncListDiffer = AsyncListDiffer(this,
        object : DiffUtil.ItemCallback<MutableLiveData<Scene>>() {
            override fun areItemsTheSame(
                oldItem: MutableLiveData<Scene>,
                newItem: MutableLiveData<Scene>
            ): Boolean {
                // Identity is the scene id, so a wrapper whose scene changed still counts as the
                // same row; two wrappers with null values also match.
                return oldItem.value?.id == newItem.value?.id
            }

            override fun areContentsTheSame(
                oldItem: MutableLiveData<Scene>,
                newItem: MutableLiveData<Scene>
            ): Boolean {
                return oldItem.value == newItem.value
            }

            override fun getChangePayload(
                oldItem: MutableLiveData<Scene>,
                newItem: MutableLiveData<Scene>
            ): Any? {
                // This compares the wrappers, not their values; onBindViewHolder here ignores
                // payloads and rebinds the whole row.
                return if (oldItem == newItem) null else newItem
            }
        })

    /**
     * Positions in onBindViewHolder and onMove index this list, so it must stay in step with what
     * the adapter has notified.
     */
    var scenes: MutableList<MutableLiveData<Scene>> = mutableListOf()

    init {
        asyncListDiffer.submitList(scenes)
    }

    fun updateScenes(newScenes: MutableList<MutableLiveData<Scene>>) {
        // scenes changes only in the commit callback, after the diff finishes; if a newer list is
        // submitted first, this callback is dropped and that newer list wins.
        asyncListDiffer.submitList(newScenes) {
            scenes = newScenes
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneViewHolder {
        val view = ScenesCell(parent.context).apply { inflate() }
        return SceneViewHolder(view)
    }

    override fun onBindViewHolder(holder: SceneViewHolder, position: Int) {
        val data = scenes[position]
        holder.view.apply {
            // setItem needs binding, which is only set in createDataBindingView, so the call goes
            // through bindWhenInflated instead of running at once.
            bindWhenInflated {
                holder.view.setItem(data)
            }
        }
    }

    override fun getItemCount() = scenes.size

    inner class SceneViewHolder(val view: ScenesCell) : RecyclerView.ViewHolder(view)

    inner class ScenesCell(context: Context) : AsyncCell(context) {

        override fun getLayoutId(): Int = R.layout.layout_scene_list_item

        lateinit var binding: LayoutSceneListItemBinding

        override fun createDataBindingView(view: View): View {
            binding = LayoutSceneListItemBinding.bind(view)
            return binding.root
        }

        /**
         * These keep the last observed scene and observer so a recycled cell can detach from its
         * old scene before showing a new one.
         */
        private var boundScene: MutableLiveData<Scene>? = null
        private var sceneObserver: Observer<Scene>? = null

        fun setItem(scene: MutableLiveData<Scene>) {
            // Without this, a reused cell would also react to its previous scene and could show
            // that scene's title and image.
            sceneObserver?.let { boundScene?.removeObserver(it) }
            boundScene = scene
            // Each emission rewrites the title, the image and the click listener, so a tap always
            // acts on the latest scene value.
            val observer = Observer<Scene> { sceneItem ->
                binding.apply {
                    title.text = sceneItem.name
                    backgroundImage.loadImage(sceneItem.photoURL, "scene_tile_background", setOf(
                        TRANSFORMATIONTYPE.DARKEN
                    ), R.drawable.image_placeholder)
                    container.setOnClickListener {
                        if (Josh.settings.getShowSceneDialog()) showScenesDialog(sceneItem)
                        else executeScene(sceneItem)
                    }
                    sceneSettings.setOnClickListener {

                    }
                }
            }
            sceneObserver = observer
            // The context must be a LifecycleOwner or the cast throws; observing stops when that
            // owner is destroyed.
            scene.observe(context as LifecycleOwner, observer)
        }

        fun showScenesDialog(scene: Scene) {
            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(resources.getString(R.string.run_scene))
                .setMessage(resources.getString(R.string.run_scene_message))
                .setPositiveButton(resources.getString(R.string.run_scene)) { _, _ ->
                   executeScene(scene)
                }
                .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
                .show()
            // This runs as soon as the dialog is shown, whether the user then confirms or cancels.
            Josh.settings.updateShowSceneDialog()
        }

        fun executeScene(scene: Scene) {
            // The checkmark only plays when the reported id matches this cell's scene.
            scene.executeScene { sceneId ->
                if (sceneId == scene.id) {
                    binding.apply {
                        val checkBoxIcon = checkboxIcon
                        // A fade already running is not restarted, so repeated taps within the
                        // 3000 ms change nothing.
                        if (checkBoxIcon.visibility == View.GONE) {
                            checkBoxIcon.visibility = View.VISIBLE
                            checkBoxIcon.alpha = 1f
                            ViewAnimator.animate(checkBoxIcon)
                                .alpha(1f, 0f) // alpha from 1 to 0
                                .duration(3000)
                                .onStop {
                                    checkBoxIcon.visibility = View.GONE
                                    // Alpha is reset so the next run starts fully visible.
                                    checkBoxIcon.alpha = 1f
                                }
                                .start()
                        }
                    }
                }
            }
        }
    }

    val itemTouchHelper: ItemTouchHelper by lazy {
        // Drags work in all four directions; the swipe flags are 0, so swiping is off.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0
        ) {

            // -1 means no pending move for movedItemId, and no left neighbour (moved to the front)
            // for leftItemId.
            var leftItemId = -1L
            var movedItemId = -1L

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition

                // With ids [10,20,30], dragging from 2 to 0 gives movedItemId 30, list [30,10,20]
                // and leftItemId -1. Dragging from 0 to 1 gives 10, [20,10,30] and 20.
                movedItemId = scenes[from].value?.id ?: -1
                scenes.add(to, scenes.removeAt(from))

                //find whats on the left, if scene is moved all the way to the first position
                //then set to -1
                leftItemId = if (to > 0) scenes[to-1].value?.id ?: -1 else -1

                // onMove fires at each step of a drag, and each call overwrites both ids, so only
                // the final position is kept.
                notifyItemMoved(from, to)
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // This saves the new order once per finished drag rather than at every step.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && movedItemId != -1L) {
                    // This runs when a drag ends after a move, using the ids the last onMove
                    // stored. The ids are then cleared.
                    Josh.building.scenes.moveSceneListItem(movedItemId, leftItemId)
                    movedItemId = -1L
                    leftItemId = -1L
                }

                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        })
    }


}
