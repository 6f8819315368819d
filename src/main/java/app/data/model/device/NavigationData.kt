/*
 * Carries a destination id, its argument bundle and optional fragment navigator extras for
 * routing.
 */
package app.data.model.device

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.fragment.FragmentNavigator

data class NavigationData(
    @IdRes val destination: Int,
    val bundle: Bundle,
    val navExtras: FragmentNavigator.Extras? = null)
