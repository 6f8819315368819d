/*
 * Builds a ContentViewBindingDelegate for a layout, so an activity can declare its binding with
 * by.
 */
@file:JvmName("ContentViewBindingDelegateKt")

package app.utils

import android.app.Activity
import androidx.databinding.ViewDataBinding

fun <R : Activity, T : ViewDataBinding> contentView(layoutRes: Int): ContentViewBindingDelegate<R, T> {
    return ContentViewBindingDelegate(layoutRes)
}
