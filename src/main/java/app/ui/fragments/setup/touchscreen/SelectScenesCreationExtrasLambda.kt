package app.ui.fragments.setup.touchscreen

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * extrasProducer may be null or may return null. Either way, the back stack entry's defaults are
 * used.
 */
class SelectScenesCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    // Extras from the producer if it gives any, else the back stack entry's defaults.
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
