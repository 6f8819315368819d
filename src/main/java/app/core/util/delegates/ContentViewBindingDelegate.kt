/*
 * Property delegate for activities: the first read calls DataBindingUtil.setContentView with the
 * layout and caches the binding, so later reads return that same instance.
 */
package app.core.util.delegates

import android.app.Activity

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import kotlin.reflect.KProperty

class ContentViewBindingDelegate<in R : Activity, out T : ViewDataBinding>(@LayoutRes private val layoutRes: Int) {
    private var _binding: T? = null

    operator fun getValue(activity: R, property: KProperty<*>): T =
        _binding ?: DataBindingUtil.setContentView<T>(activity, layoutRes)!!
            .also { _binding = it }
}
