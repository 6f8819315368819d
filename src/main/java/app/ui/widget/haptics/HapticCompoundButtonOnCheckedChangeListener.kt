/*
 * Wraps CompoundButton check changes so that each one plays a haptic click, subject to the haptics
 * setting, before the app's handler runs. The extension function turns a lambda into this
 * listener.
 */
package app.ui.widget.haptics

import android.widget.CompoundButton

abstract class HapticCompoundButtonOnCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(b: CompoundButton, isChecked: Boolean) {
        b.performHapticClick()
        onCompoundCheckedChanged(b, isChecked)
    }

    abstract fun onCompoundCheckedChanged(b: CompoundButton, isChecked: Boolean)
}

/**
 * This replaces any listener already set on the button.
 */
fun CompoundButton.setHapticOnCompoundCheckedChanged(onClick: (view: CompoundButton, isChecked: Boolean) -> Unit) {
    this.setOnCheckedChangeListener(object : HapticCompoundButtonOnCheckedChangeListener() {
        override fun onCompoundCheckedChanged(b: CompoundButton, isChecked: Boolean) {
            onClick(b, isChecked)
        }
    })
}
