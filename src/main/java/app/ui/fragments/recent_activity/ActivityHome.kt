/*
 * Shows a list of recent home activity entries, leaving out entries whose category the view model
 * lists as hidden. onCreateView inflates and binds the layout and sets up the list. Each onStart
 * reloads the filters and requests entries from Josh.user. The callback moves to the main thread,
 * passes the entries to the inner adapter, and swaps the loading view for the list. The adapter
 * filters each payload when it stores it and picks an icon for each row by category.
 */
package app.ui.fragments.recent_activity

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.data.Josh
import app.data.model.HomeActivityEntry
import app.data.model.device.DeviceType
import app.databinding.FragmentHomeActivityBinding
import app.utils.JoshLogger
import app.vm.RecentActivityViewModel

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityHome : Fragment() {
    /**
     * Scoped to the recentActivity navigation graph, so any destination in that graph gets this
     * same instance while the graph is on the back stack.
     */
    private val viewModel: RecentActivityViewModel by navGraphViewModels(R.id.recentActivity)

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentHomeActivityBinding

    private val adapter by lazy { ActivityAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        JoshLogger.i("UI", "HomeActivityPage::onCreateView")

        // bind returns null when the inflated layout is not a data binding layout, and the !!
        // turns that into a crash.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_home_activity, container, false))!!

        binding.activityList.adapter = adapter
        binding.activityList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also { divider ->
            divider.setDrawable(ShapeDrawable(RectShape()).also {
                // A 12 dp gap converted to pixels, for example 24 px at density 2.0.
                it.intrinsicHeight = (12 * resources.displayMetrics.density).toInt()
                // A fully transparent drawable, so the divider only adds space between rows and
                // draws nothing.
                it.alpha = 0
            })
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        JoshLogger.i("UI", "ActivityHome::onViewCreated")

        binding.filter.setOnClickListener { Filter.navigate(findNavController()) }
    }

    override fun onStart() {
        super.onStart()
        JoshLogger.i("UI", "ActivityHome::onStart")

        // Runs on every start, before entries are requested, so hiddenCategories can reflect
        // choices made on the filter screen.
        viewModel.loadFilters(requireActivity())

        Josh.user.getHomeActivity { payload ->
            lifecycleScope.launch(Dispatchers.Main) {
                adapter.updateItems(payload)

                binding.loading.visibility = View.GONE
                binding.activityList.visibility = View.VISIBLE
            }
        }
    }

    inner class ActivityAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<HomeActivityEntry> = ArrayList()

        fun updateItems(updated: List<HomeActivityEntry>) {
            // The stored list is replaced wholesale by its filtered copy.
            items = filterActivities(updated)

            // Every row is rebound, because no per-item change information is kept.
            notifyDataSetChanged()
        }

        private fun filterActivities(payload: List<HomeActivityEntry>): List<HomeActivityEntry> {
            val output = ArrayList<HomeActivityEntry>()

            payload.forEach {
                // A category that names a device type is checked under its type's category name in
                // lowercase. Any other category is checked exactly as given.
                val visible = if (DeviceType.isDeviceType(it.category)) {
                    !viewModel.hiddenCategories.contains(DeviceType.getTypeByName(it.category).category.name.lowercase())
                } else {
                    !viewModel.hiddenCategories.contains(it.category)
                }

                if (visible) {
                    output.add(it)
                }
            }

            return output
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_activity, parent, false)

            return OriginalViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever creates OriginalViewHolder, so this check always passes
            // for holders this adapter created.
            if (holder is OriginalViewHolder) {
                val item = items[position]

                holder.name.text = item.action
                // For example, time "10:05" with source "App" gives "10:05 | App", and an empty
                // source gives just "10:05".
                holder.timestamp.text = (item.time) + if (item.source.isNotEmpty()) { " | ${item.source}" } else ""
                holder.image.setImageResource(getResId(item.category))
            }
        }

        private fun getResId(category: String): Int {
            // Fixed category strings are checked first. A device type name falls through to its
            // type's icon, and anything else gets the fallback drawable.
            return when(category) {
                "microphone" -> {
                    R.drawable.ic_main_mic
                }

                "musicplayer" -> {
                    R.drawable.ic_music
                }

                "tv" -> {
                    R.drawable.ic_avsuite
                }

                "shade" -> {
                    R.drawable.ic_shades
                }

                "scene" -> {
                    R.drawable.ic_home_scenes
                }

                "lock" -> {
                    R.drawable.ic_lock_closed
                }

                else -> {
                    if (DeviceType.isDeviceType(category)) {
                        val type = DeviceType.getTypeByName(category)
                        // Uses the first icon of the type's onOffIconId pair.
                        type.onOffIconId.first
                    } else {
                        R.drawable.ic_dog_crash
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class OriginalViewHolder(v: View): RecyclerView.ViewHolder(v) {
            var image: ImageView = v.findViewById(R.id.home_activity_entry_icon)
            var name: TextView = v.findViewById(R.id.name)
            var timestamp: TextView = v.findViewById(R.id.timestamp)
        }
    }

    companion object {
        /**
         * Lets Java callers write ActivityHome.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance(): ActivityHome {
            return ActivityHome()
        }
    }
}
