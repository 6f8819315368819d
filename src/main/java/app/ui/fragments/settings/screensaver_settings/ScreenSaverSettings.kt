package app.ui.fragments.settings.screensaver_settings

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.data.Josh

/**
 * Keys are milliseconds, for example 5L * 60 * 1000 = 300000. mapOf keeps insertion order, so
 * dialog index 2 is "After 10 minutes".
 */
val screenSaverOptions = mapOf(
    1L * 60 * 1000 to "After 1 minute", 5L * 60 * 1000 to "After 5 minutes",
    10L * 60 * 1000 to "After 10 minutes", 60L * 60 * 1000 to "After 1 hour"
)

/**
 * Matches the enum name ignoring case; a null or unknown string gives LATO.
 */
val String?.toFontOption: FontOption
    get() = FontOption.values().firstOrNull { it.name.lowercase() == this?.lowercase() }
        ?: FontOption.LATO

/**
 * Matches ignoring case; a null or unknown string gives SMALL.
 */
val String?.toFontSize: FontSize
    get() = FontSize.values().firstOrNull { it.name.lowercase() == this?.lowercase() }
        ?: FontSize.SMALL

fun Context.displayScreensaverInfoSizeDialog() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle("Screensaver Font Size")

    val values = FontSize.values()
    val savedValue = Josh.settings.screenSaverFontSize.value
    val selectedIndex = values.indexOf(savedValue).let { if (it >= 0) it else 2 } // default to LARGE

    val options = values.map { it.name.uppercase() }.toTypedArray()
    // A tap saves the choice and closes the dialog at once, with no confirm step.
    builder.setSingleChoiceItems(options, selectedIndex) { dialog, which ->
        Josh.settings.setScreenSaverFontSize(if (which < values.size) values[which] else FontSize.SMALL)
        dialog.dismiss()
    }

    val alert = builder.create()
    alert.show()
}

fun Context.displayScreensaverFontDialog() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle("Screensaver Font")

    val values = FontOption.values()
    val savedValue = Josh.settings.screenSaverFont.value
    val selectedIndex = values.indexOf(savedValue).let { if (it >= 0) it else 2 } // default to LATO

    val options = values.map { it.displayName }.toTypedArray()
    builder.setSingleChoiceItems(options, selectedIndex) { dialog, which ->
        Josh.settings.setScreenSaverFont(if (which < values.size) values[which] else FontOption.LATO)
        dialog.dismiss()
    }

    val alert = builder.create()
    alert.show()
}


fun Context.displayScreenSaverTimeDialog() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle("Screen Timeout")

    // Keys iterate in the same order as the labels on the list below, so `which` indexes both.
    val values = screenSaverOptions.keys
    val savedValue = Josh.settings.screenSaverTimeout.value
    val selectedIndex = values.indexOf(savedValue).let { if (it >= 0) it else 2 } // default to 10 minutes

    builder.setSingleChoiceItems(screenSaverOptions.values.toTypedArray(), selectedIndex) { dialog, which ->
        Josh.settings.setScreenSaverTimeout(if (which < values.size) values.elementAt(which) else 60L * 1000)
        dialog.dismiss()
    }

    val alert = builder.create()
    alert.show()
}
