package app.ui.fragments.controllers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Allows a lambda to be used as an Observer, comparing equal to any other Observer wrapping the same lambda. */
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = function
  /**
   * Equality follows the wrapped lambda, so removing an observer built around the same lambda
   * matches this one; hashCode agrees.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
  override fun hashCode(): Int = functionDelegate.hashCode()
  override fun onChanged(t: Any?) = function.invoke(t)
}
