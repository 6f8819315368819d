package app

import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/**
 * A stored session is refreshed at start: while the server cannot be reached the device is offline
 * and the token is kept; once the server refuses the token the user is sent to log in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TokenRefreshTest {
    private val server = HomeServer()

    @After
    fun stop() = server.stop()

    @Test
    fun refreshWithoutNetworkThenRefusedLeadsToLogin() {
        // A session saved by an earlier run, written where the app keeps it before the app starts
        val files = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.example.app-dataDir").resolve("files")
        files.toFile().mkdirs()
        files.resolve("user.json").toFile().writeText(
            """{"token":"expired-token","lastServerID":"home-0001:","name":"Resident","email":"resident@home.test","photoUrl":""}"""
        )
        server.start()
        val port = server.port()
        val restApi = server.restBaseUrl()
        server.stop()

        val activity = AppDriver.launch(restApi).get()
        AppDriver.awaitDestination(activity, "deviceOffline")

        server.start(port)
        activity.findViewById<View>(R.id.relaunch_app).performClick()
        AppDriver.awaitDestination(activity, "loginWelcome")
        assertTrue(server.restCalls().toString(), server.restCalls().contains("POST /auth/refresh"))
    }
}
