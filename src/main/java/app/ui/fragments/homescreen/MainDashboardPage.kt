/*
 * Shows the home dashboard page: building name, greeting, an alert-count button, a recent-activity
 * button, and a wrapping grid of active device categories. evaluateCurrentlyActive builds the grid
 * by querying Josh.building.devices for each AI category and submitting the non-empty results to
 * MainDashboardAdapter, whose diff callback picks which buttons rebind. The active-devices
 * LiveData triggers rebuilds while the view exists. A named state-update callback, registered only
 * between onResume and onPause, also triggers them. vm reaches the activity through the bound root
 * view, so binding must exist first.
 */
package app.ui.fragments.homescreen

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.R
import app.data.Josh
import app.data.model.device.DeviceCategory
import app.databinding.FragmentMainDashboardPageBinding
import app.ui.activities.MainActivity
import app.ui.fragments.BaseFragment
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.scanForActivity
import app.vm.MainActivityViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class MainDashboardPage: BaseFragment(), HomeScreenPagerInterface {

    private lateinit var binding: FragmentMainDashboardPageBinding

    /**
     * Lazy and reached through binding.root, so first access must follow onCreateView; any host
     * other than MainActivity makes the cast throw.
     */
    internal val vm: MainActivityViewModel by lazy {
        (binding.root.context.scanForActivity() as MainActivity).vm
    }

    /**
     * Lazy, so one adapter lives per fragment instance and is reused if the view is recreated; it
     * passes this page so holders can reach vm and context.
     */
    private val adapter: MainDashboardAdapter by lazy { MainDashboardAdapter(this, MainDashDiffUtil()) }
    override fun getPagerItemID(): Long
        = HomeScreenPagerInterface.MAIN_DASH_ID

    companion object {
        @JvmStatic
        fun newInstance() = MainDashboardPage()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View
    {
        JoshLogger.i("UI", "MainDashboardPage::onCreateView")
        val view: View = inflater.inflate(R.layout.fragment_main_dashboard_page, container, false)
        // The !! throws if the inflated layout is not a data-binding layout.
        binding          = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        JoshLogger.i("UI", "MainDashboardPage::onViewCreated")
        binding.currentlyActive.adapter = adapter

        binding.currentlyActive.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ShapeDrawable(RectShape()).apply {
                // Gives 8dp of invisible spacing between rows; on a screen of density 2.0 that is
                // 16 px.
                intrinsicHeight = (8 * resources.displayMetrics.density).toInt()
                alpha = 0 // Set the transparency level (0-255) for the divider's drawable
            })
        })
        
        // Row direction with wrapping makes buttons flow left to right and start a new line once
        // the width is full.
        FlexboxLayoutManager(context).apply {
            flexDirection     = FlexDirection.ROW
            justifyContent    = JustifyContent.FLEX_START
            flexWrap          = FlexWrap.WRAP
        }.also { binding.currentlyActive.layoutManager = it }

        binding.recentActivityBt.container.setOnClickListener {
            findNavController()
                .navigate(R.id.recentActivity, Bundle(), defaultNavOptions)
        }
        binding.scheduledActivityBtn.container.setOnClickListener {
            findNavController()
                    .navigate(R.id.scheduledActivities, Bundle(), defaultNavOptions)
        }
        Josh.buildingName.observe(viewLifecycleOwner
        ) { name -> binding.buildingName.text = name }

        Josh.building.helloMessage
                .observe(viewLifecycleOwner
        ) { response -> binding.viewHelloMessage.helloMessageText.text = response.response }

        // With no alerts the button is hidden; otherwise it shows the count, so three alerts show
        // "3".
        vm.alerts.observe(viewLifecycleOwner) { alerts ->
            if (alerts.isEmpty()){
                binding.scheduledActivityBtn.container.visibility = GONE
            }else {
                binding.scheduledActivityBtn.container.visibility = VISIBLE
                binding.scheduledActivityBtn.setButtonText(alerts.size.toString())
            }
        }


        Josh.building.devices.activeDevicesLive.also { activeDevices ->
            activeDevices.observe(viewLifecycleOwner) {
                evaluateCurrentlyActive()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        JoshLogger.i("UI", "MainDashboardPage::onResume... This screen is showing.")
        // The same key is passed to removeStateUpdateCallback in onPause.
        Josh.addStateUpdateCallback("MainDashboardPage") {
            // only load this page while this view is in focus
            evaluateCurrentlyActive()
        }
    }

    override fun onPause() {
        super.onPause()
        JoshLogger.i("UI", "MainDashboardPage::onPause... This screen is NO LONGER showing.")
        Josh.removeStateUpdateCallback("MainDashboardPage")
    }


    private fun evaluateCurrentlyActive(){
        // Builds a new list on each call, in aiCategories order, leaving out categories with no
        // active online devices; an empty result clears the grid.
        adapter.submitList(ArrayList<Pair<DeviceCategory,   List<Long>>>().also { items->
            DeviceCategory.aiCategories.forEach { category ->
                Josh.building.devices
                    .fetchActiveOnlineDeviceIDsByCategory(category)
                    .also { found ->
                        if(found.isNotEmpty()){
                            items.add(category to found)
                        }
                    }
            }
        })
    }
}
