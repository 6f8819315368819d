/*
 * Connects a websocket connector to the app's building, device, scene and dashboard models.
 * Incoming JSON strings are parsed and pushed into one message stream, which is routed on the
 * background scheduler to reply callbacks and model updates. Outgoing maps are built with a shared
 * message builder, stamped with the active server id, serialized and written to the socket. A new
 * server list picks a pending server and opens its socket; once the socket connects, that server
 * becomes active, which stops the pinger and sends a session reconnect. A "postresponse" message
 * starts the pinger, and a socket disconnect stops it.
 */
package app.core.net.socket.backend

import app.core.net.socket.JoshBackendCredentials
import app.core.net.socket.JoshMessageBuilder
import app.core.net.socket.connector.JoshConnector
import app.core.util.MapBuilder
import app.model.building.Building
import app.model.dashboard.DashboardCollection
import app.model.device.DeviceCollection
import app.model.scene.SceneCollection
import app.model.server.Server
import app.model.server.ServerCollection
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.fasterxml.jackson.databind.node.ObjectNode
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Named
import timber.log.Timber

open class JoshBackendImpl(
    private val connector: JoshConnector,
    private val mapper: ObjectMapper,
    @Named("SCHEDULER_UI") private val uiScheduler: Scheduler,
    @Named("SCHEDULER_BACKGROUND") private val backgroundScheduler: Scheduler,
    appVersion: String
) : JoshBackend {
    /**
     * Used only as a fallback id when a new server list arrives; null is looked up as an empty id.
     */
    override var activeServerHint: String? = null

    final override val activeServer = BehaviorSubject.createDefault(Server.NONE)
    override val activeServerUpdated = BehaviorSubject.createDefault(false)
    override val building = Building()

    override var credentials: JoshBackendCredentials = JoshBackendCredentials.NONE
        set(value) {
            // The field is set before the builder is updated, so the reads of credentials below
            // see the new value.
            field = value
            connector.credentials = value

            // With NONE credentials the jsid and userid entries are dropped; otherwise both are
            // rewritten from the new value.
            messageBuilder.reset().update().apply {
                if (value == JoshBackendCredentials.NONE) {
                    remove("jsid")
                    remove("userid")
                } else {
                    put("jsid", credentials.jsId)
                    put("userid", credentials.userId)
                }
            }

        }

    override val dashboards = DashboardCollection()
    override val devices = DeviceCollection()

    /**
     * Seeds the builder with fixed media, device and app version fields.
     */
    override val messageBuilder = JoshMessageBuilder(MapBuilder<String, Any>()
        .put("media", "app")
        .put("devtype", "android")
        .put("dev", "ih")
        .put("appver", appVersion)
        .build())

    final override val messages = PublishSubject.create<JsonNode>()!!
    override val scenes = SceneCollection()

    override val servers = BehaviorSubject.createDefault(ServerCollection.empty)!!

    private val disposables = CompositeDisposable()
    private val mainThreadRunner = PublishSubject.create<() -> Unit>()

    /**
     * Subscribes at construction, so every message pushed later is routed off the caller's thread.
     */
    private val router = messages.subscribeOn(backgroundScheduler).subscribe(::routeMessage)
    private val runOnMainThread: Disposable

    /**
     * Written by request methods on the caller's thread and read and removed by the router on the
     * background scheduler, hence a concurrent map.
     */
    private val seqCallbacks: MutableMap<String, ((JsonNode) -> Unit)> = ConcurrentHashMap()

    /**
     * Holds the server picked from the latest list until the socket reports connected.
     */
    private var pendingServer: Server = Server.NONE

    /**
     * Emits on each new active server that passes filterReified.
     */
    private val whenActiveServerChanges = activeServer
            .subscribeOn(backgroundScheduler)
            .flatMap { it.filterReified() }
            .subscribe { it ->
                pinger.stop()
                Timber.i("Sending .sessionreconnect")
                send(messageBuilder.start()
                    .put("action", "post")
                    .put("human", ".sessionreconnect")
                    .put("meta", 1)
                    .put("serverid", it.serverId)
                    .build())
            }

    private val whenServerCollectionChanges = servers
            .subscribeOn(backgroundScheduler)
            .subscribe {
                // Keeps the current server if it is still listed. Otherwise it tries the hint,
                // then the first entry. For example, list [A, B] with active NONE and hint "B"
                // gives B, and an empty list gives NONE and opens no socket.
                fun Sequence<Server>.byId(id: String) = firstOrNull { id == it.serverId }
                val sequence = it.list.asSequence()
                pendingServer = sequence.byId(activeServer.value!!.serverId)
                        ?: sequence.byId(activeServerHint ?: "")
                        ?: it.list.getOrNull(0)
                        ?: Server.NONE

                // start websocket connection with new server url
                if (pendingServer != Server.NONE)
                    connector.connectToSocket(pendingServer.socketServerUrl)
            }

    protected val jsonNodeReader: ObjectReader = mapper.readerFor(JsonNode::class.java)!!
    /**
     * Each ping carries the sequence of the current server list.
     */
    protected val pinger = JoshBackendPinger {
        val json = messageBuilder
                .start()
                .put("action", "ping")
                .put("meta", 1)!!
                .put("serverlistseq", servers.value!!.sequence)
                .build()
        send(json)
    }

    init {
        connector.callback = object : JoshConnector.Callback {
            override fun onMessage(json: String) {
                // Parsing runs on the connector's calling thread; the parsed node is routed on the
                // background scheduler.
                messages.onNext(jsonNodeReader.readValue(json))
            }

            override fun onSocketConnected() = this@JoshBackendImpl.onSocketConnected()
            override fun onSocketDisconnected() = this@JoshBackendImpl.onSocketDisconnected()

            override fun onServerCollection(collection: ServerCollection) {
                servers.onNext(collection)
            }
        }

        // Queued lambdas run on the UI scheduler, so reply callbacks reach the UI thread.
        runOnMainThread = mainThreadRunner
            .subscribeOn(backgroundScheduler)
            .observeOn(uiScheduler)
            .subscribe { it() }

        disposables.addAll(runOnMainThread, router, pinger.observable, whenActiveServerChanges, whenServerCollectionChanges)
    }

    override fun start() {
        connector.start()
    }

    override fun chooseServer(serverId: String): Boolean {
        // Re-choosing the active server does not re-emit it, so no extra session reconnect is
        // sent.
        if (serverId == activeServer.value!!.serverId) return true

        // Returns false when no list is held or the id is not in it.
        val server = servers.value?.list?.asSequence()?.firstOrNull {
            serverId == it.serverId
        } ?: return false

        activeServer.onNext(server)
        return true
    }

    override fun applyScene(id: Long, onResponse: ((JsonNode) -> Unit)?) {
        val json = messageBuilder.start()
            .put("action", "applyscene")
            .put("sceneid", id)
            .build()

        // The cast throws if the built map has no string joshseq, since a reply is matched back by
        // this key.
        val seq = json["joshseq"] as String
        // Without a callback the scene is still applied, but its reply matches no entry.
        if (onResponse != null) {
            seqCallbacks[seq] = onResponse
        }

        send(json)
    }

    override fun getWeather(onResponse: (Int, String) -> Unit) {
        val json = messageBuilder.start()
            .put("action", "getserverinfo")
            .build()
        val seq = json["joshseq"] as String

        // A callback is always registered here; a reply without a temperature is skipped.
        seqCallbacks[seq] = {
            if (it.has("temperature")) {
                val temp = it["temperature"].asInt()
                val icon = it.path("icon").asText()
                onResponse(temp, icon)
            }
        }

        send(json)
    }

    override fun heyJosh(say: String, onResponse: ((String) -> Unit)?) {
        val json = messageBuilder.start()
            .put("action", "post")
            .put("human", say)
            .build()

        val seq = json["joshseq"] as String
        if (onResponse != null)
            seqCallbacks[seq] = {
                val output = it["write"]?.asText() ?: ""
                onResponse(output)
            }

        send(json)
    }

    override fun mockReceive(json: String) {
        // Goes through the same routing as socket messages, without touching the connector.
        Timber.d("MOCK<%s", json)
        val node = mapper.readerFor(JsonNode::class.java)!!.readValue<JsonNode>(json)
        messages.onNext(node)
    }

    override fun onSocketConnected() {
        // Promotes the pending server only after its socket is up.
        if (pendingServer != Server.NONE)
            activeServer.onNext(pendingServer)
    }

    override fun onSocketDisconnected() {
        pinger.stop()
    }

    override fun send(message: MutableMap<String, Any>) {
        // Mutates the caller's map: serverid is removed when no server is active, otherwise
        // overwritten.
        val server = activeServer.value!!
        if (server == Server.NONE)
            message.remove("serverid")
        else
            message["serverid"] = server.serverId

        val output = mapper.writeValueAsString(message)
        connector.sendToWebsocket(output)
    }

    private fun routeMessage(message: JsonNode) {
        val serverId = message["serverid"]?.asText()
        val action = message["action"]?.asText()
        val joshseq = message["joshseq"]?.asText()

        // A message for another server first switches to it. If the switch succeeds, the message
        // is dropped. If it fails, the message is still processed for the current server.
        if (serverId != null && serverId != activeServer.value!!.serverId) {
            val success = chooseServer(serverId)
            if (success) return
            Timber.e("Could not connect to server id=$serverId")
        }

        if (joshseq != null) {
            val cb = seqCallbacks[joshseq]
            if (cb != null) {
                // Removed before dispatch, so each callback fires at most once.
                seqCallbacks.remove(joshseq)
                mainThreadRunner.onNext { cb(message) }
            }
        }

        when (action) {
            "stateupdate" -> {
                // The first full section emits false on activeServerUpdated; true follows once all
                // sections are applied.
                var fullUpdate = false
                val states = mutableListOf<JsonNode>()

                fun markFullUpdate() {
                    if (!fullUpdate) {
                        activeServerUpdated.onNext(false)
                        fullUpdate = true
                    }
                }

                // Patch sections are applied immediately and do not count as a full update.
                message["devicespatch"]?.let(devices::devicesPatch)

                if (message["capabilityDevicePatch"] != null)
                    // The capability patch receives the whole message, not one section.
                    devices::capabilityDevicePatch.invoke(message)

                message["scenespatch"]?.let(scenes::scenesPatch)

                (message["building"] as? ObjectNode)
                        ?.also { markFullUpdate() }
                        ?.let(building::stateUpdate)

                message["dashboards"]?.also { markFullUpdate() }?.let(dashboards::stateUpdate)
                // Device and capability device sections are gathered and applied together after
                // the other sections.
                message["devices"]?.let(states::add)?.also { markFullUpdate() }
                message["capabilityDevices"]?.let(states::add)?.also { markFullUpdate() }
                message["scenes"]?.also { markFullUpdate() }?.let(scenes::stateUpdate)

                if (fullUpdate) {
                    devices.stateUpdate(states)
                    activeServerUpdated.onNext(true)
                }
            }

            "postresponse" -> pinger.start()
        }
    }
}
