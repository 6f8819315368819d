/*
 * Keeps one set of hidden category keys. It starts from the view model's saved filters, changes as
 * boxes are tapped, and is written back only when Save is pressed; leaving any other way saves
 * nothing. Every change goes through updateChecks, which derives the select-all, security-only and
 * scenes boxes and the list's check states from the set, so the set is the single source of every
 * check state on the screen.
 */
package app.ui.fragments.recent_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.device.DeviceCategory
import app.databinding.FragmentFilterBinding
import app.databinding.ViewCheckboxCategoryBinding
import app.ui.fragments.Screen
import app.utils.extensions.defaultNavOptions
import app.vm.RecentActivityViewModel

/**
 * Chooses the categories the home activity list shows. The hidden ones are saved with
 * RecentActivityViewModel.saveFilters; ActivityHome loads them again when it starts.
 *
 * A device category is hidden under its lower-case name, as ActivityHome compares it; scenes
 * under "scene".
 */
class Filter : Screen() {

    companion object {
        private const val SCENE = "scene"

        /**
         * Categories shown by "Security".
         */
        private val securityCategories = listOf(
            DeviceCategory.AlarmSystem,
            DeviceCategory.Camera,
            DeviceCategory.Garage,
            DeviceCategory.Lock,
            DeviceCategory.BinarySensor
        ).map { it.name.lowercase() }

        fun navigate(navController: NavController) {
            navController.navigate(R.id.filter, Bundle(), defaultNavOptions)
        }
    }

    /**
     * Shares the view model of the recentActivity destination with ActivityHome.
     */
    private val backStackEntry = lazy(FilterNavGraphEntryProducer(this, R.id.recentActivity))
    /**
     * The store, creation-extras and factory producers are all given the same lazy back-stack
     * entry, so they resolve against one destination rather than this fragment.
     */
    private val viewModel: RecentActivityViewModel by createViewModelLazy(
        RecentActivityViewModel::class,
        FilterViewModelStoreProducer(backStackEntry),
        FilterCreationExtrasProducer(null, backStackEntry),
        FilterViewModelFactoryProducer(backStackEntry)
    )

    private lateinit var binding: FragmentFilterBinding
    private val deviceCategories = DeviceCategory.getRealCategories()
    /**
     * Every key the screen can hide: the lower-case name of each real device category plus SCENE.
     * The list shows only the device categories; scenes have their own box.
     */
    private val allCategories = deviceCategories.map { it.name.lowercase() } + SCENE
    private val hiddenCategories = mutableSetOf<String>()
    private val adapter = CategoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the base Screen makes no view, nothing is inflated and binding stays unset; the
        // fragment then gets no onViewCreated either.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        val filterView = inflater.inflate(R.layout.fragment_filter, container, false)
        binding = DataBindingUtil.bind(filterView)!!
        binding.parentView = rootView
        screenMiddle.addView(filterView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        photoUrls.observe(viewLifecycleOwner) {
            setBackground(it)
        }

        // The fragment and its set can outlive its view, so the set is cleared before loading;
        // without this, unsaved taps from an earlier view would survive into the new one.
        hiddenCategories.clear()
        hiddenCategories.addAll(viewModel.loadFilters(requireActivity()))
        binding.filtersRv.adapter = adapter
        updateChecks()

        // isChecked has already flipped when a click listener runs. Checking select-all empties
        // the set; unchecking it hides every key, scenes included.
        binding.selectAll.setOnClickListener {
            hiddenCategories.clear()
            if (!binding.selectAll.isChecked) hiddenCategories.addAll(allCategories)
            updateChecks()
        }
        // Checking security-only hides every key except the five security ones, so scenes are
        // hidden too; unchecking it clears the set and shows everything.
        binding.securityOnly.setOnClickListener {
            hiddenCategories.clear()
            if (binding.securityOnly.isChecked) hiddenCategories.addAll(allCategories - securityCategories)
            updateChecks()
        }
        binding.scenesFilter.setOnClickListener {
            setVisible(SCENE, binding.scenesFilter.isChecked)
        }
        binding.save.setOnClickListener {
            viewModel.saveFilters(requireActivity(), hiddenCategories.toList())
            findNavController().navigateUp()
        }
    }

    private fun setVisible(category: String, visible: Boolean) {
        if (visible) hiddenCategories.remove(category) else hiddenCategories.add(category)
        updateChecks()
    }

    /**
     * Setting isChecked here fires no click listener, so these updates don't loop back. Example:
     * with only camera and lock hidden, select-all is unchecked and security-only is unchecked
     * too, because the visible keys are not exactly the five security ones.
     */
    private fun updateChecks() {
        val visible = allCategories.filterNot { hiddenCategories.contains(it) }
        binding.selectAll.isChecked = visible.size == allCategories.size
        binding.securityOnly.isChecked = visible.toSet() == securityCategories.toSet()
        binding.scenesFilter.isChecked = !hiddenCategories.contains(SCENE)
        adapter.notifyDataSetChanged()
    }

    inner class CategoryAdapter : RecyclerView.Adapter<CategoryViewHolder>() {
        override fun getItemCount(): Int = deviceCategories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            return CategoryViewHolder(
                ViewCheckboxCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            holder.update(deviceCategories[position])
        }
    }

    inner class CategoryViewHolder(val b: ViewCheckboxCategoryBinding) : RecyclerView.ViewHolder(b.root) {
        fun update(category: DeviceCategory) {
            val key = category.name.lowercase()
            b.categoryName.text = category.name
            // Each bind reads the set afresh and replaces the click listener, so a recycled holder
            // acts on the category it now shows.
            b.categoryCb.isChecked = !hiddenCategories.contains(key)
            b.categoryCb.setOnClickListener {
                setVisible(key, b.categoryCb.isChecked)
            }
        }
    }
}
