/*
 * Checks that the launcher intent resolves only to MainActivity. It then logs in against a
 * HomeServer and enters a building, expecting a getaismartsuggestion request and a suggestion
 * starting with Try on the home screen. For the keep-alive, the server's received messages are
 * cleared first. The ping found afterwards must therefore come from the 30 s of main-looper time
 * advanced, not from earlier traffic.
 */
package app

import android.content.Intent
import android.os.Looper
import app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/** The launcher entry; the keep-alive ping and the AI suggestion on a connected session. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun launcherStartsASessionThatPingsAndShowsTheSuggestion() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.packageName)
        val found = activity.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        // Exactly one activity in this package handles the launcher intent.
        assertEquals(listOf(MainActivity::class.java.name), found)

        AppDriver.logIn(activity, server.userEmail(), server.userPassword())
        AppDriver.awaitDestination(activity, "buildingSelection")
        AppDriver.chooseBuilding(activity, "Maple House")
        AppDriver.awaitDestination(activity, "homeScreen", 30000)

        assertNotNull(server.awaitMessage("getaismartsuggestion", 5000))
        AppDriver.settle { AppDriver.texts(activity.window.decorView).any { it.startsWith("Try") } }

        server.clearReceived()
        // Advancing the main looper runs the delayed tasks due within 30 s, which must include the
        // keep-alive ping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertNotNull(server.awaitMessage("ping", 5000))
        // The socket must still be connected after the ping.
        assertTrue(app.core.Network.socketState == app.core.Network.State.CONNECTED)
    }
}
