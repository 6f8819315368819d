/*
 * Adds a haptic click before item clicks reach the subclass. When the view is null, no feedback
 * plays, but the callback still runs.
 */
package app.ui.widget.haptics

import android.view.View
import app.utils.AdapterListBasic

abstract class HapticOnItemClickListener : AdapterListBasic.OnItemClickListener {
    override fun onItemClick(view: View?, obj: String?, position: Int) {
        view?.let { it.performHapticClick() }
        onHapticItemClicked(view, obj, position)
    }

    abstract fun onHapticItemClicked(view: View?, obj: String?, position: Int)
}
