/*
 * Maps each device model to the drawable shown at each setup stage: off, started, in progress and
 * succeeded. A stage an entry leaves out falls back to that entry's off image. The micro entry
 * supplies one image, so it shows the same picture at every stage. The nano entries use one blue
 * image for all three setup stages.
 */
package app.data.model

import androidx.annotation.DrawableRes
import app.R

/**
 * The stage defaults refer to deviceOffRes, so deviceOffRes must be given first and is the only
 * required argument.
 */
enum class DeviceStatusRes(
    @DrawableRes
    val deviceOffRes: Int,

    @DrawableRes
    val setupStartedRes: Int = deviceOffRes,

    @DrawableRes
    val setupInProgressRes: Int = deviceOffRes,

    @DrawableRes
    val setupSuccessRes: Int = deviceOffRes,
) {

    // Josh Core
    JOSH_CORE(
        deviceOffRes = R.drawable.device_josh_core_off,
        setupStartedRes = R.drawable.device_josh_core_blue,
        setupInProgressRes = R.drawable.device_josh_core_pink,
        setupSuccessRes = R.drawable.device_josh_core_white
    ),
    // Josh One
    JOSH_ONE(
        deviceOffRes = R.drawable.device_josh_one_off,
        setupStartedRes = R.drawable.device_josh_one_blue,
        setupInProgressRes = R.drawable.device_josh_one_pink,
        setupSuccessRes = R.drawable.device_josh_one_white,
    ),
    // Josh Micro
    JOSH_MICRO(R.drawable.device_josh_micro_multi),
    // Josh Nano White
    WHITE_JOSH_NANO(
        deviceOffRes = R.drawable.device_white_josh_nano_off,
        setupStartedRes = R.drawable.device_white_josh_nano_blue,
        setupInProgressRes = R.drawable.device_white_josh_nano_blue,
        setupSuccessRes = R.drawable.device_white_josh_nano_blue,
    ),
    // Josh Nano Black
    BLACK_JOSH_NANO(
        deviceOffRes = R.drawable.device_black_josh_nano_off,
        setupStartedRes = R.drawable.device_black_josh_nano_blue,
        setupInProgressRes = R.drawable.device_black_josh_nano_blue,
        setupSuccessRes = R.drawable.device_black_josh_nano_blue,
    )

}
