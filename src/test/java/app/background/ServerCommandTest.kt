/*
 * Runs the app under the car qualifier and logs in. It waits until the server has seen the hello
 * message and the socket is connected, then pushes exec commands through the HomeServer. A command
 * addressed to another jsid must have no effect. Commands for Constants.jsid upload logs, send the
 * reboot and update broadcasts, start the kiosk app with a flag, and restart through the restart
 * activity. The kiosk package is registered with the shadow package manager before login, so a
 * launcher intent for it can resolve.
 */
package app.background

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import app.AppDriver
import app.utils.Constants
import com.jakewharton.processphoenix.PhoenixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/**
 * Commands the server addresses to this device (its jsid) run on a touchscreen; one for another
 * device is ignored.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
class ServerCommandTest {
    private val server = HomeServer()
    /**
     * The package the kiosk command is expected to start.
     */
    private val kiosk = "com.zykronix.backkiosk"

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun execCommandsForThisDeviceRun() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        installKioskApp(activity.application)
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.chooseBuilding(activity, "Maple House")
        // Exec commands reach the app over the socket, so none are pushed until it is connected
        // and the server has seen the hello.
        AppDriver.settle { server.received().any { it.path("human").asText() == ".hello" } && app.core.Network.socketState == app.core.Network.State.CONNECTED }
        val app = shadowOf(activity.application)

        // The command for another device goes first; the one upload checked at the end shows it
        // did nothing.
        server.pushExec("Android:another-device", "uploadlogs")
        server.pushExec(Constants.jsid, "uploadlogs")
        AppDriver.settle { server.uploadedLogs().isNotEmpty() }

        server.pushExec(Constants.jsid, "rebootdevice")
        server.pushExec(Constants.jsid, "checkforupdates")
        // containsAll ignores order and any other broadcasts the app sent.
        AppDriver.settle { app.broadcastIntents.map { it.action }.containsAll(listOf("com.example.joshupdater.REBOOT", "com.example.joshupdater.RUN_UPDATES")) }

        // Drops activities started earlier, so the peek below only sees one started by the kiosk
        // command.
        app.clearNextStartedActivities()
        server.pushExec(Constants.jsid, "enablekioskmode")
        AppDriver.settle { app.peekNextStartedActivity() != null }
        val kioskIntent = app.nextStartedActivity
        // The intent may name the kiosk by package or through its component; either way it must be
        // the kiosk package.
        assertEquals(kiosk, kioskIntent.`package` ?: kioskIntent.component?.packageName)
        // The kiosk app must be told to enter kiosk mode through this extra, which must be true.
        assertTrue(kioskIntent.getBooleanExtra("enterKioskMode", false))

        server.pushExec(Constants.jsid, "restartjosh")
        AppDriver.settle { app.peekNextStartedActivity() != null }
        assertEquals(PhoenixActivity::class.java.name, app.nextStartedActivity.component?.className)

        // Exactly one upload, tagged with this device's jsid, so the command for another device
        // uploaded nothing.
        assertEquals(listOf(Constants.jsid), server.uploadedLogs().map { it.path("jsid").asText() })
    }

    /** The kiosk app is the host of the kiosk commands: installed with a launcher entry. */
    private fun installKioskApp(context: android.content.Context) {
        val packages = shadowOf(context.packageManager)
        // The package and its application info give the shadow package manager an installed kiosk
        // package.
        packages.installPackage(PackageInfo().apply {
            packageName = kiosk
            applicationInfo = ApplicationInfo().apply { packageName = kiosk }
        })
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(kiosk)
        // This resolve entry makes a main launcher intent aimed at the kiosk package resolve to
        // its MainActivity.
        packages.addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = kiosk; name = "$kiosk.MainActivity" }
        })
    }
}
