/*
 * Yields the default ViewModel factory of the lazily resolved back stack entry, so ViewModels are
 * built the way that entry builds them.
 */
package app.ui.fragments.recent_activity

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class FilterViewModelFactoryProducer(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
