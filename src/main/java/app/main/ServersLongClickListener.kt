/*
 * On long press, starts a server request held in the activity's disposables, which pausing
 * cancels.
 */
package app.main

import android.view.View

internal class ServersLongClickListener(
  private val activity: MainActivity
): View.OnLongClickListener {
  override fun onLongClick(view: View): Boolean {
    activity.disposables.add(activity.vm.serversGet(activity.config.token!!))
    return true
  }
}
