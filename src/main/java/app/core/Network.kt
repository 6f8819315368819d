package app.core

import android.content.Context
import app.R
import app.data.model.ChatHistoryEntry
import app.data.model.DeviceConfig.JoshDeviceConfig
import app.data.model.HomeActivityEntry
import app.data.model.JoshDeviceStatus
import app.data.model.JoshDeviceType
import app.data.model.ScreenSaverItem
import app.data.model.Server
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.PrefManager
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The app's whole I/O layer: the REST calls of the account (login, servers, history, features,
 * screensavers, log upload), the local device-setup calls and the websocket to the selected
 * building.
 *
 * Every REST call is asynchronous and reports through its callback on an OkHttp thread, so callers
 * post to LiveData or the main thread themselves. The REST base is read from PrefManager at each
 * call; its default is Constants.API_PREFIX.
 *
 * The socket has one connection at a time. Messages and state changes go to every subscriber, also
 * on OkHttp threads. TLS uses OkHttp's default (platform) certificate checks.
 */
object Network {

    enum class State {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    /**
     * NONE is success, NETWORK means no answer came back, AUTH means the server refused the
     * credentials and SERVER any other failed answer.
     */
    enum class HTTPError {
        NONE,
        NETWORK,
        AUTH,
        SERVER
    }

    /**
     * Result of login and refreshAuth. Only a NONE response carries the user's data; errorStr is
     * the text shown to the user on failure.
     */
    data class AuthResponse(
        val error: HTTPError,
        val errorStr: String = "",
        val userID: Int = -1,
        val devAccess: Boolean = false,
        val token: String = "",
        val name: String = "",
        val email: String = "",
        val photoUrl: String = ""
    )

    private lateinit var appContext: Context

    private val mapper = ObjectMapper()
    private val jsonMediaType = "application/json".toMediaType()
    private val textMediaType = "text/plain".toMediaType()

    /**
     * Built at first use, so the platform trust in force at that time applies.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(Constants.NETWORK_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(Constants.NETWORK_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(Constants.NETWORK_READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .build()
    }

    // Socket
    private val messageSubscribers = CopyOnWriteArrayList<(JsonNode) -> Unit>()
    private val stateSubscribers = CopyOnWriteArrayList<(State) -> Unit>()
    private var webSocket: WebSocket? = null
    private var socketURL = ""
    /**
     * While suspended, connect() refuses; resume() lifts it.
     */
    private var suspended = false

    @Volatile
    var socketState: State = State.DISCONNECTED
        private set

    fun init(context: Context) {
        appContext = context
    }

    // AUTHENTICATION

    fun login(email: String, password: String, callback: (AuthResponse) -> Unit) {
        val body = mapper.writeValueAsString(mapOf("email" to email, "password" to password))
        val request = restRequest(restUrl("auth/login").build())
            .post(body.toRequestBody(jsonMediaType))
            .build()

        enqueue(request, { callback(networkAuthError()) }) { code, json ->
            callback(parseAuthResponse(code, json))
        }
    }

    fun refreshAuth(token: String, callback: (AuthResponse) -> Unit) {
        val request = restRequest(restUrl("auth/refresh").build(), token)
            .post("{}".toRequestBody(jsonMediaType))
            .build()

        enqueue(request, { callback(networkAuthError()) }) { code, json ->
            callback(parseAuthResponse(code, json))
        }
    }

    // ACCOUNT DATA

    /**
     * A failed request reports an empty list.
     */
    fun getServers(token: String, callback: (List<Server>) -> Unit) {
        val request = restRequest(restUrl("servers").build(), token).get().build()

        enqueue(request, { callback(emptyList()) }) { code, json ->
            val servers = if (isSuccess(code)) json?.map { parseServer(it) } else null
            callback(servers ?: emptyList())
        }
    }

    fun getChatHistory(token: String, callback: (List<ChatHistoryEntry>) -> Unit) {
        val request = restRequest(restUrl("chathistory").build(), token).get().build()

        enqueue(request, { callback(emptyList()) }) { code, json ->
            val entries = if (isSuccess(code)) json?.map {
                ChatHistoryEntry(
                    it["conversationID"]?.asInt() ?: -1,
                    it["client"]?.asText() ?: "",
                    it["human"]?.asText() ?: "",
                    it["response"]?.asText() ?: "",
                    it["time"]?.asText() ?: ""
                )
            } else null
            callback(entries ?: emptyList())
        }
    }

