/*
 * Lists the app-wide states, from loading and login through building selection to offline and
 * setup.
 */
package app.data.model

enum class AppState {
	APP_LOADING,
	LOGGED_OUT,
	BUILDING_SELECTION_DIALOG,
	REMOTE_TV_SELECTION,
	BUILDING_READY,
	BUILDING_LOADING,
	SERVER_OFFLINE,
	DEVICE_OFFLINE,
	TOUCHSCREEN_SETUP
}
