/*
 * Declares three password modes: DEFAULT, SETTINGS and CREATE.
 */
package app.ui.dialogfragments.security

enum class PasswordMode {
	DEFAULT, SETTINGS, CREATE
}
