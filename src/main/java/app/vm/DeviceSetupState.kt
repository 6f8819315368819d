/*
 * Models the stages of a device setup, with Complete carrying the resulting device, which may be
 * null.
 */
package app.vm

import app.data.model.device.Device

sealed class DeviceSetupState {

    object Standby : DeviceSetupState()
    object Started : DeviceSetupState()
    object Failure : DeviceSetupState()

    data class Complete(val device: Device?) : DeviceSetupState()

    object Timeout : DeviceSetupState()
    object PollingDevice : DeviceSetupState()
}
