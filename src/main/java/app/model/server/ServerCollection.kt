/*
 * Holds a sorted list of servers and a sequence number. It is built either from a websocket JSON
 * message or from a list of HTTP server objects, and `empty` is the shared empty value.
 */
package app.model.server

import app.core.net.wire.ServerHttpDAO
import app.core.net.wire.ServerWebsocketDAO

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import java.util.Collections

data class ServerCollection(
    val list: List<Server>,
    val sequence: Int) {
    companion object {
        val empty = ServerCollection(Collections.emptyList(), 0)
    }



    /**
     * Each element of the servers array is turned back into JSON text and read as
     * ServerWebsocketDAO. A missing array gives an empty list, and the sequence comes from
     * serverlistseq.
     */
    @Throws(JsonProcessingException::class)
    constructor(node: JsonNode, mapper: ObjectMapper): this(
        node["servers"]?.map { mapper.readValue(it.toString(), ServerWebsocketDAO::class.java) }
            ?.map { Server.from(it) }
            ?.sorted()
            ?.toList() ?: Collections.emptyList(),
        node["serverlistseq"].asInt())

    /**
     * HTTP lists carry no sequence, so 0 is used, the same as in `empty`.
     */
    constructor(servers: List<ServerHttpDAO>): this(
        servers.map{ Server.from(it) }.sorted().toList(),
        0)
}
