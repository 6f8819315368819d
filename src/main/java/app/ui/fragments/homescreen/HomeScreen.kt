/*
 * Shows the home screen as a ViewPager2 of pages: a main dashboard, one page per user dashboard
 * from the activity view model, then rooms, devices and scenes. A five-tab TabLayout is kept in
 * step with the pager through HomeScreenViewModel.currentPage and the two mapping functions, which
 * translate between tab and page positions. onCreateView places the layouts into the base Screen's
 * frames and sets the lateinit bindings that onViewCreated and every observer depend on, so it
 * must run first. Building config from minime can jump to the scenes page, block swiping and swap
 * the navigation bar for a locked layout with a date and clock.
 */
package app.ui.fragments.homescreen

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.data.Josh
import app.databinding.DashboardJoshInputBinding
import app.databinding.FragmentHomeScreenBinding
import app.databinding.FragmentScreenBinding
import app.databinding.HomeScreenNavigationBinding
import app.databinding.JoshScreenFooterBinding
import app.databinding.ViewJoshTextEntryBinding
import app.ui.activities.MainActivity
import app.ui.fragments.Screen
import app.utils.JoshLogger
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.prettyDate
import app.utils.extensions.initMicButton
import app.utils.extensions.loadImage
import app.utils.extensions.scanForActivity
import app.utils.extensions.updateJoshTextEntry
import app.vm.MainActivityViewModel
import com.google.android.material.tabs.TabLayout

class HomeScreen : Screen() {
    /**
     * Replaced on every dashboards emission; these pages sit between the main page and the rooms
     * page.
     */
    private var dashboardFrags: List<Fragment> = emptyList()

    // UIBindings
    private lateinit var binding: FragmentHomeScreenBinding
    private lateinit var navigationBinding: HomeScreenNavigationBinding
    private lateinit var joshInputBinding: DashboardJoshInputBinding
    /**
     * Resolved through joshInputBinding on each access, so it only works after onCreateView has
     * set that binding.
     */
    private val joshTextEntry: ViewJoshTextEntryBinding get() = joshInputBinding.joshTextEntry
    private lateinit var footerBinding: JoshScreenFooterBinding
    private lateinit var screenBinding: FragmentScreenBinding

    // pager definitions
    private val currentPage get() = viewModel.currentPage
    /**
     * The number of user dashboard pages, which shifts the positions of rooms, devices and scenes.
     */
    private val dashboardCount get() = dashboardFrags.size
    private lateinit var pagerAdapter: FragmentStateAdapter

    // frag defs
    private val mainDashFragment = MainDashboardPage.newInstance()
    private val roomsFragment = RoomsPage.newInstance()
    private val devicesFragment = DevicesPage.newInstance()
    private val scenesFragment = ScenesPage.newInstance()

    /**
     * Builds a fresh list on each call in the order main, dashboards, rooms, devices, scenes, so
     * with 2 dashboards the size is 6, rooms sits at 3 and scenes at 5. The four fixed fragments
     * are the same instances on every call.
     */
    private fun getPages(): List<Fragment> {
        val list = mutableListOf<Fragment>(mainDashFragment)
        list.addAll(dashboardFrags)
        list.addAll(listOf(roomsFragment, devicesFragment, scenesFragment))
        return list
    }

    // view models
    private val vm: MainActivityViewModel by lazy { (binding.root.context.scanForActivity() as MainActivity).vm }
    /**
     * Scoped to this fragment, so currentPage outlives view recreation.
     */
    private val viewModel: HomeScreenViewModel by viewModels<HomeScreenViewModel> {
        HomeScreenViewModel.Factory()
    }
        
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        JoshLogger.i("UI", "HomeScreen::onCreateView")

        // The apply block runs on the base view; if the base returns null nothing is bound and
        // onViewCreated would hit unset lateinit bindings.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            // mandatory override for base screen definitions
            screenBinding = DataBindingUtil.bind<FragmentScreenBinding>(this)!!

            // all screens implement the middle frame
            run {
                val listView = inflater.inflate(R.layout.fragment_home_screen, container, false)
                binding = DataBindingUtil.bind(listView)!!
                screenMiddle.addView(listView)
            }

