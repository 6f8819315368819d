/*
 * Shows a swipeable pager whose first page is always the AI fragment, followed by one page per
 * dashboard sorted by name, with a dot indicator and a title that follows the selected page. While
 * the fragment is resumed, two subscriptions feed it. The active server's full name becomes the AI
 * page's title. The dashboard list replaces the pages whenever the server-updated flag is true.
 * onCreateView must run first because the adapter callbacks and subscriptions all write through
 * the binding.
 */
package app.main.dash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.R
import app.App
import app.core.model.Config
import app.core.net.socket.backend.JoshBackend
import app.databinding.MainDashFragmentBinding
import app.model.dashboard.Dashboard

import com.fasterxml.jackson.databind.node.ObjectNode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MainDashFragment : Fragment() {

    @Inject
    lateinit var config: Config
    @Inject
    lateinit var backend: JoshBackend
    private val disposables = CompositeDisposable()

    /**
     * Created once per fragment instance and handed back by createFragment for position 0 each
     * time it is asked.
     */
    val aiFragment = MainDashAiFragment.newInstance()
    var aiTitle = ""

    private val adapter by lazy {
        object: FragmentStateAdapter(childFragmentManager, lifecycle) {
            private var counter: Long = 0
            /**
             * Each entry pairs a dashboard with its item id; id 0 is held by the AI page.
             */
            private var dashboards = mutableListOf<Pair<Long, ObjectNode>>()

            override fun getItemCount(): Int {
                // The extra item is the AI page, so an empty list still leaves one page.
                return dashboards.size + 1
            }

            override fun createFragment(position: Int) = if (position == 0) aiFragment
            else MainDashPageFragment.newInstance(dashboards[position - 1].second)

            /**
             * Position 2, for example, maps to dashboards[1], so the AI page shifts every
             * dashboard up by one.
             */
            override fun getItemId(position: Int) = if (position == 0) 0L else dashboards[position - 1].first
            override fun containsItem(itemId: Long) = if (itemId == 0L) true else
                dashboards.any { itemId == it.first }

            fun update(list: List<ObjectNode>) {
                dashboards.clear()
                list.sortedBy { d -> Dashboard(d).name }.forEach { d ->
                    counter += 1
                    dashboards.add(Pair(counter, d))
                }
                // Reattaches and refreshes the indicator so its dot count tracks the new page
                // count.
                binding.dots.setViewPager2(binding.pins)
                binding.dots.refreshDots()
                notifyDataSetChanged()
            }

            fun title(position: Int) = if (position == 0) aiTitle
            else Dashboard(dashboards[position-1].second).name

        }
    }

    private lateinit var binding: MainDashFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (App.getApplication().applicationContext as App).appComponent.inject(this)
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.main_dash_fragment, container, false))!!
        binding.pins.adapter = adapter
        binding.dots.setViewPager2(binding.pins)
        binding.pins.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.title.text = adapter.title(position)
            }
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        disposables.add(backend.activeServer
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { it.filterReified() }
            .subscribe { server ->
                aiTitle = server.fullName
                // The current page may be the AI page, whose title has just changed.
                binding.title.text = adapter.title(binding.pins.currentItem)
            }
        )
        val activeServer = backend.activeServerUpdated
        val dashboards = backend.dashboards.dashboards
        disposables.add(Observables.combineLatest(activeServer, dashboards)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.first }
            .subscribe { adapter.update(it.second) }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose, so the same container accepts new subscriptions on the next
        // onResume.
        disposables.clear()
    }

    fun showAiDash() {
        binding.pins.currentItem = 0
    }

    companion object {
        @JvmStatic
        fun newInstance() = MainDashFragment()
    }
}
