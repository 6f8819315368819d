package app.settings

import app.App
import app.AppDriver
import app.ui.activities.MainActivity
import org.robolectric.shadows.ShadowBuild
import stubs.home.HomeServer
import java.io.File

/**
 * The app on the wall touchscreen: its hardware model (the test class runs with the car UI mode,
 * @Config(qualifiers = "car"), that the app switches the touchscreen to), set up before, and known
 * to Maple House with a screen config.
 */
object Touchscreen {
    /** The touchscreen's jsid: "Android:" and the device's ANDROID_ID that AppDriver sets. */
    const val JSID = "Android:0123456789abcdef"
    const val HOME = """{"defaultView":"home","lockToDefault":false}"""

    /** Creates the app on the touchscreen, before its activity starts. */
    fun prepare(server: HomeServer, screenConfig: String = HOME): App {
        ShadowBuild.setModel("aiot8365p5_64_bsp_k510")
        server.placeTouchscreen("home-0001:", JSID, 12, screenConfig)
        return AppDriver.createApp().also { File(it.filesDir, "setupcomplete").writeText("") }
    }

    /** Starts the launcher activity and logs in to Maple House's home screen. */
    fun start(server: HomeServer): MainActivity = AppDriver.openHome(server)

    fun launch(server: HomeServer, screenConfig: String = HOME): MainActivity {
        prepare(server, screenConfig)
        return start(server)
    }
}
