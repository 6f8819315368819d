/*
 * Base activity that exposes the content root view and a touchscreen check, and sets the screen
 * orientation when it is created.
 */
package app.ui.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.App
import app.utils.Constants

open class BaseActivity : AppCompatActivity() {

    val rootView: ViewGroup by lazy {
        window.decorView.findViewById<ViewGroup>(android.R.id.content)
    }

    fun isTouchscreen() = (applicationContext as App).isTouchscreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote hardware takes precedence and forces portrait. Touchscreens get landscape, and
        // any other device keeps the default orientation.
        if (Constants.isRemoteHardware)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else if (isTouchscreen()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

}
