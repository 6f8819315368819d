/*
 * Yields the default view model factory of a lazily resolved back stack entry, so that entry is
 * first looked up on the first call.
 */
package app.ui.fragments.setup.touchscreen

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class SelectScenesViewModelFactoryLambda(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
