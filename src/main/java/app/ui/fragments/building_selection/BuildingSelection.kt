/*
 * Shows a screen for choosing a server: it adds a navigation bar and a list layout to the base
 * screen's top and middle containers, then fills one RecyclerView through a ConcatAdapter. The
 * first part is a one-row header for the view model's selected server, and the second part lists
 * the inactive servers. Each part is refreshed by submitList whenever its LiveData emits, and
 * polling of servers runs only between onResume and onPause. Tapping a server row records its id,
 * stops polling and asks the view model to switch to that server.
 */
package app.ui.fragments.building_selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.Josh
import app.data.model.ImageSize
import app.data.model.Server
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentBuildingSelectionBinding
import app.databinding.ServersDetailBinding
import app.databinding.ViewBuildingSelectionHeaderBinding
import app.ui.activities.BaseActivity
import app.ui.fragments.Screen
import app.ui.widget.AsyncCell
import app.utils.extensions.loadImage
import app.utils.extensions.roundCorners
import app.utils.extensions.TRANSFORMATIONTYPE

/**
 * Lets the user pick the building (server) to connect to. The currently selected server is shown as a header,
 * followed by the list of the other servers.
 */

class BuildingSelection : Screen() {

    /**
     * Assigned in onCreateView; reading either binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var binding: FragmentBuildingSelectionBinding
    lateinit private var navigationBinding: BasicNavigationBarBinding
    private val viewModel: BuildingSelectionViewModel by viewModels { BuildingSelectionViewModel.Factory() }

    private val adapter: BuildingsAdapter by lazy {
        BuildingsAdapter()
    }

    /**
     * Holds at most one row, because selectedServer is always submitted as a one-element list. It
     * uses requireContext and viewLifecycleOwner, so it may only bind while the fragment's view
     * exists.
     */
    private val headerAdapter = object : ListAdapter<Server, BuildingSelectorViewHolder>(BuildingHeaderDiffUtil()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingSelectorViewHolder {
            return BuildingSelectorViewHolder(
                ViewBuildingSelectionHeaderBinding.inflate(LayoutInflater.from(requireContext()), parent, false)
            )
        }

        override fun onBindViewHolder(holder: BuildingSelectorViewHolder, position: Int) {
            getItem(position).let { server ->
                photoUrls.observe(viewLifecycleOwner) {
                    // Touchscreen layouts load the image with no transformation and other layouts
                    // crop it to a circle; the rounded corners are applied in both cases.
                    val transformations = if (isTouchscreen()) {
                        emptySet()
                    } else {
                        setOf(TRANSFORMATIONTYPE.CIRCLE)
                    }
                    holder.b.buildingImage.roundCorners(resources.getDimension(R.dimen.rounded_corner_medium))
                    holder.b.buildingImage.loadImage(
                        it, it.toString(), transformations, R.drawable.standard_photo)
                    setBackground(it)
                }

                holder.b.buildingName.text = server.buildingName

                // The safe call skips layout variants that have no personality view, since data
                // binding makes such a field nullable.
                holder.b.buildingPersonality?.text = server.uniquePersonality
                }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        (super.onCreateView(inflater, container, savedInstanceState) ?: return null).also {
            // Both layouts are inflated without attaching, then added by hand to screenTop and
            // screenMiddle. The !! throws if a layout is not a data-binding layout.
            with(inflater.inflate(R.layout.basic_navigation_bar, container, false)) {
                navigationBinding = DataBindingUtil.bind(this)!!
                screenTop.addView(this)
            }
            with(inflater.inflate(R.layout.fragment_building_selection, container, false)) {
                binding = DataBindingUtil.bind(this)!!
                screenMiddle.addView(this)
            }

            // If the base screen returns no view, nothing is inflated and both bindings stay
            // uninitialized.
            return it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationBinding.navigationBarTitle.text = getTitle()

        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.selectedServer.observe(viewLifecycleOwner) {
            headerAdapter.submitList(listOf(it))
        }

        viewModel.inactiveServers.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The header adapter comes first, so the selected server is always at position 0, above
        // the inactive servers.
        binding.serversList.adapter = ConcatAdapter(headerAdapter, adapter)
    }

    /**
     * Servers are polled while the building selection screen is visible
     */

    override fun onResume() {
        super.onResume()
        viewModel.startServersPoll()
    }

    override fun onPause() {
        // Polling stops before the base pause runs and restarts only in the next onResume.
        viewModel.stopServersPoll()
        super.onPause()
    }

    fun getTitle(): String {
        // The "title" argument wins; without arguments or that key, the default setup string is
        // used.
        return arguments?.getString("title") ?: resources.getString(R.string.setup_select_building_title)
    }

    class ServerDiffUtil: DiffUtil.ItemCallback<Server>() {
        override fun areItemsTheSame(oldItem: Server, newItem: Server) = oldItem.serverId == newItem.serverId
        override fun areContentsTheSame(oldItem: Server, newItem: Server) = oldItem == newItem
        /*
            When a list is resubmitted, DiffUtil will first try to find the set of difference between the old list and the new list.
            If there is no new data, the process will be short, however, if there is new data, we can hint to the system on how we can handle it,
            which would be returning the details of the changes between the old and the new data.
         */
        override fun getChangePayload(oldItem: Server, newItem: Server): Any? = if (oldItem == newItem) null else newItem
    }


    /**
     * Declared inner so rows can reach the fragment's viewModel.
     */
    inner class BuildingsAdapter: ListAdapter<Server, BuildingsAdapter.BuildingsViewHolder>(ServerDiffUtil()) {

        inner class BuildingsViewHolder(val view: ServerDetailsCell): RecyclerView.ViewHolder(view)

        /**
         * Starts from Josh.serverID and changes on a tap. It drives only the checkbox icon, which
         * shows the new value the next time each row is bound.
         */
        private var selectedServerId: String? = Josh.serverID

        private fun getCheckboxResource(server: Server): Int {
            return if(server.serverId == selectedServerId) R.drawable.ic_check_fill_blue_icon else R.drawable.ic_selectable_check_prefill_icon
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingsViewHolder {
            return BuildingsViewHolder(
                view = ServerDetailsCell(parent.context).also {
                    it.inflate()
                }
            )
        }

        /**
         * A full bind (no payloads) waits for the cell to finish inflating. A payload bind follows
         * an earlier bind of the same holder, so it calls setItem directly. For example, a server
         * that goes offline arrives as a payload and is dimmed at once.
         */
        override fun onBindViewHolder(holder: BuildingsViewHolder, position: Int, payloads: MutableList<Any>) {
            getItem(position).let { key ->
                if (payloads.isEmpty()) {
                    holder.view.bindWhenInflated {
                        holder.view.setItem(key)
                    }
                } else {
                    holder.view.setItem(key)

                }
            }
        }

        /**
         * RecyclerView routes binds through the payload overload, so this abstract override only
         * has to exist.
         */
        override fun onBindViewHolder(holder: BuildingsViewHolder, position: Int) {
            // Binding is done in the overload that receives payloads
        }

        inner class ServerDetailsCell(context: Context): AsyncCell(context) {

            lateinit var binding: ServersDetailBinding

            override fun getLayoutId(): Int {
                return R.layout.servers_detail
            }

            /**
             * Stores the binding that setItem needs, so setItem must not run before inflation has
             * called this.
             */
            override fun createDataBindingView(view: View): View {
                binding = ServersDetailBinding.bind(view)
                return binding.root
            }

            fun setItem(server: Server) {

                // Offline servers are drawn at half opacity, and their name is formatted through
                // the main_offline string.
                binding.root.alpha = if (server.online) 1f
                    else 0.5f
                binding.name.text = when {
                    server.online -> server.buildingName
                    else -> context.getString(
                        R.string.main_offline, server.buildingName)
                }

                val size: ImageSize
                val transformations: Set<TRANSFORMATIONTYPE>
                // Assumes the parent's context is a BaseActivity; any other host throws
                // ClassCastException. Touchscreens get a large image with rounded corners, and
                // other devices get an extra-small circular image.
                if ((context as BaseActivity).isTouchscreen()) {
                    binding.userImage.roundCorners(resources.getDimension(R.dimen.rounded_corner_medium))
                    size = ImageSize.Large
                    transformations = emptySet()
                } else {
                    size = ImageSize.ExtraSmall
                    transformations = setOf(TRANSFORMATIONTYPE.CIRCLE)
                }
                binding.userImage.loadImage(
                    server.fullPhotoUrl(size), server.photoURL, transformations, R.drawable.standard_photo
                )

                // Visibility follows the global Josh.serverID, while the icon below follows the
                // adapter's own selectedServerId. The two can differ after a tap until
                // Josh.serverID changes.
                binding.checkedBox?.visibility = if (server.serverId == Josh.serverID) {
                    View.VISIBLE
                } else View.GONE

               // The personality view is hidden when the server has no unique personality.
               binding.personality?.visibility = if (server.uniquePersonality != null) View.VISIBLE else View.GONE
               binding.personality?.text = server.uniquePersonality
                binding.checkboxIcon?.setImageResource(getCheckboxResource(server))

                binding.root.setOnClickListener {
                    selectedServerId = server.serverId
                    // Polling is stopped before the switch is requested and is not restarted here.
                    viewModel.stopServersPoll()
                    viewModel.switchServer(server)
                }
            }
        }
    }

    inner class BuildingSelectorViewHolder(val b: ViewBuildingSelectionHeaderBinding): RecyclerView.ViewHolder(b.root)

    /**
     * Uses the same identity and equality rules as ServerDiffUtil but gives no payload, so a
     * changed header gets a full rebind.
     */
    inner class BuildingHeaderDiffUtil : DiffUtil.ItemCallback<Server>() {
        override fun areItemsTheSame(oldItem: Server, newItem: Server): Boolean {
            return oldItem.serverId == newItem.serverId
        }
        override fun areContentsTheSame(oldItem: Server, newItem: Server): Boolean {
            return oldItem == newItem
        }
    }


}