    fun getHomeActivity(token: String, limit: Int, offset: Int, callback: (List<HomeActivityEntry>) -> Unit) {
        val url = restUrl("homeactivity")
            .addQueryParameter("limit", limit.toString())
            .addQueryParameter("offset", offset.toString())
            .build()
        val request = restRequest(url, token).get().build()

        enqueue(request, { callback(emptyList()) }) { code, json ->
            val entries = if (isSuccess(code)) json?.map {
                HomeActivityEntry(
                    it["deviceChangeID"]?.asInt() ?: -1,
                    it["action"]?.asText() ?: "",
                    it["category"]?.asText() ?: "",
                    it["time"]?.asText() ?: "",
                    it["source"]?.asText() ?: ""
                )
            } else null
            callback(entries ?: emptyList())
        }
    }

    /**
     * The new value comes back over the socket as a features update.
     */
    fun setFeature(token: String, feature: String, enabled: Boolean, buildingID: Int) {
        val body = mapper.writeValueAsString(
            mapOf("feature" to feature, "enabled" to enabled, "buildingID" to buildingID)
        )
        val request = restRequest(restUrl("features").build(), token)
            .post(body.toRequestBody(jsonMediaType))
            .build()

        enqueue(request, {}) { _, _ -> }
    }

    /**
     * Items keyed by their id. A failed request reports an empty map.
     */
    fun fetchScreenSaverItems(callback: (Map<String, ScreenSaverItem>) -> Unit) {
        val request = restRequest(restUrl("screensavers").build()).get().build()

        enqueue(request, { callback(emptyMap()) }) { code, json ->
            val items = if (isSuccess(code) && json != null) {
                json.fields().asSequence().associate { (id, item) ->
                    id to ScreenSaverItem().apply { parse(item) }
                }
            } else null
            callback(items ?: emptyMap())
        }
    }

    /**
     * Sends the app's log file with the reason and this device's jsid. The file is read whole
     * first, because the logger keeps appending to it.
     */
    fun uploadLogs(reason: String, onResponse: (Boolean) -> Unit) {
        val logFile = File(appContext.filesDir, JoshLogger.logFileName)
        val contents = if (logFile.exists()) logFile.readBytes() else ByteArray(0)
        val url = restUrl("logs")
            .addQueryParameter("reason", reason)
            .addQueryParameter("jsid", Constants.jsid)
            .build()
        val request = restRequest(url)
            .post(contents.toRequestBody(textMediaType))
            .build()

        enqueue(request, { onResponse(false) }) { code, _ ->
            onResponse(isSuccess(code))
        }
    }

    // LOCAL DEVICE SETUP

    /**
     * Asks a discovered device for its configuration. Only a readable answer is reported.
     */
    fun getJoshDeviceConfig(deviceType: JoshDeviceType, hostAddress: String, callback: (JoshDeviceConfig) -> Unit) {
        // Without an api version the base ends with "/api/"
        val url = JoshDeviceConfig(deviceType, ipAddress = hostAddress).apiRequestBaseUrl + "config"
        val request = Request.Builder().url(url).get().build()

        enqueue(request, {}) { code, json ->
            val config = if (isSuccess(code) && json != null) {
                try {
                    JoshDeviceConfig.parse(deviceType, hostAddress, json)
                } catch (e: Exception) {
                    JoshLogger.e("NETWORK", "Network::getJoshDeviceConfig unreadable answer from $hostAddress: $e")
                    null
                }
            } else null
            config?.let { callback(it) }
        }
    }

    /**
     * Starts or stops the device's identify signal, whichever it is not doing now. On success
     * isPinging is flipped before the callback gets true.
     */
    fun pingJoshDevice(deviceConfig: JoshDeviceConfig, callback: (Boolean) -> Unit) {
        val ping = !deviceConfig.isPinging
        val body = mapper.writeValueAsString(mapOf("ping" to ping))
        val request = Request.Builder().url("${deviceConfig.apiRequestBaseUrl}/ping")
            .post(body.toRequestBody(jsonMediaType))
            .build()

        enqueue(request, { callback(false) }) { code, _ ->
            if (isSuccess(code)) {
                deviceConfig.isPinging = ping
                callback(true)
            } else {
                callback(false)
            }
        }
    }

