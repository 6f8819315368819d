/*
 * A property delegate that calls DataBindingUtil.setContentView with layoutRes on the activity's
 * first read and caches the binding. Later reads return the cached binding, so the first read must
 * come when the activity can take its content view.
 */
package app.utils

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KProperty

class ContentViewBindingDelegate<R : Activity, T : ViewDataBinding>(private val layoutRes: Int) {
    private var binding: T? = null
    operator fun getValue(activity: R, property: KProperty<*>): T {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, layoutRes)
        }
        return binding!!
    }
}
