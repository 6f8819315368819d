/*
 * Lists every scene with its own check box plus a select-all box, all backed by
 * TouchscreenSetupViewModel shared across the touchscreen setup graph. Taps on the boxes go to the
 * view model; the observer of selectedScenesMediator submits the new list of scene and selected
 * pairs to the adapter and sets the select-all box from allScenesSelected. Continue opens
 * lockToScreen with the scene restriction bundle when the default screen is "scene", and with the
 * area one otherwise.
 */
package app.ui.fragments.setup.touchscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.Scene
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentSelectScenesBinding
import app.databinding.ViewDeviceSelectorBinding
import app.ui.fragments.Screen

/**
 * Setup step that picks the scenes shown on the touchscreen's default view (area or scene view).
 */
class SelectScenes : Screen() {
    private lateinit var binding: FragmentSelectScenesBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding

    // Scoped to the touchscreen setup nav graph, like the other screens of the flow.
    private val backStackEntry = lazy(SelectScenesNavBackStackEntryLambda(this, R.id.touchscreen_setup_flow_nav))
    private val viewModel: TouchscreenSetupViewModel by createViewModelLazy(
        TouchscreenSetupViewModel::class,
        SelectScenesViewModelStoreLambda(backStackEntry),
        SelectScenesCreationExtrasLambda(null, backStackEntry),
        SelectScenesViewModelFactoryLambda(backStackEntry)
    )
    private val scenesAdapter by lazy { ScenesAdapter() }

    /**
     * Held in a field so the observer can detach it and attach the very same instance again after
     * setting the box from the view model.
     */
    private val allScenesCheckChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.updateAllScenesSelected(isChecked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        inflater.inflate(R.layout.basic_navigation_bar, container, false).apply {
            navigationBinding = DataBindingUtil.bind(this)!!
            screenTop.addView(this)
        }

        inflater.inflate(R.layout.fragment_select_scenes, container, false).apply {
            binding = DataBindingUtil.bind(this)!!
            screenMiddle.addView(this)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackground()

        navigationBinding.navigationBarTitle.text = resources.getString(R.string.scenes)
        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.selectAll.text = getString(R.string.all_device_types, getString(R.string.scenes))
        binding.scenesRv.adapter = scenesAdapter

        // submitList diffs against the previous list with ScenesDiffUtil, so only rows whose name
        // or selected flag changed are rebound.
        viewModel.selectedScenesMediator.observe(viewLifecycleOwner, SelectScenesObserverAdapter { scenes ->
            @Suppress("UNCHECKED_CAST")
            scenesAdapter.submitList(scenes as List<Pair<Scene, Boolean>>?)
            // The listener is detached while the box follows the selection, so only taps reach
            // the view model.
            binding.selectAll.setOnCheckedChangeListener(null)
            binding.selectAll.isChecked = viewModel.allScenesSelected
            binding.selectAll.setOnCheckedChangeListener(allScenesCheckChangeListener)
        })

        binding.continueBtn.setOnClickListener {
            // Any default screen other than "scene" takes the area restriction bundle.
            val bundle = if (viewModel.defaultScreen == "scene") LockToScreen.getRestrictScenesBundle(resources)
            else LockToScreen.getRestrictAreaBundle(resources)
            findNavController().navigate(R.id.lockToScreen, bundle)
        }
    }

    inner class ScenesAdapter : ListAdapter<Pair<Scene, Boolean>, SceneViewHolder>(ScenesDiffUtil()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneViewHolder {
            return SceneViewHolder(ViewDeviceSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: SceneViewHolder, position: Int) {
            val (scene, selected) = getItem(position)
            holder.b.deviceNameTv.text = scene.name
            // The old listener is removed before setting isChecked; otherwise a recycled holder
            // would report the new value for the scene of the row it showed before.
            holder.b.deviceCb.setOnCheckedChangeListener(null)
            holder.b.deviceCb.isChecked = selected
            // Checking adds the scene's id to the selection and unchecking removes it, keyed by
            // the scene bound in this call.
            holder.b.deviceCb.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) viewModel.addSelectedID(scene.id)
                else viewModel.removeSelectedSceneID(scene.id)
            }
        }
    }

    class ScenesDiffUtil : DiffUtil.ItemCallback<Pair<Scene, Boolean>>() {
        /**
         * Rows match by scene id and are redrawn when the name or the selected flag changes;
         * toggling one scene keeps its row and rebinds it only because its Boolean flipped.
         */
        override fun areItemsTheSame(oldItem: Pair<Scene, Boolean>, newItem: Pair<Scene, Boolean>) =
            oldItem.first.id == newItem.first.id

        override fun areContentsTheSame(oldItem: Pair<Scene, Boolean>, newItem: Pair<Scene, Boolean>) =
            oldItem.first.name == newItem.first.name && oldItem.second == newItem.second
    }

    inner class SceneViewHolder(val b: ViewDeviceSelectorBinding) : RecyclerView.ViewHolder(b.root)
}
