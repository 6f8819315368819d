/*
 * Area-selection modes; AddArea opens its parent picker with ROOM_SELECT.
 */
package app.ui.fragments

enum class AreaSelectMode {
    ROOM_SELECT,
    DEVICES_SELECT,
    TOUCHSCREEN_SETUP,
    ROOM_NAVIGATION
}
