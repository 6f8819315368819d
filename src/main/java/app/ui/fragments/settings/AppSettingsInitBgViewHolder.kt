/*
 * Caches the image and name views of one background-chooser row for reuse.
 */
package app.ui.fragments.settings

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

class AppSettingsInitBgViewHolder {
    var mImageView: AppCompatImageView? = null
    lateinit var name: TextView
}
