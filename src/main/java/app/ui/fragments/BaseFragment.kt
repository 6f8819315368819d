package app.ui.fragments

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.activities.BaseActivity

/**
 * Provides the base [Fragment] properties with a lazy [BaseActivity].
 */
open class BaseFragment: Fragment() {
  /**
   * The current [BaseActivity] that owns `this` [Fragment].
   */
  private val baseActivity by lazy { requireActivity() as BaseActivity }

  /**
   * The root [ViewGroup] of the owning [BaseActivity].
   */
  val rootView by lazy { baseActivity.rootView }

  /**
   * Returns if the display currently is a touchscreen.
   */
  fun isTouchscreen() : Boolean {
    // The first call resolves baseActivity, which throws if the fragment is not attached or its
    // activity is not a BaseActivity.
    return baseActivity.isTouchscreen()
  }
}