    /**
     * Sends the setup body; the callback runs only once the device accepted it.
     */
    fun setupJoshDevice(deviceConfig: JoshDeviceConfig, callback: () -> Unit) {
        val request = Request.Builder().url("${deviceConfig.apiRequestBaseUrl}/setup")
            .post(deviceConfig.fullSetupJsonBody.toRequestBody(jsonMediaType))
            .build()

        enqueue(request, {}) { code, _ ->
            if (isSuccess(code)) callback()
        }
    }

    /**
     * Only a readable status is reported; the caller polls again.
     */
    fun getJoshDeviceStatus(deviceConfig: JoshDeviceConfig, callback: (JoshDeviceStatus) -> Unit) {
        val request = Request.Builder().url("${deviceConfig.apiRequestBaseUrl}/status").get().build()

        enqueue(request, {}) { code, json ->
            val status = if (isSuccess(code) && json != null) {
                try {
                    JoshDeviceStatus.parse(json)
                } catch (e: Exception) {
                    JoshLogger.e("NETWORK", "Network::getJoshDeviceStatus unreadable answer: $e")
                    null
                }
            } else null
            status?.let { callback(it) }
        }
    }

    // WEB SOCKET

    /**
     * Opens the socket to url. Returns true when a connection to url is open or on its way, so
     * messages may be sent at once (they go out when it opens); false when suspended or the url
     * is not usable.
     */
    fun connect(url: String): Boolean {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            JoshLogger.e("WEB_SOCKET", "Network::connect invalid url: '$url'")
            return false
        }

        val newState = synchronized(this) {
            if (suspended) {
                JoshLogger.i("WEB_SOCKET", "Network::connect refused while suspended")
                return false
            }
            if (webSocket != null && socketURL == url) {
                return true
            }

            webSocket?.close(1000, "App close")
            socketURL = url
            webSocket = client.newWebSocket(request, socketListener)
            changeState(State.CONNECTING)
        }
        JoshLogger.i("WEB_SOCKET", "Network::connect $url")
        notifyState(newState)
        return true
    }

    fun close() {
        val newState = synchronized(this) {
            webSocket?.close(1000, "App close")
            webSocket = null
            socketURL = ""
            changeState(State.DISCONNECTED)
        }
        notifyState(newState)
    }

    /**
     * Closes the socket and refuses new connections until resume().
     */
    fun suspend() {
        synchronized(this) {
            suspended = true
        }
        close()
    }

    fun resume() {
        synchronized(this) {
            suspended = false
        }
    }

    /**
     * Returns false when there is no socket or it no longer takes messages.
     */
    fun send(message: String, log: Boolean): Boolean {
        val socket = synchronized(this) { webSocket }
        if (socket == null) {
            JoshLogger.e("WEB_SOCKET", "Network::send without socket")
            return false
        }
        if (log) {
            JoshLogger.i("WEB_SOCKET", "Send: $message")
        }
        return socket.send(message)
    }

    fun subscribeToMessages(callback: (JsonNode) -> Unit) {
        messageSubscribers.add(callback)
    }

    fun subscribeToState(callback: (State) -> Unit) {
        stateSubscribers.add(callback)
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val newState = synchronized(this@Network) {
                if (webSocket !== this@Network.webSocket) return
                changeState(State.CONNECTED)
            }
            notifyState(newState)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (synchronized(this@Network) { webSocket !== this@Network.webSocket }) return

            val message: JsonNode = try {
                mapper.readTree(text)
            } catch (e: IOException) {
                JoshLogger.e("WEB_SOCKET", "Network::onMessage unreadable message: $e")
                return
            }
            messageSubscribers.forEach { it(message) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            socketLost(webSocket, "closing $code $reason")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            socketLost(webSocket, "closed $code $reason")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            socketLost(webSocket, "failure $t")
        }
    }

