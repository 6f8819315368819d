/*
 * Launches the remote, picks the Bedroom TV from the list, and checks the setremote message the
 * server received and the state the app keeps afterwards. The message is polled with any() and
 * then fetched with single(), so a second setremote would fail the test. Its endpoint 202 must
 * match the remote assignment the building holds at the end, and devtype must match the brand
 * Remote.launch set.
 */
package app.settings

import app.AppDriver
import app.data.Josh
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** On the home remote: not bound to a TV, it asks for one; the pick is sent (setremote) and the remote controls that TV. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TvSelectionTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun pickTheTvThisRemoteControls() {
        val activity = Remote.launch(server)
        val root = activity.window.decorView
        // The TV list arrives asynchronously, so the label is waited for before the click.
        AppDriver.settle { AppDriver.texts(root).contains("Bedroom / Bedroom TV") }
        AppDriver.click(root, "Bedroom / Bedroom TV")

        AppDriver.settle { server.received().any { it.path("action").asText() == "setremote" } }
        val sent = server.received().single { it.path("action").asText() == "setremote" }
        assertEquals(21L, sent.path("roomid").asLong())
        assertEquals(202L, sent.path("endpointid").asLong())
        assertEquals("AVA", sent.path("devtype").asText())
        AppDriver.awaitDestination(activity, "remoteVideoController")
        assertEquals(202L, Josh.building.devices.remoteAssignment.value)
    }
}
