/*
 * Builds the debug drawer on the first long press of the main logo, then detaches itself so later
 * presses do nothing.
 */
package app.main

import android.view.View
import app.main.debug.JoshDebugDrawer
import com.google.android.material.snackbar.Snackbar

internal class DebugDrawerLongClickListener(
  private val activity: MainActivity
): View.OnLongClickListener {
  override fun onLongClick(view: View): Boolean {
    activity.binding.logo.setOnLongClickListener(null)
    JoshDebugDrawer(activity, activity.backend).build()
    activity.binding.status.visibility = View.GONE
    Snackbar
      .make(activity.binding.root, "Swipe left for debug drawer", Snackbar.LENGTH_SHORT)
      .show()
    // Returning true consumes the long press, so no ordinary click follows it.
    return true
  }
}
