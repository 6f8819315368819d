package app.core.widget

import android.content.Context

import androidx.appcompat.app.AlertDialog

import app.R

/**
 * Shows a text as it is, with an OK button that closes the dialog.
 */
class TextDialog(private val context: Context, private val text: String) {

    fun show() {
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setMessage(text)
            .setPositiveButton(R.string.word_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
