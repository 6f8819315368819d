/*
 * Builds an offline screen inside the layout of the Screen base class. onCreateView inflates a
 * navigation bar into the screen_top frame and the offline content into the screen_middle frame.
 * It also binds the background image to photoUrls. onStart then shows the bar image in place of
 * the title, sends back to settingsMenu and sends changeServer to buildingSelection. All three
 * bindings are lateinit and are assigned only in onCreateView, so onStart depends on that having
 * produced a view.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentOfflineBinding
import app.databinding.FragmentScreenBinding
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.loadImage

class Offline : Screen() {
    private lateinit var binding: FragmentOfflineBinding
    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the base class returns no view, this returns null and none of the bindings get
        // assigned.
        val superView = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        // The !! throws if the base view is not a data-binding layout.
        screenBinding = DataBindingUtil.bind(superView)!!

        // The view is inflated with attachToRoot false and then added to the screen_top frame by
        // hand, not to container.
        val navigationView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = BasicNavigationBarBinding.bind(navigationView)
        superView.findViewById<FrameLayout>(R.id.screen_top).addView(navigationView)

        val view = inflater.inflate(R.layout.fragment_offline, container, false)
        binding = FragmentOfflineBinding.bind(view)
        superView.findViewById<FrameLayout>(R.id.screen_middle).addView(view)

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // new value reloads the background with the DARKEN transformation.
        photoUrls.observe(viewLifecycleOwner) {
            screenBinding.backgroundImage.loadImage(it, "offline_background", setOf(TRANSFORMATIONTYPE.DARKEN))
        }
        return superView
    }

    override fun onStart() {
        super.onStart()
        navigationBinding.navigationBarTitle.isGone = true
        navigationBinding.navigationBarImage.isVisible = true
        // Back goes to settingsMenu directly with an empty Bundle instead of popping the back
        // stack.
        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigate(R.id.settingsMenu, Bundle(), defaultNavOptions)
        }

        // Listeners are set in onStart, so each start replaces the previous listener rather than
        // adding a second one.
        binding.changeServer.setOnClickListener {
            findNavController().navigate(R.id.buildingSelection, Bundle(), defaultNavOptions)
        }
    }
}
