/*
 * Builds a loading screen on top of the base screen layout. A navigation bar goes into the view
 * with id screen_top and the loading layout into screen_middle, both looked up on the base view.
 * Each onStart calls setBackground and makes the back button go to the settingsMenu destination.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentLoadingBinding
import app.databinding.FragmentScreenBinding

class Splash : Screen() {

    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var binding: FragmentLoadingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val screenView = super.onCreateView(inflater, container, savedInstanceState)
        // Returns null before binding anything when the base class supplies no view, and the !!
        // fails if that view is not a data-binding layout.
        screenBinding = DataBindingUtil.bind(screenView ?: return null)!!

        inflater.inflate(R.layout.basic_navigation_bar, container, false).run {
            navigationBinding =
                DataBindingUtil.bind(this)!!
            // The slot is found by id on the base view and the bar is added by hand, since it was
            // inflated without attaching.
            screenView.findViewById<FrameLayout>(R.id.screen_top).addView(this)
        }

        inflater.inflate(R.layout.fragment_loading, container, false).run {
            binding = DataBindingUtil.bind(this)!!
            screenView.findViewById<FrameLayout>(R.id.screen_middle).addView(this)
        }

        return screenView
    }

    override fun onStart() {
        super.onStart()
        setBackground()
        // Runs on every onStart, and setOnClickListener replaces any earlier listener, so repeated
        // starts leave one listener.
        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigate(R.id.settingsMenu)
        }
    }
}
