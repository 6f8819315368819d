/*
 * Yields the view model store of a lazily resolved back stack entry, so view models kept there
 * live as long as that entry.
 */
package app.ui.fragments.setup.touchscreen

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class SelectScenesViewModelStoreLambda(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
