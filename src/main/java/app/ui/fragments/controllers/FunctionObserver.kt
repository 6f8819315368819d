package app.ui.fragments.controllers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Allows a lambda to be used as an Observer, comparing equal to any other Observer wrapping the same lambda. */
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Equality follows the wrapped lambda, so removing an observer built around the same lambda
   * matches this one; hashCode agrees.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  override fun onChanged(t: Any?) = function.invoke(t)
}
