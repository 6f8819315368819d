/*
 * Shows one dashboard as a title and a grid of pin tiles inside a home screen pager. The dashboard
 * ID is stored in the fragment arguments by newInstance and read again on each access.
 * onCreateView creates the binding, onStart installs the grid layout and a fresh adapter, and
 * onResume observes that dashboard's LiveData in the activity's view model, so they must run in
 * that order. The grid has 2 or 3 columns depending on the activity's screen width, and it is
 * rebuilt on configuration changes.
 */
package app.ui.fragments.homescreen

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.data.model.Dashboard
import app.databinding.FragmentUserDashPageBinding
import app.ui.activities.MainActivity
import app.ui.views.TilesAdapter
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.extensions.scanForActivity

class UserDashboardPage : Fragment(), HomeScreenPagerInterface {

    private lateinit var binding: FragmentUserDashPageBinding
    private lateinit var tilesAdapter: TilesAdapter
    /**
     * Resolved on first use from the binding's context, so it must not be touched before
     * onCreateView; the cast throws if the hosting activity is not a MainActivity.
     */
    private val mainActivity : MainActivity by lazy {
        binding.root.context.scanForActivity() as MainActivity
    }
    /**
     * Offsets the dashboard ID by 100, e.g. dashboard 5 gives item 105, and missing arguments give
     * 99.
     */
    override fun getPagerItemID(): Long = this.dashboardID + 100
    /**
     * Gives -1 only when there are no arguments; a Bundle without the key returns 0 from getLong.
     */
    private val dashboardID get() = this.arguments?.getLong(DASHBOARD) ?: -1L

    companion object {
        private const val DASHBOARD = "DASHBOARD"

        @JvmStatic
        fun newInstance(dashboardID: Long) = UserDashboardPage().apply {
            arguments = Bundle().apply { putLong(DASHBOARD, dashboardID) }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        JoshLogger.i("UI","UserDashboardPage::onCreateView DashboardID: ${this.dashboardID} ")
        val view = inflater.inflate(R.layout.fragment_user_dash_page, container, false)
        // The !! throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onStart() {
        super.onStart()
        JoshLogger.i("UI","UserDashboardPage::onStart DashboardID: ${this.dashboardID} ")
        updateLayoutManager()
        // A new adapter is made on every start, and the observer in onResume writes to whichever
        // adapter is current.
        tilesAdapter = TilesAdapter()
        binding.dashboardPins.adapter = tilesAdapter
    }

    /**
     * Looks up this page's dashboard in the view model map; an absent ID attaches no observer.
     * Existing observers on this owner are removed first, so repeated resumes do not stack
     * duplicate callbacks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        JoshLogger.i("UI","UserDashboardPage::onResume DashboardID: ${this.dashboardID} ")
        (this.mainActivity.vm.dashboards.value as Map<Long, MutableLiveData<Dashboard>>?)?.get(
                key = this.dashboardID
        )?.apply { removeObservers(viewLifecycleOwner) }?.observe(viewLifecycleOwner) { dashboard ->
            tilesAdapter.tiles = dashboard.pins
            binding.title.text = dashboard.name
            // The whole pin list is replaced, so the full data set is refreshed.
            tilesAdapter.notifyDataSetChanged()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutManager()
    }

    private fun updateLayoutManager() {
        binding.dashboardPins.layoutManager = GridLayoutManager(context, this.columnCount())
    }

    private fun columnCount(): Int {
        binding.dashboardPins.invalidate()
        // A width below the cutoff gives 2 columns; the cutoff itself or wider gives 3.
        return if (this.mainActivity.screenWidthDp < Constants.DIMENSIONS.COLUMN_COUNT_CUTOFF) 2 else 3
    }

}
