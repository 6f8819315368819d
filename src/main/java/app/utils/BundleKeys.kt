/*
 * Keys for putting values into and reading them from Bundles passed between screens, so sender and
 * receiver use the same string for each value.
 */
package app.utils

object BundleKeys {
    /**
     * Same value as the literal "deviceID" that Constants.getVideoController writes into its
     * Bundle.
     */
    const val DEVICE_ID = "deviceID"
    const val DEVICE_IDS = "deviceIDs"
    const val SELECTED_DEVICE_IDS = "selectedDeviceIDs"
    const val KEY_ROOM_ID = "roomID"
    const val KEY_TITLE = "title"
    const val KEY_DEVICE_CONFIG = "deviceConfig"
    const val KEY_DIALOG_ANIMATION = "dialogAnimation"
    const val KEY_EXTRA_DEVICES = "extra_devices"
    const val KEY_EXTRA_DEVICE_TYPE = "extra_device_type"
    const val KEY_PASSWORD_MODE = "passwordMode"
    const val KEY_PIN_RESULT = "pinResult"
    const val KEY_SENSOR_BYPASS_RESULT = "bypassSensors"
    const val KEY_SECURITY_ID = "securityID"
    const val KEY_UNLICENSED_NANO = "unlicensedNano"
    const val KEY_DEVICE_TYPE = "deviceType"
    const val KEY_HIDE_BACK_NAVIGATION = "hideBackNavigation"
    const val KEY_NAV_DESTINATION = "navDestination"
    const val KEY_SCREENSAVER_PREVIEW = "screensaver_preview"
    const val KEY_BACKGROUND_URL = "backgroundUrl"
    const val KEY_CUSTOMIZE_DASHBOARD_MODE = "customizeDashboardMode"
}
