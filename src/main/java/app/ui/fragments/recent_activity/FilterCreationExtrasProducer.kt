/*
 * Supplies ViewModel creation extras on demand: a caller-given producer wins when present,
 * otherwise the extras come from the lazily resolved navigation back stack entry.
 */
package app.ui.fragments.recent_activity

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class FilterCreationExtrasProducer (
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
