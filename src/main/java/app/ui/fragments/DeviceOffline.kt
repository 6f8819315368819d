/*
 * Shows an offline screen inside the frame that Screen provides. onCreateView binds the base view,
 * adds a back-navigation bar to screen_top and the offline content to screen_middle, and keeps all
 * three bindings. onViewCreated reveals a demo-mode button only when demo_video.mp4 exists in the
 * app's files directory. onStart wires the reconnect and back buttons. The lateinit bindings are
 * set only when super.onCreateView returns a non-null view, and the later callbacks rely on that.
 */
package app.ui.fragments

import android.content.res.ColorStateList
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
import app.databinding.FragmentDeviceOfflineBinding
import app.databinding.FragmentScreenBinding
import app.utils.JoshLogger
import app.utils.extensions.toast
import java.io.File

internal class DeviceOffline : Screen() {
    private lateinit var binding: FragmentDeviceOfflineBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var screenBinding: FragmentScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply screen@{
            // The `!!` throws if the view from Screen has no data-binding layout.
            screenBinding = DataBindingUtil.bind(this)!!
            // back button
            inflater.inflate(R.layout.basic_navigation_bar, container, false).apply {
                navigationBinding = DataBindingUtil.bind(this)!!
                this@screen.findViewById<FrameLayout>(R.id.screen_top).addView(this)
            }

            inflater.inflate(R.layout.fragment_device_offline, container, false).apply {
                binding = DataBindingUtil.bind(this)!!
                this@screen.findViewById<FrameLayout>(R.id.screen_middle).addView(this)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The file is checked once per view creation, so a video that appears later stays hidden
        // until the view is recreated.
        val demoFile = File(requireContext().applicationContext.filesDir, "demo_video.mp4")
        if (demoFile.exists()) {
            binding.demoMode.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The button's tint turns red before navigating, and it stays red if the user
                    // returns to this view.
                    binding.demoMode.backgroundTintList = ColorStateList.valueOf(this@DeviceOffline.resources.getColor(R.color.red_1))
                    // The demo destination receives the absolute file path as a String under
                    // "demoLocation".
                    val args = bundleOf("demoLocation" to demoFile.toString())
                    this@DeviceOffline.findNavController().navigate(R.id.demoMode, args)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // setOnClickListener replaces any earlier listener, so calling this again on each onStart
        // does not stack handlers.
        binding.relaunchApp.setOnClickListener {
            context?.toast("Attempting to reconnect!")
            JoshLogger.i("UI", "DeviceOffline relaunchApp Clicked: Josh.start()")
            Josh.start()
        }

        navigationBinding.navigationBack.setOnClickListener {
            // Back navigates forward to settingsMenu rather than popping the back stack.
            this.findNavController().navigate(R.id.settingsMenu)
        }
    }
}
