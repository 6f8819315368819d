/*
 * Builds a ContentViewBindingDelegate usable from any Activity, so callers name only the binding
 * type.
 */
@file:JvmName("ContentViewBindingDelegateKt")

package app.core.util.delegates

import android.app.Activity

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

inline fun <T : ViewDataBinding> contentView(@LayoutRes layoutRes: Int) =
    ContentViewBindingDelegate<Activity, T>(layoutRes)
