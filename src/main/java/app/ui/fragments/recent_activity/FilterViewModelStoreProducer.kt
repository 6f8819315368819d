/*
 * Hands out the back stack entry's ViewModelStore, scoping ViewModels to that navigation entry's
 * lifetime instead of one fragment's.
 */
package app.ui.fragments.recent_activity

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class FilterViewModelStoreProducer(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
