/*
 * Tests the routing in JoshBackendImpl with no network. A fake JoshConnector records what the
 * backend sends and which URLs it opens, and the test calls the connector's callback as the socket
 * would. Both schedulers are trampoline, so the work runs on the calling thread and each assertion
 * sees its result at once. Replies are matched to requests by the joshseq read back from the last
 * message sent.
 */
package app.legacy

import app.core.net.socket.JoshBackendCredentials
import app.core.net.socket.backend.JoshBackendImpl
import app.core.net.socket.connector.JoshConnector
import app.model.server.Server
import app.model.server.ServerCollection
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The older backend's routing rules that the home screen (weather), the drawer (server switch) and the
 * mock patches rest on: a reply reaches its request's callback once, by joshseq; a message for another
 * listed server switches to it and is dropped; one for an unknown server is still applied.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyBackendRulesTest {
    private val mapper = ObjectMapper()

    /** Records what the backend sends; the test plays the socket. */
    private class Socket : JoshConnector {
        // Set by the backend. The tests dereference it with !!, so they rely on the backend
        // setting it once it is built.
        override var callback: JoshConnector.Callback? = null
        override var credentials = JoshBackendCredentials.NONE
        val sent = mutableListOf<String>()
        val opened = mutableListOf<String>()
        override fun connectToSocket(url: String) { opened += url }
        // Keeps each outgoing JSON string; the tests parse the last one for its joshseq or for the
        // reconnect greeting.
        override fun sendToWebsocket(json: String) { sent += json }
        override fun getInfrastructureServers(credentials: JoshBackendCredentials) {}
        override fun start() {}
    }

    private val socket = Socket()
    /**
     * Trampoline for both schedulers keeps every step synchronous with the calls made below.
     */
    private val backend = JoshBackendImpl(socket, mapper, Schedulers.trampoline(), Schedulers.trampoline(), "1.0")

    /**
     * Only the id and name vary; the host is "host-" plus the name, so server("a:", "A") opens
     * host-A.
     */
    private fun server(id: String, name: String) = Server(1, name, "", "", name, id, "host-$name", true)

    /**
     * A minimal stateupdate for serverId that holds one light, 501, named Porch Light.
     */
    private fun stateFor(serverId: String) =
        """{"action":"stateupdate","serverid":"$serverId","devices":{"501":{"deviceid":501,"type":"light","subtype":"binary",
        "name":"Porch Light","names":["Porch Light"],"roomid":11,"online":true,"visible":true,"authorized":true,"on":false}}}"""

    /** Two servers listed, the socket of the first one up. */
    private fun connectedToA() {
        // Lists A and B, then reports the socket as connected; the following assertion shows
        // host-A was opened.
        socket.callback!!.onServerCollection(ServerCollection(listOf(server("a:", "A"), server("b:", "B")), 1))
        socket.callback!!.onSocketConnected()
    }

    @Test
    fun replyReachesItsCallbackOnce() {
        val weather = mutableListOf<Pair<Int, String>>()
        backend.getWeather { temperature, icon -> weather += temperature to icon }
        // The joshseq of the request just sent, which the reply has to carry to reach its
        // callback.
        val seq = mapper.readTree(socket.sent.last())["joshseq"].asText()
        val reply = """{"action":"getserverinforesponse","joshseq":"$seq","temperature":58,"icon":"sun"}"""
        socket.callback!!.onMessage(reply)
        // The same reply arrives twice, yet the callback records it only once.
        socket.callback!!.onMessage(reply)
        assertEquals(listOf(58 to "sun"), weather)
    }

    @Test
    fun weatherReplyWithoutTemperatureIsSkipped() {
        val weather = mutableListOf<Pair<Int, String>>()
        backend.getWeather { temperature, icon -> weather += temperature to icon }
        val first = mapper.readTree(socket.sent.last())["joshseq"].asText()
        // A reply without temperature never reaches the callback, so the later complete reply is
        // the only entry.
        socket.callback!!.onMessage("""{"action":"getserverinforesponse","joshseq":"$first"}""")
        backend.getWeather { temperature, icon -> weather += temperature to icon }
        val second = mapper.readTree(socket.sent.last())["joshseq"].asText()
        socket.callback!!.onMessage("""{"action":"getserverinforesponse","joshseq":"$second","temperature":58,"icon":"sun"}""")
        assertEquals(listOf(58 to "sun"), weather)
    }

    @Test
    fun messageForAnotherListedServerSwitchesAndIsDropped() {
        connectedToA()
        assertEquals(listOf("host-A"), socket.opened)
        assertEquals("a:", backend.activeServer.value!!.serverId)

        // A state for B switches the active server to B and sends a .sessionreconnect for b:, but
        // the message itself is not applied, so there are no devices.
        socket.callback!!.onMessage(stateFor("b:"))
        assertEquals("b:", backend.activeServer.value!!.serverId)
        val hello = mapper.readTree(socket.sent.last())
        assertEquals(listOf(".sessionreconnect", "b:"), listOf(hello["human"].asText(), hello["serverid"].asText()))
        assertEquals(0, backend.devices.moreThanYouWant.size)

        // Now that B is active, the same message is applied.
        socket.callback!!.onMessage(stateFor("b:"))
        assertEquals(listOf("Porch Light"), backend.devices.moreThanYouWant.map { it.value!!.name })
    }

    @Test
    fun messageForAnUnknownServerIsStillApplied() {
        connectedToA()
        // A serverid that is not in the list neither switches the active server nor stops the
        // state from being applied.
        socket.callback!!.onMessage(stateFor("elsewhere:"))
        assertEquals("a:", backend.activeServer.value!!.serverId)
        assertEquals(listOf("Porch Light"), backend.devices.moreThanYouWant.map { it.value!!.name })
    }
}
