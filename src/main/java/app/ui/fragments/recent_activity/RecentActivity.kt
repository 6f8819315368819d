/*
 * Builds a screen that nests a back-button bar and a two-page tabbed pager inside the base screen
 * layout. onCreateView must run before onStart and onResume, since it sets the lateinit bindings
 * they use. The chatHistory argument read in onCreate picks the bar title and, on resume, moves
 * the pager to the second page.
 */
package app.ui.fragments.recent_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentScreenBinding
import app.databinding.RecentActivityBinding
import app.ui.fragments.Screen
import app.utils.JoshLogger
import app.utils.extensions.setupWithViewPager
import app.vm.RecentActivityViewModel

class RecentActivity : Screen() {
    /**
     * Pages are created once per instance and returned by createFragment, so index 0 is the home
     * activity page and index 1 the chat history page.
     */
    private val pages = listOf(
        ActivityHome.newInstance(),
        ChatHistory.newInstance()
    )

    private val viewModel: app.vm.RecentActivityViewModel by viewModels { RecentActivityViewModel.Factory() }

    private lateinit var binding: RecentActivityBinding
    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding

    /**
     * Stays false when there is no arguments bundle or the bundle lacks the key, because
     * getBoolean then returns false.
     */
    private var chatHistoryActive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            chatHistoryActive = it.getBoolean("chatHistory")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val views = super.onCreateView(inflater, container, savedInstanceState)

        // The bindings are set only when the base screen returns a view; the bar goes into
        // screen_top and the pager content into screen_middle.
        views?.let { view ->
            screenBinding = DataBindingUtil.bind(view)!!
            val navigationView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
            navigationBinding = DataBindingUtil.bind(navigationView)!!

            view.findViewById<FrameLayout>(R.id.screen_top).addView(navigationView)

            val recentActivityView = inflater.inflate(R.layout.recent_activity, container, false)
            binding = DataBindingUtil.bind(recentActivityView)!!

            view.findViewById<FrameLayout>(R.id.screen_middle).addView(recentActivityView)
        }

        // Replaces the background whenever the inherited photo URL data changes, only while the
        // view lifecycle is active.
        photoUrls.observe(viewLifecycleOwner) {
            setBackground(it)
        }

        return views
    }

    override fun onStart() {
        super.onStart()

        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        navigationBinding.navigationBarTitle.text = context?.getString(if (chatHistoryActive) R.string.chat_history else R.string.recent_activity)

        // onStart runs on every return to the screen, so the adapter is created only once to keep
        // the existing pages.
        if (binding.appViewPager.adapter == null) {
            binding.appViewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = pages.size
                override fun createFragment(position: Int): Fragment {
                    JoshLogger.i("UI", "Recent Activity::appViewPager creating page at index: $position")
                    return pages[position]
                }
            }
        }

        // Tab labels match pages by index: HOME ACTIVITY for 0, COMMANDS for 1.
        binding.tabLayout.setupWithViewPager(binding.appViewPager, listOf("HOME ACTIVITY", "COMMANDS"))

    }

    override fun onResume() {
        super.onResume()

        if (chatHistoryActive) {
            // Jumping to index 1 opens the chat history page when the argument asked for it.
            binding.appViewPager.setCurrentItem(0, false) //make sure we disable animations for the ViewPager
            binding.appViewPager.setCurrentItem(1, false) // make sure we select the last tab.
        }
    }

    companion object {
        const val TAG = "RecentActivity"
    }

}
