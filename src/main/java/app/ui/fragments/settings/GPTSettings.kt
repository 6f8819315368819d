/*
 * Shows the settings screen for the "chatgpt" feature toggle and its terms link, placed inside the
 * base Screen layout. onCreateView binds the base view, then inflates a navigation bar into
 * screen_top and the settings layout into screen_middle. It keeps the three bindings in lateinit
 * fields, so onCreateView must complete before onStart uses them. onStart keeps the toggle in step
 * with the building's feature map and writes user changes back through Josh.user. The terms link
 * opens in an in-app web view on remote hardware, and in an external viewer otherwise.
 */
package app.ui.fragments.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentGptSettingsBinding
import app.databinding.FragmentScreenBinding
import app.ui.fragments.Screen
import app.utils.Constants
import app.utils.extensions.defaultNavOptions

class GPTSettings : Screen() {
    private lateinit var binding: FragmentGptSettingsBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var screenBinding: FragmentScreenBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        // The `!!` throws if the base view's layout is not a data-binding layout, so a layout
        // change there breaks this screen at creation.
        screenBinding = DataBindingUtil.bind(view)!!
        // Passing the container with attachToRoot false gives the view layout params without
        // attaching it, so the explicit addView into the FrameLayout is the only attachment.
        val navigationView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind(navigationView)!!
        val top = view.findViewById<FrameLayout>(R.id.screen_top)
        top.addView(navigationView)
        val gptView = inflater.inflate(R.layout.fragment_gpt_settings, container, false)
        binding = DataBindingUtil.bind(gptView)!!
        val middle = view.findViewById<FrameLayout>(R.id.screen_middle)
        middle.addView(gptView)
        // The background follows photoUrls for as long as this view's lifecycle lasts, so later
        // URL updates restyle the screen without recreating it.
        photoUrls.observe(viewLifecycleOwner) {
            setBackground(it)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        navigationBinding.navigationBack.setOnClickListener { findNavController().navigateUp() }
        navigationBinding.navigationBarTitle.text = getString(R.string.joshgpt)
        // Each emission of the feature map re-syncs the toggle, so a server-side change shows up
        // while the screen is visible.
        Josh.building.getFeatures().observe(viewLifecycleOwner) { features ->
            binding.gptToggle.setOnCheckedChangeListener { _, _ -> }    // clear listeners
            // Setting isChecked fires whatever listener is attached, and the no-op listener set
            // just before keeps this sync from calling setFeature with the value it just read. A
            // missing or non-boolean entry counts as off.
            binding.gptToggle.isChecked = features["chatgpt"] == true
            // listener for user click on toggle
            binding.gptToggle.setOnCheckedChangeListener { _, isChecked ->
                Josh.user.setFeature("chatgpt", isChecked)
            }
        }
        binding.tsAndCs.setOnClickListener {
            // Remote hardware stays inside the app's navigation graph, passing the address under
            // the "url" key that the remoteWebView destination reads.
            if (Constants.isRemoteHardware) {
                val bundle = bundleOf("url" to "https://www.vendor.example/terms/")
                findNavController().navigate(
                    R.id.remoteWebView,
                    bundle, defaultNavOptions
                )
            } else {
                val uri = Uri.parse("https://www.vendor.example/terms/")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                startActivity(intent)
            }
        }
    }


}
