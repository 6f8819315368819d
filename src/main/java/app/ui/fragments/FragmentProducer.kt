/*
 * Supplies a fixed fragment: every call returns the same instance given at construction.
 */
package app.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
