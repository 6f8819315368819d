package app.core.net.socket.backend

import app.core.net.socket.JoshBackendCredentials
import app.core.net.socket.JoshMessageBuilder
import app.model.building.Building
import app.model.dashboard.DashboardCollection
import app.model.device.DeviceCollection
import app.model.scene.SceneCollection
import app.model.server.Server
import app.model.server.ServerCollection
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Server selection, the device/scene/dashboard data and the socket traffic of one backend, all
 * exposed through one interface.
 */
interface JoshBackend {
    var credentials: JoshBackendCredentials

    val servers:BehaviorSubject<ServerCollection>

    /**
     * BehaviorSubject replays its latest value to each new subscriber; activeServer holds
     * Server.NONE while no server is chosen.
     */
    val activeServerUpdated: BehaviorSubject<Boolean>
    val activeServer: BehaviorSubject<Server>
    var activeServerHint: String?

    val devices:DeviceCollection
    val scenes: SceneCollection
    val dashboards: DashboardCollection
    val building:Building

    /**
     * PublishSubject replays nothing, so a subscriber receives only messages arriving after it
     * subscribes.
     */
    val messages: PublishSubject<JsonNode>
    val messageBuilder: JoshMessageBuilder

    fun onSocketDisconnected()
    fun onSocketConnected()

    fun chooseServer(serverId:String):Boolean
    fun applyScene(id:Long, onResponse: ((response: JsonNode) -> Unit)? = null)

    fun send(message:MutableMap<String, Any>)
    fun heyJosh(say:String, onResponse:((response:String) -> Unit)?= null)

    /**
     *
     * The weather response contains two possible weather descriptions, defined by both temperature and precipitation
     * only one will be returned
     *
     * @param onResponse A callback when a response is received
     * @param temperature the temperature forecast description
     * @param precipitation the precipitation forecast description
     */
    fun getWeather(onResponse: (temperature: Int, precipitation: String) -> Unit)
    fun mockReceive(json: String)
    fun start()
}
