/*
 * Builds the screensaver settings screen. Three dialog helpers let the user pick the timeout, font
 * and font size. Each writes the choice into Josh.settings, and the fragment observes that
 * LiveData to refresh the button labels. The fragment puts a toolbar and a body into containers
 * inherited from Screen, and shows the view model's screensaver items in a three-column grid. Each
 * card's holder observes the view model's selection to style itself, and tapping a card sends its
 * pair back to the view model. Preview opens the screenSaver destination, passing the video only
 * for items that are not built in.
 */
package app.ui.fragments.settings.screensaver_settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.Josh
import app.data.model.ScreenSaverItem
import app.databinding.FragmentScreenSaverSettingsBinding
import app.databinding.ToolbarScreensaverSelectorBinding
import app.databinding.ViewScreensaverItemBinding
import app.ui.fragments.Screen
import app.utils.extensions.roundCorners
import com.bumptech.glide.Glide

/**
 * Keys are timeouts in milliseconds, e.g. 5L * 60 * 1000 = 300000. mapOf keeps insertion order, so
 * dialog index 2 is always the 10-minute entry (600000).
 */
val screenSaverOptions = mapOf(
    1L * 60 * 1000 to "After 1 minute", 5L * 60 * 1000 to "After 5 minutes",
    10L * 60 * 1000 to "After 10 minutes", 60L * 60 * 1000 to "After 1 hour"
)

/**
 * Matches enum names case-insensitively, so "orbitron" gives ORBITRON. A null receiver or an
 * unknown name matches nothing and falls back to LATO.
 */
val String?.toFontOption: FontOption
    get() = FontOption.values().firstOrNull { it.name.lowercase() == this?.lowercase() }
        ?: FontOption.LATO

/**
 * Uses the same case-insensitive match. A null or unknown value gives SMALL.
 */
val String?.toFontSize: FontSize
    get() = FontSize.values().firstOrNull { it.name.lowercase() == this?.lowercase() }
        ?: FontSize.SMALL

/**
 * Shows a single-choice list of sizes, with the saved size pre-checked, and saves the tapped one.
 */
fun Context.displayScreensaverInfoSizeDialog() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle("Screensaver Font Size")

    val values = FontSize.values()
    val savedValue = Josh.settings.screenSaverFontSize.value
    // indexOf returns -1 when the saved value is null or not in the list, so position 2 is
    // pre-checked instead.
    val selectedIndex = values.indexOf(savedValue).let { if (it >= 0) it else 2 } // default to LARGE

    // Labels follow the enum order, so the index of a tapped row maps straight back into values.
    val options = values.map { it.name.uppercase() }.toTypedArray()
    builder.setSingleChoiceItems(options, selectedIndex) { dialog, which ->
        Josh.settings.setScreenSaverFontSize(if (which < values.size) values[which] else FontSize.SMALL)
        // Dismissing inside the item callback closes the dialog on the first tap, so there is no
        // separate confirm step.
        dialog.dismiss()
    }

    val alert = builder.create()
    alert.show()
}

/**
 * Works like the size dialog, but uses each option's displayName as its label and saves a
 * FontOption.
 */
fun Context.displayScreensaverFontDialog() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle("Screensaver Font")

    val values = FontOption.values()
    val savedValue = Josh.settings.screenSaverFont.value
    // Position 2 is LATO in the declared order, matching the fallback used by toFontOption.
    val selectedIndex = values.indexOf(savedValue).let { if (it >= 0) it else 2 } // default to LATO

    val options = values.map { it.displayName }.toTypedArray()
    builder.setSingleChoiceItems(options, selectedIndex) { dialog, which ->
        Josh.settings.setScreenSaverFont(if (which < values.size) values[which] else FontOption.LATO)
        dialog.dismiss()
    }

    val alert = builder.create()
    alert.show()
}


/**
 * Offers the timeout choices from screenSaverOptions and saves the chosen key in milliseconds.
 */
fun Context.displayScreenSaverTimeDialog() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle("Screen Timeout")

    val values = screenSaverOptions.keys
    val savedValue = Josh.settings.screenSaverTimeout.value
    // indexOf on the key set follows the map's insertion order, so a saved 300000 gives index 1. A
    // timeout not in the map gives -1 and falls back to index 2.
    val selectedIndex = values.indexOf(savedValue).let { if (it >= 0) it else 2 } // default to 10 minutes

    // The labels come from values in the same order as keys, so row `which` names the key at
    // elementAt(which). The out-of-range fallback is 60000 ms.
    builder.setSingleChoiceItems(screenSaverOptions.values.toTypedArray(), selectedIndex) { dialog, which ->
        Josh.settings.setScreenSaverTimeout(if (which < values.size) values.elementAt(which) else 60L * 1000)
        dialog.dismiss()
    }

    val alert = builder.create()
    alert.show()
}

/**
 * The inherited screenTop and screenMiddle containers receive this screen's toolbar and body. All
 * data comes from Josh.settings and the view model.
 */
class ScreenSaverSettings : Screen() {

