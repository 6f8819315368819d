/*
 * Declares the file name constant for an mp4 screensaver download.
 */
@file:JvmName("ScreenSaverSettingsViewModelKt")

package app.ui.fragments.settings.screensaver_settings

const val SCREENSAVER_DOWNLOAD = "screensaver_download.mp4"