    /**
     * Only the current socket changes the state; a socket already replaced or closed is ignored.
     */
    private fun socketLost(socket: WebSocket, reason: String) {
        val newState = synchronized(this) {
            if (socket !== webSocket) return
            webSocket = null
            socketURL = ""
            changeState(State.DISCONNECTED)
        }
        JoshLogger.i("WEB_SOCKET", "Network::socket $reason")
        notifyState(newState)
    }

    /**
     * Call with the lock held. Returns the new state, or null when it did not change.
     */
    private fun changeState(state: State): State? {
        if (socketState == state) return null
        socketState = state
        return state
    }

    /**
     * Called without the lock, so subscribers may call back into Network.
     */
    private fun notifyState(state: State?) {
        if (state == null) return
        JoshLogger.i("WEB_SOCKET", "Network::socketState $state")
        stateSubscribers.forEach { it(state) }
    }

    // REST helpers

    private fun restUrl(path: String): HttpUrl.Builder =
        PrefManager.getRestApi().toHttpUrl().newBuilder().addPathSegments(path)

    /**
     * The token goes in the Authorization header behind a "bearer: " prefix.
     */
    private fun restRequest(url: HttpUrl, token: String? = null): Request.Builder {
        val builder = Request.Builder().url(url)
        if (token != null) {
            builder.header("Authorization", "bearer: $token")
        }
        return builder
    }

    private fun isSuccess(code: Int) = code in 200..299

    /**
     * answered gets the HTTP code and the body as JSON (null when empty or not JSON); failed
     * runs when no answer could be read.
     */
    private fun enqueue(
        request: Request,
        failed: (IOException) -> Unit,
        answered: (code: Int, json: JsonNode?) -> Unit
    ) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                JoshLogger.e("REST", "${request.method} ${request.url.encodedPath} failed: $e")
                failed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val text = try {
                    response.use { it.body?.string() ?: "" }
                } catch (e: IOException) {
                    onFailure(call, e)
                    return
                }
                if (!response.isSuccessful) {
                    JoshLogger.e("REST", "${request.method} ${request.url.encodedPath}: HTTP ${response.code}")
                }
                val json: JsonNode? = try {
                    if (text.isEmpty()) null else mapper.readTree(text)
                } catch (e: IOException) {
                    null
                }
                answered(response.code, json)
            }
        })
    }

    private fun networkAuthError() =
        AuthResponse(HTTPError.NETWORK, appContext.getString(R.string.internet_error))

    /**
     * A success needs a 2xx answer with a token and no error. 401/403, or a 2xx without a token,
     * is AUTH; anything else SERVER.
     */
    private fun parseAuthResponse(code: Int, json: JsonNode?): AuthResponse {
        val error = json?.get("error")?.asText() ?: ""
        val token = json?.get("token")?.asText() ?: ""

        if (isSuccess(code) && error.isEmpty() && token.isNotEmpty()) {
            val name = listOf(json?.get("fname")?.asText() ?: "", json?.get("lname")?.asText() ?: "")
                .filter { it.isNotEmpty() }
                .joinToString(" ")
            return AuthResponse(
                HTTPError.NONE,
                "",
                json?.get("userid")?.asInt() ?: -1,
                json?.get("devaccess")?.asBoolean() ?: false,
                token,
                name,
                json?.get("email")?.asText() ?: "",
                json?.get("photourl")?.asText() ?: ""
            )
        }

        val errorStr = error.ifEmpty { "HTTP $code" }
        return if (isSuccess(code) || code == 401 || code == 403) {
            AuthResponse(HTTPError.AUTH, errorStr)
        } else {
            AuthResponse(HTTPError.SERVER, errorStr)
        }
    }

    private fun parseServer(json: JsonNode) = Server(
        photoURL = json["PhotoUrl"]?.asText() ?: "",
        buildingName = json["PrimaryBuildingName"]?.asText() ?: "",
        buildingTimeZone = json["TimeZone"]?.asText() ?: "",
        personality = json["Personality"]?.asText() ?: "",
        serverId = json["ServerID"]?.asText() ?: "",
        socketServerUrl = json["socketServerUrl"]?.takeUnless { it.isNull }?.asText(),
        online = json["Online"]?.asBoolean() ?: false,
        buildingID = json["BuildingID"]?.asInt() ?: -1
    )
}
