package app.ui.widget

/**
 * Implemented by dialog fragments that host a Screen, so the screen can close the dialog it is
 * shown in (Screen.dialogInterface).
 */
interface DialogInterface {
    fun dismissDialog()
}
