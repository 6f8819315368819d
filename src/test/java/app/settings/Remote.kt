package app.settings

import app.AppDriver
import app.ui.activities.MainActivity
import org.robolectric.shadows.ShadowBuild
import stubs.home.HomeServer
import java.io.File

/** The app on the home remote (RX1 hardware), set up before and not yet bound to a TV. */
object Remote {
    /** Starts it, logs in and picks Maple House, which leads to the TV selection. */
    fun launch(server: HomeServer): MainActivity {
        ShadowBuild.setManufacturer("AVA Innovations Inc.")
        ShadowBuild.setBrand("AVA")
        ShadowBuild.setModel("RX1")
        File(AppDriver.createApp().filesDir, "setupcomplete").writeText("")
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "tvSelection", 30000)
        return activity
    }
}
