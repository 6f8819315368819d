/*
 * Names the two choices for an area-selection screen's bottom button.
 */
package app.ui.fragments

enum class AreaSelectBottomButton {
    ADD_SKIP,
    SAVE
}
