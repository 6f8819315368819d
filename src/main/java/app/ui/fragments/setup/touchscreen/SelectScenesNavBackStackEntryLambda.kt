/*
 * Resolves the back stack entry for the stored graph id through the fragment's nav controller each
 * time it is invoked.
 */
package app.ui.fragments.setup.touchscreen

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

class SelectScenesNavBackStackEntryLambda(
    private val fragment: Fragment,
    private val navGraphId: Int
) : Lambda<NavBackStackEntry>(0), Function0<NavBackStackEntry> {

    override fun invoke(): NavBackStackEntry {
        // Throws if no entry with this id is on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