    private lateinit var binding: FragmentScreenSaverSettingsBinding
    /**
     * The factory is given the application context, not the fragment's, so the view model keeps no
     * reference to this fragment.
     */
    private val viewModel by viewModels<ScreenSaverSettingsViewModel> {
        ScreenSaverSettingsViewModel.Factory(requireContext().applicationContext)
    }
    private lateinit var navBinding: ToolbarScreensaverSelectorBinding
    /**
     * Holds the (key, item) pairs in map order. The view model receives a whole pair because it
     * uses the key as the video id.
     */
    private val adapter = object : ListAdapter<Pair<String, ScreenSaverItem>, ScreenSaverVH>(ScreenSaverDiffUtil()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenSaverVH {
            val binding = ViewScreensaverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ScreenSaverVH(binding)
        }

        override fun onBindViewHolder(holder: ScreenSaverVH, position: Int) {
            val item = getItem(position).second
            Glide.with(holder.b.thumbnail)
                .load(item.thumbnail)
                .centerCrop()
                .into(holder.b.thumbnail)

            // The pair is looked up when the card is tapped, using the holder's current adapter
            // position.
            holder.b.card.setOnClickListener {
                // Reading the position at tap time, not at bind time, gives the right pair after
                // items shift. NO_POSITION means the holder is being removed, so the tap is
                // ignored.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) viewModel.updateSelectedScreenSaverItem(getItem(pos))
            }

            holder.b.thumbnail.roundCorners(resources.getDimension(R.dimen.card_corner_radius_medium))

            // Highlight the card whose thumbnail matches the current selection
            holder.observer?.let { viewModel.getSelectedScreenSaverItem().removeObserver(it) }
            // Any earlier observer on this holder was removed just above, so a recycled card
            // reacts only to its newest item. observe delivers the current value at once, which
            // styles the card immediately. A null selection shows every card as unselected, and
            // cards with equal thumbnails are highlighted together.
            holder.observer = Observer<Pair<String, ScreenSaverItem>?> { selected ->
                if (selected?.second?.thumbnail == item.thumbnail) {
                    holder.b.thumbnail.alpha = 1F
                    holder.b.card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    holder.b.selectedLabel.visibility = View.VISIBLE
                } else {
                    holder.b.thumbnail.alpha = 0.5F
                    holder.b.card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                    holder.b.selectedLabel.visibility = View.GONE
                }
            }.also { viewModel.getSelectedScreenSaverItem().observe(viewLifecycleOwner, it) }
        }
    }

    /**
     * Reads the LiveData's current value, which stays null until the view model posts a selection.
     */
    private val selectedScreenSaverPair: Pair<String, ScreenSaverItem>?
        get() = viewModel.getSelectedScreenSaverItem().value

    private val selectedScreenSaverItem: ScreenSaverItem?
        get() = selectedScreenSaverPair?.second


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The screenTop and screenMiddle containers used below are the ones available once
        // super.onCreateView has built the root.
        val root = super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with attachToRoot false and added by hand to the screenTop container.
        val screenTop = inflater.inflate(R.layout.toolbar_screensaver_selector, container, false)
        // bind throws through !! if the layout has no data binding. Both lateinit bindings must be
        // set here, before onViewCreated uses them.
        navBinding = DataBindingUtil.bind(screenTop)!!
        this.screenTop.addView(screenTop)

        val screenMiddle = inflater.inflate(R.layout.fragment_screen_saver_settings, container, false)
        binding = DataBindingUtil.bind(screenMiddle)!!
        this.screenMiddle.addView(screenMiddle)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        navBinding.navigationBarTitle.text = resources.getString(R.string.screensaver_settings)

        navBinding.previewBtn.button.setOnClickListener {
            val selectedItem = selectedScreenSaverItem
            val bundle = Bundle()

            // The check against false skips both built-in items and a null selection, so those
            // cases navigate with an empty bundle.
            if (selectedItem?.isBuiltIn() == false) bundle.putString("screensaver_preview", selectedScreenSaverItem?.video)

            findNavController().navigate(R.id.screenSaver, bundle)
        }

        // Each dialog below writes into Josh.settings. These observers then refresh the labels, so
        // the click handlers need no code to update text. A timeout missing from
        // screenSaverOptions gives a null label.
        Josh.settings.screenSaverTimeout.observe(viewLifecycleOwner, {
            binding.turnsOnBtn.setBtnText(screenSaverOptions[it])
        })
        binding.turnsOnBtn.button.setOnClickListener {
            requireContext().displayScreenSaverTimeDialog()
        }

        Josh.settings.screenSaverFont.observe(viewLifecycleOwner, {
            binding.screensaverFontBtn.setBtnText(it.displayName)
        })
        binding.screensaverFontBtn.button.setOnClickListener {
            requireContext().displayScreensaverFontDialog()
        }

        Josh.settings.screenSaverFontSize.observe(viewLifecycleOwner, {
            binding.informationSizeBtn.setBtnText(it.name.uppercase())
        })
        binding.informationSizeBtn.button.setOnClickListener {
            requireContext().displayScreensaverInfoSizeDialog()
        }

        // Three columns, filled in the order of the submitted list.
        binding.screensaverRv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.screensaverRv.adapter = adapter

        // Copies the map entries into (key, item) pairs in iteration order. submitList then diffs
        // them against the previous list.
        viewModel.getScreenSaverItems().observe(viewLifecycleOwner, { items ->
            val tempList = mutableListOf<Pair<String, ScreenSaverItem>>()
            items.forEach { (text, theme) -> tempList.add(text to theme) }
            adapter.submitList(tempList)
        })

        setBackground()
    }

    /**
     * observer keeps the holder's current selection observer so the next bind can remove it before
     * adding another.
     */
    inner class ScreenSaverVH(val b: ViewScreensaverItemBinding) : RecyclerView.ViewHolder(b.root) {
        var observer: Observer<Pair<String, ScreenSaverItem>?>? = null
    }
}
