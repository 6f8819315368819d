/*
 * Runs a music search screen for one audio device. The device ID comes from the fragment
 * arguments, and onStart looks the device up through the activity's view model. The device's
 * activeSearchService, activeSearchType and activeSearchText hold the search state, and onStart
 * and initService read them back. Picking a service from the icon's bottom sheet calls
 * initService, which rebuilds the hint, the type tabs and a debounced text watcher. Typing or
 * switching tabs calls search, which asks the device to run searchMusic, and results come back
 * through the device's musicSearchResponse into MusicSearchAdapter.
 */
package app.ui.fragments

import android.os.Bundle
import android.text.InputType
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.R
import app.data.model.device.types.Audio
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentMusicSearchBinding
import app.databinding.FragmentScreenBinding
import app.ui.activities.MainActivity
import app.ui.dialogfragments.FullScreenBottomSheetDialog
import app.ui.widget.haptics.HapticOnItemClickListener
import app.ui.widget.haptics.setThrottledOnClickListener
import app.utils.extensions.hideKeyboard
import app.utils.extensions.scanForActivity
import app.utils.extensions.showKeyboard
import app.vm.MainActivityViewModel
import com.google.android.material.tabs.TabLayout

class MusicSearch: Screen() {
    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var binding: FragmentMusicSearchBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    /**
     * Stays -1 until onCreate reads "deviceID" from the arguments; if the key is absent,
     * Bundle.getLong gives 0.
     */
    private var deviceID: Long = -1
    /**
     * Resolved on first use from the activity found through the view's context, so it can only be
     * read once binding has been set in onCreateView.
     */
    private val vm: MainActivityViewModel by lazy { (binding.root.context.scanForActivity() as MainActivity).vm  }
    private val adapter by lazy { MusicSearchAdapter(this) }
    /**
     * Replaced each time the service icon is tapped; the item click listener dismisses whichever
     * instance was built last.
     */
    internal lateinit var mBottomSheetDialog: FullScreenBottomSheetDialog
    /**
     * Kept so initService can remove the previous listener before adding a new one; otherwise each
     * service switch would stack another listener and trigger one search per listener.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Assigned in initSearch; view holders read it to play the tapped result.
     */
    internal lateinit var device: Audio

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deviceID = it.getLong("deviceID")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base Screen supplies the shell with top, middle and bottom frames; if it gives no
        // view, this fragment has none either.
        val screenLayout = super.onCreateView(inflater,container,savedInstanceState) ?: return null

        //bind the screen
        screenBinding = DataBindingUtil.bind(screenLayout)!!
        screenBinding.screenBottom.visibility = View.GONE
        //inflate the navigation bar to top of screen
        val navigationBar = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind(navigationBar)!!
        screenLayout.findViewById<FrameLayout>(R.id.screen_top).addView(navigationBar)
        //inflate the fragment's layout into the middle of screen
        val fragmentLayout = inflater.inflate(R.layout.fragment_music_search, container, false)
        binding = DataBindingUtil.bind(fragmentLayout)!!
        screenLayout.findViewById<FrameLayout>(R.id.screen_middle).addView(fragmentLayout)

