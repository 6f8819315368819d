/*
 * Sets out the contract for a connector. It opens the chat socket, sends raw JSON strings and
 * fetches server lists, then reports results back through Callback, whose onMessage may throw
 * JsonProcessingException.
 */
package app.core.net.socket.connector

import app.core.net.socket.JoshBackendCredentials
import app.model.server.ServerCollection
import com.fasterxml.jackson.core.JsonProcessingException

interface JoshConnector {
    interface Callback {
        @Throws(JsonProcessingException::class)
        fun onMessage(json: String)
        fun onSocketConnected()
        fun onSocketDisconnected()
        fun onServerCollection(collection: ServerCollection)
    }

    var callback: Callback?
    var credentials: JoshBackendCredentials

    fun connectToSocket(url: String)
    fun sendToWebsocket(json:String)
    fun getInfrastructureServers(credentials: JoshBackendCredentials)

    fun start()
}
