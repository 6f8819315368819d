/*
 * Gives MaterialButtonToggleGroup check events haptic feedback before the subclass handler runs.
 * The feedback plays on the group view, not on the button that changed. The extension function
 * wraps a lambda in this listener.
 */
package app.ui.widget.haptics

import com.google.android.material.button.MaterialButtonToggleGroup

abstract class HapticToggleGroupListener : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean
    ) {
        group.performHapticClick()
        onHapticToggleGroupChecked(group, checkedId, isChecked)
    }

    abstract fun onHapticToggleGroupChecked(
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean
    )
}

fun MaterialButtonToggleGroup.setHapticOnCheckChangedListener(onClick: (group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) -> Unit) {
    // This adds a listener and does not replace one. Calling it twice on the same group registers
    // two listeners, so each event plays feedback twice.
    this.addOnButtonCheckedListener(object : HapticToggleGroupListener() {
        override fun onHapticToggleGroupChecked(
            group: MaterialButtonToggleGroup,
            checkedId: Int,
            isChecked: Boolean
        ) {
            onClick(group, checkedId, isChecked)
        }
    })
}
