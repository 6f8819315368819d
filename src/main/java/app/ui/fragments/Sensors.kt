/*
 * Shows the sensors of one alarm system, grouped by room, as a one-column list inside the shared
 * screen layout. The companion's navigate stores the system id under "securityID". The
 * alarmSystemId getter reads that id back and passes it to the view model factory, so the fragment
 * must be opened with that argument. onCreateView binds the base screen view, puts a navigation
 * bar in the top slot and the sensors layout in the middle slot, and then builds the list.
 * onViewCreated runs later and wires the back button to the navigation binding set up earlier.
 */
package app.ui.fragments

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentScreenBinding
import app.databinding.FragmentSensorsBinding
import app.ui.views.RoomListAdapter
import app.ui.widget.NpaGridLayoutManager
import app.utils.extensions.defaultNavOptions
import app.vm.SensorsViewModel

class Sensors : Screen() {
    companion object {
        fun navigate(navController: NavController, alarmSystemId: Long) = navController.navigate(
            R.id.sensors, bundleOf(
                "securityID" to alarmSystemId
            ),
            defaultNavOptions
        )
    }

    /**
     * Reads the arguments on every access. requireArguments throws if the fragment has no
     * arguments, and getLong returns 0 when the key is absent.
     */
    private val alarmSystemId: Long get() = requireArguments().getLong("securityID")

    /**
     * viewModels is lazy, so the factory and the argument read first run when setupAdapter touches
     * viewModel during onCreateView.
     */
    val viewModel: SensorsViewModel by viewModels { SensorsViewModel.Factory(alarmSystemId) }

    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var binding: FragmentSensorsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val screenView = super.onCreateView(inflater, container, savedInstanceState)
        // When the base class returns no view this returns null before any binding is set. The !!
        // fails if the view is not a data-binding layout.
        screenBinding = DataBindingUtil.bind(screenView ?: return null)!!

        // Inflated with attachToRoot false so the bar can be added to screenTop by hand, while
        // container still supplies its layout params.
        inflater.inflate(R.layout.basic_navigation_bar, container, false).run {
            navigationBinding =
                DataBindingUtil.bind(this)!!
            screenTop.addView(this)
        }

        inflater.inflate(R.layout.fragment_sensors, container, false).run {
            binding = DataBindingUtil.bind(this)!!
            screenMiddle.addView(this)
        }
        // The status bar is hidden when the screen is shown as a dialog.
        if (isDialog) statusBar.visibility = View.GONE
        // Must run after binding is assigned above, because setupAdapter reads binding.roomsRv.
        setupAdapter()
        return screenView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to reference navigationBinding here because onCreateView has already initialised
        // it.
        navigationBinding.navigationBack.setOnClickListener { navigateBack() }
    }

    private fun setupAdapter() {
        val context = requireContext()
        // The adapter gets the view lifecycle owner together with the room-to-sensor map from the
        // view model, tying it to the view rather than to the fragment.
        val adapter = RoomListAdapter(
            context,
            viewLifecycleOwner,
            viewModel.roomSensorMap,
            rootView
        )
        // A span count of 1 makes the grid lay out as a single column.
        binding.roomsRv.layoutManager = NpaGridLayoutManager(requireContext(), 1)
        binding.roomsRv.adapter = adapter
        // Invisible 12dp spacer between the room items
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ShapeDrawable(RectShape()).apply {
            // Converts 12dp to whole pixels with truncation. For example, density 2.0 gives 24px
            // and density 2.625 gives 31.5, stored as 31.
            intrinsicHeight = (12f * resources.displayMetrics.density).toInt()
            alpha = 0
        })
        binding.roomsRv.addItemDecoration(divider)
    }
}
