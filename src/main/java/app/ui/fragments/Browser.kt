/*
 * Builds a screen on the base Screen layout, with a back navigation bar in the top area and the
 * browser layout in the middle. onCreateView binds navigationBinding, which onStart then uses, so
 * the view must be created first. The back button calls navigateUp on the fragment's
 * NavController.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentBrowserBinding

/**
 * Screen that hosts web browsing below a navigation bar.
 */
open class Browser : Screen() {

  lateinit var navigationBinding: BasicNavigationBarBinding
  private var binding: FragmentBrowserBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val new = super.onCreateView(inflater, container, savedInstanceState)
    new ?: return null

    val navigationView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
    // The !! throws if the inflated layout carries no data binding.
    navigationBinding = DataBindingUtil.bind(navigationView)!!
    screenTop.addView(navigationView)

    val browserView = inflater.inflate(R.layout.fragment_browser, container, false)
    binding = DataBindingUtil.bind(browserView)!!
    screenMiddle.addView(browserView)
    return new
  }

  override fun onStart() {
    super.onStart()
    // The listener is set again on every start, which replaces the earlier one.
    navigationBinding.navigationBack.setOnClickListener {
      findNavController().navigateUp()
    }
  }
}
