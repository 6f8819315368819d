/*
 * Customization modes; ChooseDefaultScreen navigates to customizeDashboard with SELECTED_DEVICES.
 */
package app.ui.fragments.setup.touchscreen

enum class CustomizeDashboardMode {
    SELECTED_DEVICES,
    ADD_NEW_DEVICES
}
