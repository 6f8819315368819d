/*
 * Catalogues the supported device types. Each type links a name string, a service-type string in
 * DNS-SD form, a multi-device drawable, and primary and secondary status resource sets.
 */
package app.data.model

import app.R

enum class JoshDeviceType(
    val nameRes: Int,
    val serviceType: String,
    val multiDeviceRes: Int,
    val primaryStatusRes: DeviceStatusRes,
    val secondaryStatusRes: DeviceStatusRes = primaryStatusRes
) {
    JOSH_CORE(
        R.string.device_josh_core,
        "_josh-core-setup._tcp.",
        R.drawable.device_josh_core_off,
        DeviceStatusRes.JOSH_CORE
    ),
    JOSH_ONE(
        R.string.device_josh_one,
        "_josh-one-setup._tcp.",
        R.drawable.device_josh_one_off,
        DeviceStatusRes.JOSH_ONE
    ),
    JOSH_MICRO(
        R.string.device_josh_micro,
        "_josh-setup._tcp.",
        R.drawable.device_josh_micro_multi,
        DeviceStatusRes.JOSH_MICRO
    ),
    /**
     * The only type with two status sets: white as primary and black as secondary.
     */
    JOSH_NANO(
        R.string.device_josh_nano,
        "_josh-core._tcp.",
        R.drawable.device_josh_nano_multi,
        DeviceStatusRes.WHITE_JOSH_NANO,
        DeviceStatusRes.BLACK_JOSH_NANO
    )
}
