/*
 * Extension helpers on JoshDeviceType that pick status drawables or strings from its primary or
 * secondary status set.
 */
package app.data.model

/**
 * True only for JOSH_CORE and JOSH_ONE.
 */
fun JoshDeviceType.isCoreOneDevice() = (this == JoshDeviceType.JOSH_CORE || this == JoshDeviceType.JOSH_ONE)

/**
 * With secondaryColor, reads secondaryStatusRes, which only JOSH_NANO sets apart from
 * primaryStatusRes. Every other type returns the same value either way.
 */
fun JoshDeviceType.getDeviceOffRes(secondaryColor: Boolean = false): Int {
    return if (secondaryColor)
        secondaryStatusRes.deviceOffRes
    else
        primaryStatusRes.deviceOffRes
}

fun JoshDeviceType.getDeviceStartedRes(secondaryColor: Boolean = false): Int {
    return if (secondaryColor)
        secondaryStatusRes.setupStartedRes
    else
        primaryStatusRes.setupStartedRes
}

fun JoshDeviceType.getDeviceSetupInProgressRes(secondaryColor: Boolean = false): Int {
    return if (secondaryColor)
        secondaryStatusRes.setupInProgressRes
    else
        primaryStatusRes.setupInProgressRes
}

fun JoshDeviceType.getDeviceSuccessRes(secondaryColor: Boolean = false): Int {
    return if (secondaryColor)
        secondaryStatusRes.setupSuccessRes
    else
        primaryStatusRes.setupSuccessRes
}
