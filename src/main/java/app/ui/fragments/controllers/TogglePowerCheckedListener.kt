/*
 * Toggle-group listener that toggles the video's power on every callback, ignoring which button
 * changed and whether it became checked.
 */
package app.ui.fragments.controllers

import app.data.model.device.types.Video

import com.google.android.material.button.MaterialButtonToggleGroup

class TogglePowerCheckedListener(private val video: Video) : (MaterialButtonToggleGroup, Int, Boolean) -> Unit {
    override fun invoke(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        video.togglePower()
    }
}
