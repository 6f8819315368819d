/*
 * Home-screen pager page that shows scenes in a grid. It reuses Browser's view, placing its own
 * bound layout in screenMiddle, then wires a grid layout manager, the lazily built adapter and row
 * spacing onto sceneList. Each scenes list the view model emits is copied and handed to the
 * adapter.
 */
package app.ui.fragments.homescreen

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.R
import app.databinding.FragmentScenesPageBinding
import app.ui.fragments.Browser
import app.ui.widget.NpaGridLayoutManager
import app.utils.Constants
import app.vm.ScenesPageViewModel

class ScenesPage : Browser(), HomeScreenPagerInterface {

    override fun getPagerItemID(): Long {
        return HomeScreenPagerInterface.SCENES_ID
    }

    companion object {
        fun newInstance(): ScenesPage {
            return ScenesPage()
        }
    }

    private lateinit var scenesBinding: FragmentScenesPageBinding
    /**
     * Scoped to this fragment and created through ScenesPageViewModel.Factory.
     */
    private val viewModel: ScenesPageViewModel by viewModels {
        ScenesPageViewModel.Factory()
    }
    /**
     * Lazy, so requireActivity() runs only on first use, after the fragment is attached.
     */
    private val adapter: ScenesAdapter by lazy {
        ScenesAdapter(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no root from Browser, the page returns null before any binding is made.
        val root = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        hideTopScreenLayout()
        // The layout is inflated unattached, then added to screenMiddle by hand; the !! assumes it
        // is a data-binding layout.
        scenesBinding = DataBindingUtil.bind(
            inflater.inflate(R.layout.fragment_scenes_page, container, false)
        )!!

        screenMiddle.addView(scenesBinding.root)
        if (Constants.isRemoteHardware) showTopScreenLayout()

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's itemTouchHelper is attached only on non-touchscreen devices.
        if (!isTouchscreen()) adapter.itemTouchHelper.attachToRecyclerView(scenesBinding.sceneList)

        // Column count comes from resources, so it can differ by configuration.
        val columnCount = resources.getInteger(R.integer.scenes_column_count)
        scenesBinding.sceneList.layoutManager = NpaGridLayoutManager(requireContext(), columnCount)
        scenesBinding.sceneList.adapter = adapter

        // Transparent divider used as vertical spacing between rows
        scenesBinding.sceneList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ShapeDrawable(RectShape()).apply {
                // 12 dp in pixels; at density 2.0 this gives 24.
                intrinsicHeight = (12f * resources.displayMetrics.density).toInt()
                alpha = 0
            }.let { setDrawable(it) }
        })

        viewModel.scenes.observe(viewLifecycleOwner) {
            // A new ArrayList copy is passed rather than the LiveData's own list.
            adapter.updateScenes(java.util.ArrayList(it))
        }
    }
}
