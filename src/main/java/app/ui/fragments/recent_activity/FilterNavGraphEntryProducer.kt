/*
 * Looks up, on each call, the back stack entry for the given graph id through the fragment's
 * NavController, which throws when that entry is absent.
 */
package app.ui.fragments.recent_activity

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class FilterNavGraphEntryProducer(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
