/*
 * Click listener that toggles the video's power on any click of any view.
 */
package app.ui.fragments.controllers

import android.view.View

import app.data.model.device.types.Video

class TogglePowerClickListener(private val video: Video) : (View) -> Unit {
    override fun invoke(view: View) {
        video.togglePower()
    }
}
