/*
 * Observer that applies each received time zone string to the home screen clock widget.
 */
package app.ui.fragments

import app.databinding.HomeScreenNavigationBinding

private class ClockTimeZoneListener(
    private val dashBinding: HomeScreenNavigationBinding
) : (String) -> Unit {
    override fun invoke(timeZone: String) {
        dashBinding.clock.setTimeZone(timeZone)
    }
}