            // all screens implement the footer
            run {
                // inflate the footer
                val footer = inflater.inflate(R.layout.josh_screen_footer, container, false)
                footerBinding = DataBindingUtil.bind(footer)!!
                joshInputBinding = footerBinding.joshInput

                // On touchscreens the navigation comes from the footer's dashboardNav, which must
                // exist there; otherwise a separate navigation layout is inflated into the top
                // frame.
                if (isTouchscreen()) {
                    navigationBinding = footerBinding.dashboardNav!!
                    footerBinding.parentView = this@HomeScreen.rootView

                    // pagination buttons should be at the bottom on tablets
                    screenTop.visibility = View.GONE
                    setMiddleScreenLayoutToBottom()
                } else {
                    // inflate the navigation
                    val navigation = inflater.inflate(R.layout.home_screen_navigation, container, false)
                    navigationBinding = DataBindingUtil.bind(navigation)!!

                    // pagination buttons should be at the top on non-tablets
                    screenTop.addView(navigation)
                }
                screenBottom.addView(footer)
            }
        }
    }
        
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // set up the viewpager
        super.onViewCreated(view, savedInstanceState)
        JoshLogger.i("UI", "HomeScreen::onViewCreated")

        // Every callback calls getPages again, so counts and ids follow dashboardFrags after
        // notifyDataSetChanged. Each page must implement HomeScreenPagerInterface, or the casts
        // throw; the stable ids let the adapter tell which fragments survive a rebuild.
        pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = getPages().size

            override fun createFragment(position: Int): Fragment {
                JoshLogger.i("UI", "HomeScreen::appViewPager creating page at index: $position")

                return getPages()[position]
            }

            override fun containsItem(itemId: Long): Boolean {
                return getPages().any { (it as HomeScreenPagerInterface).getPagerItemID() == itemId }
            }

            override fun getItemId(position: Int): Long {
                return (getPages()[position] as HomeScreenPagerInterface).getPagerItemID()
            }
        }

        binding.appViewPager.adapter = pagerAdapter
        // Keeps every page alive instead of recreating pages as they scroll off.
        binding.appViewPager.offscreenPageLimit = pagerAdapter.itemCount
        binding.appViewPager.registerOnPageChangeCallback(pageChangeCallback)

        vm.dashboards.observe(viewLifecycleOwner) { dashboardFeeds ->
            // getting the current tab being shown in case the number of tabs have changed. we dont want the user
            // being interrupted if the viewpager changes positions due to the users index tabs moving about
            // or scene page moving
            val currentTabPosition = navigationBinding.tabLayout.selectedTabPosition

            // update viewpager
            dashboardFrags = dashboardFeeds.map { UserDashboardPage.newInstance(it.key) }
            pagerAdapter.notifyDataSetChanged()
            // The 4 extra cover main, rooms, devices and scenes; with 3 dashboards the limit is 7,
            // the full page count.
            binding.appViewPager.offscreenPageLimit = dashboardCount + 4
            // With 3 dashboards, a scenes tab at 4 maps to page 6; the dashboards tab always lands
            // on the first dashboard page.
            viewModel.updateCurrentPage(getPagePosition(currentTabPosition))
            binding.appViewPager.setCurrentItem(currentPage, false)
        }

        // set the homepage if requested
        viewModel.minimeLive.observe(viewLifecycleOwner) { minime ->
            val screenConfig = minime?.screenConfig
            if (screenConfig?.defaultView == "scene") {
                viewModel.updateCurrentPage(getPagePosition(HomeScreenPagerInterface.SCENES_ID.toInt()))
                binding.appViewPager.setCurrentItem(currentPage)
            }

            // Swiping is blocked only when the default view is "scene" and lockToDefault is true;
            // no config leaves it enabled.
            binding.appViewPager.isUserInputEnabled = screenConfig == null || screenConfig.defaultView != "scene" || !screenConfig.lockToDefault
        }

        setupNavigationLock()

        // setup the footer
        navigationBinding.tabLayout.getTabAt(getTabPosition())?.select()
        // A selection from the pager callback lands here too; when the pager is already on the
        // mapped page, setCurrentItem leaves it in place. Moving between dashboard pages keeps tab
        // 1, so select() reaches onTabReselected, which does nothing, and the pager stays put.
        navigationBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.updateCurrentPage(getPagePosition(tab.position))
                binding.appViewPager.setCurrentItem(currentPage)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // setup the pin password listener
        setupPinPasswordListener()

        // open the settings menu from the menu button
        navigationBinding.menuButton.container.setOnClickListener {
            navigateToSettingsMenu(childFragmentManager)
        }

        // Touchscreens show the logo; other devices load the user photo, circle-cropped, only when
        // a URL is present.
        if (isTouchscreen()) {
            navigationBinding.menuButton.userPhoto.adjustViewBounds = true
            navigationBinding.menuButton.userPhoto.setImageResource(R.drawable.josh_logo_black)
        } else {
            val photoUrl = Josh.user.getPhotoUrl()
            if (photoUrl.isNotEmpty()) {
                navigationBinding.menuButton.userPhoto.loadImage(photoUrl, "home_screen_user_photo", setOf(
                    TRANSFORMATIONTYPE.CIRCLE))
            }
        }

        joshInputBinding.initMicButton(this, isTouchscreen())

        vm.aiSuggestionGenerator.observe(viewLifecycleOwner) {
            joshTextEntry.updateJoshTextEntry(it)
        }

        photoUrls.observe(viewLifecycleOwner) { bgPhotoUrls ->
            setBackground(bgPhotoUrls)
        }
    }

    /**
     * Inverse of getTabPosition for the first page of each tab: with 2 dashboards, tab 2 maps to
     * page 3 (rooms). Unknown tabs fall back to the main page.
     */
    fun getPagePosition(tabPosition: Int): Int {
        return when (tabPosition) {
            0 -> 0 // main
            1 -> 1
            2 -> dashboardCount + 1
            3 -> dashboardCount + 2
            4 -> dashboardCount + 3
            else -> 0
        }
    }

    /**
     * Every dashboard page maps to tab 1. With 0 dashboards the range 1..0 is empty and page 1
     * maps to tab 2, so both tab 1 and tab 2 lead to page 1.
     */
    fun getTabPosition(): Int = when (currentPage) {
        0 -> 0
        in 1..dashboardCount -> 1
        dashboardCount + 1 -> 2
        dashboardCount + 2 -> 3
        dashboardCount + 3 -> 4
        else -> 0
    }

    /**
     * Carries swipes from the pager into the view model and then into the tab bar.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // update the current page
            viewModel.updateCurrentPage(position)

            // get the tab submenu needed
            val tabPosition = getTabPosition()
            navigationBinding.tabLayout.getTabAt(tabPosition)?.select()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        JoshLogger.i("ACTIVITY", "HomeScreen::onConfigurationChanged: current page is "+currentPage)

        // refresh the homepage view on orientation change: set the page to page-1
        // then back to the page we're on
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Captured because setCurrentItem fires onPageSelected, which overwrites currentPage.
            val temp = currentPage

            // set the current item to one behind
            binding.appViewPager.setCurrentItem(if (currentPage-1 > 0) currentPage-1 else 0, false)

            // set it back to the current page
            binding.appViewPager.setCurrentItem(temp, false)
        }
    }

    /**
     * A null value leaves the current background as it is.
     */
    override fun setBackground(customBackground: Any?) {
        // do nothing if no background is given
        if(customBackground != null) {
            screenBinding.backgroundImage.loadImage(customBackground, "home_screen_background", setOf(
                TRANSFORMATIONTYPE.LIGHT_DARKEN))
        }
    }

    private fun setupNavigationLock() {
        Josh.building.minime.observe(viewLifecycleOwner) { minime ->
            val lockLayout = minime?.screenConfig?.lockToDefault ?: false && minime?.screenConfig?.defaultView != "home"

            if (lockLayout) {
                navigationBinding.unlockLayout.visibility = View.GONE
                navigationBinding.lockLayout.visibility = View.VISIBLE

                // setup date formatter
                navigationBinding.dateTv.text = requireContext().prettyDate
            } else {
                navigationBinding.unlockLayout.visibility = View.VISIBLE
                navigationBinding.lockLayout.visibility = View.GONE
            }
        }

        // Keeps the clock on the building's time zone rather than the device's.
        Josh.buildingTimeZone.observe(viewLifecycleOwner) {
            navigationBinding.clock.setTimeZone(it)
        }
    }

    companion object {
        /**
         * Gives Java callers a static factory method.
         */
        @JvmStatic
        fun newInstance(): HomeScreen =
            HomeScreen()
    }
}
