/*
 * Enumerates screensaver fonts, each with a label shown to users.
 */
package app.ui.fragments.settings.screensaver_settings

enum class FontOption(val displayName: String) {
    AMATIC_SC("Chalkboard"), CRIMSON_PRO("Traditional"), LATO("Modern"), ORBITRON("Robotic"), QUICKSAND("Simple")
}
