package app.core.widget

import android.app.Activity

import androidx.appcompat.app.AlertDialog

import app.R

/**
 * Tells the user that the tapped control does not work yet.
 */
class WereWorkingOnItDialog(private val activity: Activity) {

    fun show() {
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle("We're working on it")
            .setMessage("This control is not available in the app yet.")
            .setPositiveButton(R.string.word_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
