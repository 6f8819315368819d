/*
 * Runs the touchscreen setup step that offers to protect settings with a PIN. The base Screen
 * supplies a view with top and middle slots, and onCreateView fills them with a navigation bar and
 * this step's layout. Accepting opens the password dialog in create mode. The PIN comes back
 * through the "pinResult" fragment result, is stored in the flow's shared view model, and then
 * setup is completed. Declining completes setup without storing a PIN.
 */
package app.ui.fragments.setup.touchscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentRestrictSettingsBinding
import app.ui.dialogfragments.security.PasswordMode
import app.ui.dialogfragments.security.PasswordPopUpDialog
import app.ui.fragments.Screen
import app.utils.extensions.toast

class RestrictSettings: Screen() {

    /**
     * Scoped to the touchscreen_setup_flow_nav graph, so every screen in that flow shares this
     * instance and its state while the graph stays on the back stack.
     */
    private val viewModel by navGraphViewModels<TouchscreenSetupViewModel>(R.id.touchscreen_setup_flow_nav)
    private lateinit var binding: FragmentRestrictSettingsBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // When onCreateView returns null, the fragment never calls onViewCreated, so the lateinit
        // bindings are not read in that case.
        if (view == null)
            return null

        // Add binding to screen basic_navigation
        inflater.inflate(R.layout.basic_navigation_bar, container, false).apply {
            // The non-null assertion throws if the inflated layout has no data binding.
            navigationBinding = DataBindingUtil.bind(this)!!
            screenTop.addView(this)
        }

        // Add binding to screen fragment
        inflater.inflate(R.layout.fragment_restrict_settings, container, false).apply {
            binding = DataBindingUtil.bind(this)!!
            binding.layoutRestrictSettings.setParentView(this@RestrictSettings.rootView)
            screenMiddle.addView(this)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBackground() // Use default background
        // The listener is registered before any dialog can be opened, so a result arriving after
        // the accept click always finds a receiver.
        setupPasswordListener()

        navigationBinding.navigationBarTitle.text = resources.getString(R.string.setup_title_restrict_settings)
        binding.layoutRestrictSettings.icon.setImageResource(R.drawable.ic_other_settings)

        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.layoutRestrictSettings.acceptBtn.setOnClickListener {
            PasswordPopUpDialog.showDialog(childFragmentManager, PasswordMode.CREATE)
        }

        binding.layoutRestrictSettings.declineBtn.setOnClickListener {
            // Declining ends the flow directly, leaving the stored PIN untouched.
            viewModel.completeSetup()
        }
    }

    private fun setupPasswordListener() {
        setFragmentResultListener("pinResult") { _, bundle ->
            val pin = bundle.getString("pinResult") ?: ""
            // The PIN is stored before completeSetup runs, so completion already sees the new
            // value.
            viewModel.updatePin(pin)
            viewModel.completeSetup()
            requireContext().toast(resources.getString(R.string.pin_created_successfully))
        }
    }
}
