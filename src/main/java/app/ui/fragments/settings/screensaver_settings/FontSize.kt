/*
 * Enumerates the three screensaver text sizes, from small to large.
 */
package app.ui.fragments.settings.screensaver_settings

enum class FontSize { SMALL, MEDIUM, LARGE }