        navigationBinding.navigationBarTitle.setText(getString(R.string.search_music))
        binding.etSearch.breakStrategy = Layout.BREAK_STRATEGY_HIGH_QUALITY;
        binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT
        // The keyboard action only hides the keyboard, and returning true consumes it; the request
        // itself comes from the debounced watcher.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            binding.etSearch.hideKeyboard()
            true
        }
        binding.btClear.setOnClickListener { resetResults() }
        binding.searchList.adapter = adapter
        return screenLayout
    }

    override fun onStart() {
        super.onStart()
        navigationBinding.navigationBack.setOnClickListener { navigateBack() }
        // initSearch must run before the observers below, because they read device, which it
        // assigns.
        initSearch(vm.fetchDevice(deviceID)?.value as Audio)
        photoUrls.observe(viewLifecycleOwner) { list ->
            setBackground(list)
        }

        binding.etSearch.showKeyboard()
        // Each emitted list replaces the adapter contents and hides the spinner; the empty label
        // shows only for an empty list.
        device.musicSearchResponse.observe(viewLifecycleOwner) { list ->
            adapter.results = list
            adapter.notifyDataSetChanged()
            binding.progressBar.visibility = View.GONE
            if (list.isEmpty()) binding.emptyResults.visibility = View.VISIBLE
            else binding.emptyResults.visibility = View.GONE
        }
        // Puts back the text that the debounce callback in initService stored on the device.
        device.activeSearchText?.let {
            binding.etSearch.setText(it, TextView.BufferType.EDITABLE)
        }
    }

    private fun initSearch(device: Audio) {
        this.device = device
        // Prefers the service used last, then the device's first service; if neither exists it
        // returns before wiring the icon, so the picker gets no click handler.
        val service = device.activeSearchService ?: device.services.value?.firstOrNull() ?: return
        initService(service)
        // Every emission re-registers the icon handler, so the sheet lists the latest services and
        // the clicked position indexes that same list.
        device.services.observe(viewLifecycleOwner) { list ->
            binding.iconButton.setThrottledOnClickListener {
                mBottomSheetDialog = FullScreenBottomSheetDialog
                    .Builder()
                    .setTitle(getString(R.string.choose_music_service))
                    .setBasicListItems(list.map { it.name }.toList(), object: HapticOnItemClickListener() {
                        override fun onHapticItemClicked(view: View?, obj: String?, position: Int) {
                            mBottomSheetDialog.dismiss()
                            initService(list[position])
                        }
                    })
                    .build()
                mBottomSheetDialog.show(
                    childFragmentManager,
                    MusicSearch::class.simpleName
                )
            }
        }


    }

    /**
     * Only text and results are cleared; the spinner and empty label keep their current
     * visibility.
     */
    private fun resetResults() {
        binding.etSearch.text?.clear()
        adapter.results = listOf()
        adapter.notifyDataSetChanged()
    }

    fun initService(service: Audio.Service) {
        device.activeSearchService = service
        binding.iconButton.setImageResource(service.drawable)
        // The service name fills the hint's format string, and one span from 0 to its length
        // styles the whole hint with SearchHintStyle.
        SpannableString(String.format(getString(R.string.search_hint), service.name)).let {
            it.setSpan(TextAppearanceSpan(requireActivity(), R.style.SearchHintStyle), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.etSearch.hint = it
        }

        // Keeps the previous type when the new service has a type of the same name; otherwise it
        // takes the service's first type, or null if it has none.
        val selectedType = service.types.firstOrNull { it.name == device.activeSearchType?.name } ?: service.types.firstOrNull()
        device.activeSearchType = selectedType

        // Tabs are rebuilt while the old listener is still attached; the listener is swapped
        // below.
        binding.tabLayout.removeAllTabs()
        var idx: TabLayout.Tab? = null
        service.types.forEach { type ->
            val tab =  binding.tabLayout.newTab().setText(type.displayName.uppercase())
            if (type.name == selectedType?.name) idx = tab
            binding.tabLayout.addTab(tab)
        }

        // remove existing listener
        tabListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabListener = getTabListener()
        binding.tabLayout.addOnTabSelectedListener(tabListener!!)

        // Selecting the matching tab goes through the new listener; if TabLayout already has that
        // tab selected, it reports a reselect, which the listener ignores.
        idx?.let {
            binding.tabLayout.selectTab(it)
        }
        // The old watcher is dropped first so that each edit runs one debounced callback, which
        // stores the text on the device and then searches.
        binding.etSearch.removeOnDebounceTextWatcher()
        binding.etSearch.setOnDebounceTextWatcher(lifecycle){ input ->
            device.activeSearchText = input
            search(input)
        }
    }

    private fun search(input: String) {
        // The spinner appears only when no results are shown and there is text, so refining an
        // existing result list keeps it visible.
        if (adapter.results.isEmpty() && input.isNotEmpty()) {
            binding.emptyResults.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
        // If the service name, search type or query name is null, the search ends without a
        // request.
        device.activeSearchService?.let {
            val serviceName = it.name ?: return
            val searchType = device.activeSearchType ?: return
            val queryType = searchType.queryName ?: return
            device.searchMusic(input, serviceName, arrayOf(queryType))
        }

    }

    private fun getTabListener(): TabLayout.OnTabSelectedListener {
        return object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The type is recovered from the tab's label, then the current text is searched
                // again under that type; an empty field sends no request.
                device.activeSearchType = Audio.ServiceType.getByDisplayName(tab?.text.toString())
                binding.etSearch.text.toString().let {
                    if (it.isNotEmpty()) search(it)
                }
            }
            /**
             * Unselect and reselect need no action.
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }

    }


}
