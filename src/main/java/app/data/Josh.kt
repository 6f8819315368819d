/*
 * Keeps one process-wide session that carries the app from login through server selection and
 * socket connection to a loaded building, and reports progress as an AppState. init wires socket
 * messages, socket state changes and LiveData observers once; start() then walks login, server
 * list and socket connect, starting only the first missing step. Incoming socket messages go to
 * the action table first, and anything not consumed there reaches the building only if its
 * serverid matches the selected server. Flags and app state are read and written under a lock on
 * this object. State callbacks, reconnects and offline notices run later on the main looper.
 */
package app.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.App
import app.R
import app.core.Network
import app.data.model.AppState
import app.data.model.AppState.APP_LOADING
import app.data.model.AppState.BUILDING_LOADING
import app.data.model.AppState.DEVICE_OFFLINE
import app.data.model.AppState.LOGGED_OUT
import app.data.model.AppState.SERVER_OFFLINE
import app.data.model.Building
import app.data.model.JoshExecuteAction
import app.data.model.Server
import app.data.model.Server.Companion.NONE
import app.data.model.Settings
import app.data.model.User
import app.utils.Constants
import app.utils.FileHandler
import app.utils.JoshExecutor
import app.utils.JoshLogger
import app.utils.JoshUpdaterBroadcaster
import com.bumptech.glide.Glide
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Josh {

  /**
   * Not set until registerAppStateCallback runs. States set before then are stored but not
   * delivered, and registration replays the current one.
   */
  private lateinit var appStateCallback: (AppState) -> Unit
  private var demoModeEnabled = false
  private var setupModeEnabled = false
  val user = User()
  val settings = Settings()
  /**
   * Read from the socket-state callback, so it is atomic. setLoggedIn sets it and logout clears
   * it.
   */
  val loggedIn = AtomicBoolean(false)
  private var appState = APP_LOADING
  val building = Building()

  private const val setupCompleteFileName = "setupcomplete"

  /**
   * Holds either a file path or URL String, or a drawable resource Int, so observers must accept
   * both kinds.
   */
  val photoUrls = MutableLiveData<Any>(R.drawable.standard_photo)

  /**
   * Each pending job has its own main-looper handler, so removeCallbacksAndMessages(null) on one
   * cancels only that kind of job.
   */
  private val sessionReconnectHandler = Handler(Looper.getMainLooper())
  private val startupConnectionHandler = Handler(Looper.getMainLooper())
  internal val offlineHandler = Handler(Looper.getMainLooper())

  /**
   * Selected server ID paired with its last known online flag. It is reset to null on disconnect,
   * so the next server update counts as a first sighting.
   */
  private var previousServerState: Pair<String, Boolean>? = null

  val micVisibleLive = MediatorLiveData<Boolean>()
  /**
   * Both sources recompute the same combined flag, so a change to either one republishes it.
   */
  private fun initMicVisibleLive() {
    micVisibleLive.addSource(building.features.voiceEnabled) {
      micVisibleLive.postValue(isMicVisible())
    }
    micVisibleLive.addSource(settings.micButtonEnabled) {
      micVisibleLive.postValue(isMicVisible())
    }
  }
  private fun isMicVisible(): Boolean {
    // A null value in either source counts as false.
    return building.features.voiceEnabled.value == true &&
      settings.micButtonEnabled.value ?: false
  }

  private var screensaverEnabled = true

  /**
   * A handler returns true to consume the message. On false the message falls through to the
   * serverid check; only postResponse ever returns false.
   */
  private val messageHandlers = mapOf<String, ((JsonNode) -> Boolean)>(
    "userserversupdate" to ::userServersUpdate,
    "postresponse" to ::postResponse,
    "exec" to ::handleJoshExecuteAction
  )

  /**
   * initializes all persistent objects
   */
  fun init() {
      subscribeToNetworkMessages()
      subscribeToNetworkState()

      observeBuildingPhoto()

      initMicVisibleLive()
  }

  /**
   * Returns true only when logged in, a server is selected and the socket is in any state except
   * DISCONNECTED. Each early return starts just one step and reports false.
   */
  fun start(): Boolean {
    JoshLogger.i("REPOSITORY", "Josh.start()")
    Network.resume()

    if (!loggedIn.get()) {
      login()
      return false
    }

    if (building.serverID.isEmpty()) {
      getServers()
      return false
    }

    if (Network.socketState == Network.State.DISCONNECTED) {
      JoshLogger.i("WEB_SOCKET", "Josh start: SocketDisconnected: Connect to socket")
      Network.connect(building.socketURL)
      return false;
    }

    return true
  }

  fun stop() {
    JoshLogger.i("REPOSITORY", "Josh.stop()")
    Network.suspend()
  }

  fun setLoggedIn() {
    loggedIn.set(true)
  }
  /**
   * An empty token goes straight to LOGGED_OUT without contacting the server.
   */
  fun login() {
    if (user.getToken().isEmpty()) {
      setAppState(LOGGED_OUT)
      return
    }

    user.login()
  }

  fun registerAppStateCallback(
    callback: ((AppState) -> Unit)
  ) {
      synchronized(this) {
        appStateCallback = callback
      }
      // Replays the current state so a newly registered callback learns it right away.
      setAppState(getAppState())
  }

  fun getAppState(): AppState {
    synchronized(this) {
      return appState
    }
  }
  fun setAppState(newState: AppState) {
    synchronized(this) {
      appState = newState

      if (::appStateCallback.isInitialized) {
        // Delivery is posted, so the callback runs on the main thread after the lock is released.
        // It receives the state captured here, even if appState has changed again since.
        Handler(Looper.getMainLooper()).post {
          appStateCallback.invoke(newState)
        }
      }
    }
  }

  /**
   * Cancels a building.open queued by sessionReconnect that has not run yet.
   */
  fun abortSessionReconnect() {
    sessionReconnectHandler.removeCallbacksAndMessages(null)
  }

  fun getServers() {
    user.getServers()
  }

  private fun sessionReconnect(delay: Boolean) {
    setAppState(BUILDING_LOADING)
    // A zero delay still posts, so building.open runs on a later main-looper turn, never inline.
    sessionReconnectHandler.postDelayed({
      building.open()
    }, if (delay) 30_000 else 0)
  }

  fun selectServer(
    server: Server
  ) {
    // The old building is closed before the new server's data is applied.
    building.close()

    building.setBuildingServer(server)

    // If the server has no socket host, the previous socketURL stays in use.
    server.socketServerUrl?.let { socketServerUrl ->
      building.socketURL = "https://$socketServerUrl/josh/socket/chat"
    }

    user.setLastServerID(server.serverId)

    Handler(Looper.getMainLooper()).post {
      JoshLogger.setConfigHeader(buildHeaderForServer(server.serverId))
    }

    val socketURL = building.socketURL
    JoshLogger.i("REPOSITORY", "Active Server: $server | Socket URL: $socketURL")

    // For an offline server the socket is closed. After 5 s the server list is fetched again, but
    // only if the socket is still DISCONNECTED.
    if (!server.online) {
      setAppState(SERVER_OFFLINE)
      Network.close()
      startupConnectionHandler.postDelayed({
        if (Network.socketState == Network.State.DISCONNECTED) {
          getServers()
        }
      }, 5_000)
      return
    }

    JoshLogger.i("WEB_SOCKET", "Josh selectServer: Connect to socket")
    // The building is opened only when connect reports success.
    if (Network.connect(building.socketURL)) {
      sessionReconnect(false)
    }
  }

  fun logout() {
    // Cleared first, so a DISCONNECTED notice caused by closeConnection finds it false and queues
    // no DEVICE_OFFLINE.
    loggedIn.set(false)
    closeConnection()

    user.logout()
  }

  fun closeConnection() {
    building.setBuildingServer(NONE)
    Network.close()
  }

  private fun subscribeToNetworkMessages() {
    Network.subscribeToMessages { node: JsonNode ->

      // post message to any handlers that exist
      val action = node["action"]?.asText() ?: ""
      if (messageHandlers.containsKey(action)) {
        if (messageHandlers[action]?.invoke(node) == true) {
          return@subscribeToMessages
        }
      }

      // for all other messages, check for valid serverID and pass along to building
      val serverID = node["serverid"]?.asText()
      if (serverID != building.serverID) {
        JoshLogger.e("REPOSITORY", "Received message with unexpected serverID: $serverID")
        return@subscribeToMessages
      }

      building.handleMessage(node)
    }
  }

  private fun subscribeToNetworkState() {
    Network.subscribeToState{ state: Network.State ->
      when (state) {
        Network.State.CONNECTED -> {
          // Cancels a queued DEVICE_OFFLINE, so a drop shorter than 3 s never shows as offline.
          offlineHandler.removeCallbacksAndMessages(null)

          building.startPing()
          building.startAISuggestions()
        }
        Network.State.DISCONNECTED -> {

          JoshLogger.i("REPOSITORY", "JoshRepository::NetworkState: DISCONNECTED")

            // clear ping and AI suggestion handlers
            building.stopPing()
          building.stopAISuggestions()


          previousServerState = null

            if (loggedIn.get()) {

            // show the offline state after a delay
              val offlineDelay = 3000L
              // DEVICE_OFFLINE is shown only if no CONNECTED arrives within 3000 ms, and only
              // while logged in.
              offlineHandler.postDelayed({
                setAppState(DEVICE_OFFLINE)
              }, offlineDelay)
            }

        }
        else -> {

        }
      }
    }
  }

  internal fun postResponse(response: JsonNode): Boolean {
    // A systemerror reply reopens the building after 30 s and is consumed. Any other postresponse
    // falls through to serverid routing.
    if (response.has("systemerror") && response["systemerror"].asBoolean()) {
      JoshLogger.i("WEB_SOCKET", "systemerror: Reconnect")
      JoshLogger.i("NETWORK", response.toString())
      sessionReconnect(true)
      return true
    }
    return false
  }

  internal fun userServersUpdate(update: JsonNode): Boolean {
    building.serverListSeq.set(update["serverlistseq"].asInt())

    val servers = update["servers"].map { it as ObjectNode }.toMutableList()
    val serverID = building.serverID

    // online is null when the selected server is not in the list. Neither reconnect branch fires
    // then, and the pair stores false.
    val updatedServer: ObjectNode? =
      servers.firstOrNull{ it["ServerID"].asText() == serverID }
    val online = updatedServer?.get("Online")?.asBoolean()

    // same server as before: reconnect once it comes back online
    if (previousServerState != null && previousServerState?.first == serverID) {
      if (previousServerState?.second == false && online == true) {
        JoshLogger.i("WEB_SOCKET", "Josh userServersUpdate: online == true -> Send .hello")
        sessionReconnect(true)
      }
    } else if (online == true) {
      JoshLogger.i("WEB_SOCKET", "Josh userServersUpdate: prevServer == null -> Send .hello")
      sessionReconnect(false)
    }

    previousServerState = serverID to (online == true)

    // Requires an explicit Online=false entry. The state check keeps repeated offline updates from
    // re-posting SERVER_OFFLINE.
    if (online == false && getAppState() != SERVER_OFFLINE) {
      building.aiSuggestionsHandler.removeCallbacksAndMessages(null)
      setAppState(SERVER_OFFLINE)
    }

    return true
  }

  private fun observeBuildingPhoto() {
    building.photoURL.observeForever {
      setBackgroundPhotoUrls(it)
    }

    settings.defaultBackground.observeForever {
      setBackgroundPhotoUrls()
    }
  }

  /**
   * Precedence when defaultBackground is exactly false: the url argument, then building.photoURL,
   * then the cached default_background.jpg, then the standard drawable. When defaultBackground is
   * true or null, the standard drawable is always used.
   */
  internal fun setBackgroundPhotoUrls(url: String? = null) {
    var photoUrlResult: Any? = url
    val standardPhoto = R.drawable.standard_photo as Any

    if (settings.defaultBackground.value == false) {
      val cache = File(App.getApplication().filesDir, "default_background.jpg")

      val path = building.photoURL.value

      photoUrlResult = url ?: path ?: if (cache.exists()) {
        cache.path
      } else {
        standardPhoto
      }
    } else {
      photoUrlResult = standardPhoto
    }

    photoUrls.postValue(photoUrlResult)
  }

  internal fun handleJoshExecuteAction(message: JsonNode?): Boolean {

    // A null message does nothing but is still reported as consumed.
    message?.let {
      val action = JoshExecuteAction()
      action.parse(message)
      JoshExecutor.executeCommand(action)
    }

    return true
  }

  private fun buildHeaderForServer(serverID: String) :String {
    val micButtonEnabled = settings.micButtonEnabled.value
    val backgroundEnabled = settings.defaultBackground.value
    // The settings values are read when this runs on the main looper and may print as null.
    return "ServerID: $serverID | Mic Button Enabled: $micButtonEnabled | Default Background: $backgroundEnabled"
  }

  fun addStateUpdateCallback(key: String, stateUpdateCallback: (() -> Unit)?) {
    building.addStateUpdateCallback(key, stateUpdateCallback)
  }
  fun removeStateUpdateCallback(key: String) {
    building.removeStateUpdateCallback(key)
  }

  val serverID: String
    get() = building.serverID

  val buildingName: MutableLiveData<String>
    get() = building.buildingName

  val personality: MutableLiveData<String>
    get() = building.personality

  val buildingTimeZone: MutableLiveData<String>
    get() = building.buildingTimeZone

  fun getRoomPhoto(roomID: Long): String {
    return building.rooms.getRoomPhoto(roomID)
  }

  fun removeObservers(owner: LifecycleOwner) {
    // Only devices in the map at call time lose this owner's observers.
    building.devices.liveDevicesData.value?.entries?.forEach { e ->
      e.value.removeObservers(owner)
    }
  }

  fun getDemoModeEnabled(): Boolean {
    synchronized(this) {
      return demoModeEnabled
    }
  }
  fun setDemoModeEnabled(value: Boolean) {
    synchronized(this) {
      demoModeEnabled = value
    }

    // Demo mode and screensaver are opposites: turning demo mode on disables the screensaver.
    setScreensaverEnabled(!value)
  }

  fun getScreensaverEnabled(): Boolean {
    synchronized(this) {
      return screensaverEnabled
    }
  }
  fun setScreensaverEnabled(value: Boolean) {
    synchronized(this) {
      screensaverEnabled = value
    }
  }

  fun enableTouchscreenSetupMode() {
    setTouchscreenSetupModeEnabled(true)

    setScreensaverEnabled(false)
  }

  fun disableTouchscreenSetupMode() {
    setTouchscreenSetupModeEnabled(false)

    // Leaving setup mode turns the screensaver on even if it was off before setup mode.
    setScreensaverEnabled(true)
  }

  fun getTouchscreenSetupModeEnabled(): Boolean {
    synchronized(this) {
      return setupModeEnabled
    }
  }
  private fun setTouchscreenSetupModeEnabled(value: Boolean) {
    synchronized(this) {
      setupModeEnabled = value
    }
  }

  fun isSetupComplete(): Boolean {
    // Setup counts as complete only when readFile returns non-null for the marker file; its
    // content is never read.
    return FileHandler.readFile(setupCompleteFileName) != null
  }
  fun setupComplete(context: Context) {
    FileHandler.writeFile(setupCompleteFileName, "")

    // Request an update if on touchscreen hardware
    if (Constants.isTouchscreenHardware()) {
      val broadcaster = JoshUpdaterBroadcaster()
      broadcaster.sendUpdateRequest(context)
    }
  }

  /**
   * Clears the marker, stored user and settings data, and log files. The session's in-memory state
   * is left as it is.
   */
  fun removeJoshFiles() {
    FileHandler.removeFile(setupCompleteFileName)
    user.remove()
    settings.remove()

    JoshLogger.removeLogFiles()
  }

  fun clearGlideCache(scope: LifecycleCoroutineScope, context: Context) {
    // Glide's disk cache must be cleared off the main thread and its memory cache on it, so the
    // two calls run on different threads. Deleting the cached background file makes
    // setBackgroundPhotoUrls fall back to the standard drawable when no URL is available.
    scope.launch(Dispatchers.IO) {
      Glide.get(context).clearDiskCache()
    }
    Glide.get(context).clearMemory()
    FileHandler.removeFile("default_background.jpg")
  }
}
