/*
 * A setup screen that shows a lock-choice prompt, with texts and icon taken from its argument
 * Bundle, and records the user's choice in a view model shared across the touchscreen setup
 * navigation graph. The companion's preset functions use the nested Builder to fill that Bundle
 * under the KEY_ constants, and the lazy properties read the values back. onCreateView must run
 * first: it binds both layouts into the screenTop and screenMiddle containers, which onViewCreated
 * then fills and wires. Either button stores true or false and then moves on to restrictSettings.
 */
package app.ui.fragments.setup.touchscreen

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentLockToScreenBinding
import app.ui.fragments.Screen

class LockToScreen : Screen() {
    private lateinit var binding: FragmentLockToScreenBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    /**
     * Each text property falls back to an empty string when there are no arguments or the key is
     * missing. It is read once, on first access in onViewCreated.
     */
    private val fragmentTitle: String by lazy {
        arguments?.getString(KEY_FRAGMENT_TITLE) ?: ""
    }
    private val title: String by lazy {
        arguments?.getString(KEY_TITLE) ?: ""
    }
    private val summary: String by lazy {
        arguments?.getString(KEY_SUMMARY) ?: ""
    }
    private val acceptBtnText: String by lazy {
        arguments?.getString(KEY_ACCEPT_TEXT) ?: ""
    }

    private val declineBtnText: String by lazy {
        arguments?.getString(KEY_DECLINE_TEXT) ?: ""
    }

    /**
     * Defaults to 0 both when arguments are null and when the key is absent, since getInt returns
     * 0 for a missing key.
     */
    private val iconId: Int by lazy {
        arguments?.getInt(KEY_ICON) ?: 0
    }
    /**
     * Scoped to the touchscreen_setup_flow_nav graph rather than to this fragment, so other
     * destinations in that graph see the lock choice stored here.
     */
    private val viewModel: TouchscreenSetupViewModel by navGraphViewModels(R.id.touchscreen_setup_flow_nav)
    companion object {
        const val KEY_FRAGMENT_TITLE = "fragmentTitle"
        const val KEY_TITLE = "title"
        const val KEY_SUMMARY = "summary"
        const val KEY_ACCEPT_TEXT = "acceptBtnText"
        const val KEY_DECLINE_TEXT = "declineBtnText"
        const val KEY_ICON = "icon"
        // The two presets differ only in title and accept-button text. The fragment title,
        // summary, icon and decline text are the same in both.
        fun getRestrictAreaBundle(resources: Resources): Bundle {
            return Builder().setFragmentTitle(resources.getString(R.string.setup_title_lock_to_area))
                .setTitle(resources.getString(R.string.lock_area_title)).setSummary(resources.getString(R.string.lock_view_summary))
                .setIcon(R.drawable.ic_home_ai)
                .setAcceptBtn(resources.getString(R.string.lock_room))
                .setDeclineBtn(resources.getString(R.string.access_app))
                .buildBundle()
        }
        fun getRestrictScenesBundle(resources: Resources): Bundle {
            return Builder().setFragmentTitle(resources.getString(R.string.setup_title_lock_to_area))
                .setTitle(resources.getString(R.string.lock_scenes_title)).setSummary(resources.getString(R.string.lock_view_summary))
                .setIcon(R.drawable.ic_home_ai)
                .setAcceptBtn(resources.getString(R.string.lock_scenes))
                .setDeclineBtn(resources.getString(R.string.access_app))
                .buildBundle()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null before either binding is assigned. Fragment then skips onViewCreated, so
        // the lateinit bindings are never read unset.
        val parentView = super.onCreateView(inflater, container, savedInstanceState)?:return null
        // Inflated with attachToRoot false and added by hand to screenTop. The !! throws if the
        // inflated layout has no data binding.
        navigationBinding = DataBindingUtil.bind(inflater.inflate(R.layout.basic_navigation_bar, container, false))!!
        screenTop.addView(navigationBinding.root)
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_lock_to_screen, container, false))!!
        binding.layoutLockScreen.parentView = rootView
        screenMiddle.addView(binding.root)
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackground()
        navigationBinding.navigationBarTitle.text = fragmentTitle
        binding.layoutLockScreen.setRestrictionTitle(title)
        binding.layoutLockScreen.setRestrictionSummary(summary)
        binding.layoutLockScreen.setAcceptBtnText(acceptBtnText)
        binding.layoutLockScreen.setDeclineBtnText(declineBtnText)
        binding.layoutLockScreen.icon.setImageResource(iconId)
        navigationBinding.navigationBack.setOnClickListener { findNavController().navigateUp() }
        // Accept and decline navigate to the same destination. The only difference is the true or
        // false value passed to updateScreenLock.
        binding.layoutLockScreen.acceptBtn.setOnClickListener {
            viewModel.updateScreenLock(true)
            findNavController().navigate(R.id.restrictSettings)
        }

        binding.layoutLockScreen.declineBtn.setOnClickListener {
            viewModel.updateScreenLock(false)
            findNavController().navigate(R.id.restrictSettings)
        }
    }

    class Builder {
        /**
         * buildBundle returns this same instance rather than a copy, so setter calls made after
         * building still change the returned Bundle.
         */
        private var bundle: Bundle = Bundle()
        /**
         * Every setter overwrites an earlier value under the same key, so the last call wins.
         */
        fun setFragmentTitle(fragmentTitle: String): Builder {
            bundle.putString(KEY_FRAGMENT_TITLE, fragmentTitle)
            return this
        }

        fun setTitle(title: String): Builder {
            bundle.putString(KEY_TITLE, title)
            return this
        }

        fun setSummary(summary: String): Builder {
            bundle.putString(KEY_SUMMARY, summary)
            return this
        }

        fun setAcceptBtn(acceptText: String): Builder {
            bundle.putString(KEY_ACCEPT_TEXT, acceptText)
            return this
        }

        fun setDeclineBtn(declineText: String): Builder {
            bundle.putString(KEY_DECLINE_TEXT, declineText)
            return this
        }
        fun setIcon(icon: Int): Builder {
            bundle.putInt(KEY_ICON, icon)
            return this
        }
        fun buildBundle(): Bundle {
            return bundle
        }
    }
}
