/*
 * Holds the app's model of one building's server state and exchanges it over a web socket.
 * handleMessage routes each incoming JSON message by its "action" field to a handler. For a state
 * update, whole sections (features, warnings, alerts, building, devices, capability devices,
 * scenes, dashboards) replace the cached JSON snapshots and are reparsed into the helper
 * collections. JSON Patch documents are instead applied in place, and the touched ids are passed
 * on. Every outgoing request goes through send, which adds identity fields and a joshseq sequence;
 * some responses echo it as "jsid|extra" so the reply reaches a device. Main-looper handlers drive
 * the periodic ping and suggestion requests and the delayed state-update callbacks, and shared
 * fields are guarded by synchronized(this).
 */
package app.data.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import app.R
import app.core.Network
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.Devices
import app.data.model.device.types.Audio
import app.data.model.device.types.minime.Minime
import app.data.model.device.types.minime.ScreenConfig
import app.data.model.response.JoshResponse
import app.data.model.response.PostResponseController
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.TouchscreenSensors
import app.utils.Zykronix
import app.utils.extensions.extractURLs
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.flipkart.zjsonpatch.JsonPatch
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Class which provides a model for the Josh Building
 */

class Building {

    // Building Server
    private val _selectedServer = MutableLiveData<Server>()
    /**
     * Read-only view of the selected server; only setBuildingServer writes it, through postValue,
     * so observers receive the value later on the main thread.
     */
    val selectedServer: LiveData<Server> get() = _selectedServer

    // Building Name
    val buildingName = MutableLiveData<String>()

    // Building Personality
    val personality = MutableLiveData<String>()

    //Time Zone
    val buildingTimeZone = MutableLiveData<String>()

    // Server Unique ID
    var serverID = ""
        get() = synchronized(this) { field }
        /**
         * Stays "" until setBuildingServer writes it, together with buildingID, inside one
         * synchronized block; send copies it into the "serverid" field of every outgoing message.
         */
        private set

    // Building ID
    var buildingID = -1
        get() = synchronized(this) { field }
        /**
         * Stays -1 until setBuildingServer assigns it; reads lock the same monitor as every other
         * guarded field.
         */
        private set

    // Server Photo URL
    val photoURL = MutableLiveData<String>()

    // Socket URL
    var socketURL = ""
        get() = synchronized(this) { field }
        set(value) = synchronized(this) {
            // Both getter and setter lock on this, so a write never interleaves with the blocks
            // that set serverID and buildingID.
            field = value
        }

    // Log exclusions - Minime Events
    private val noLogActions: List<String> = listOf("minimeevent")

    // Building Minime
    private var minimeValue: Minime? = null
    /**
     * minimeValue mirrors this LiveData synchronously, because postValue only delivers later;
     * initAppState reads minimeValue so it sees the newest minime even before the post lands.
     */
    private var minimeLive = MutableLiveData<Minime?>(null)
    /**
     * Always returns the same LiveData instance; the lock only orders the read against setMinime
     * and resetMinime.
     */
    val minime: MutableLiveData<Minime?>
        get() = synchronized(this) { minimeLive }

    // Touchscreen Sensors
    private var touchscreenSensors: TouchscreenSensors? = null

    // Minime Screen Config
    val screenConfig: LiveData<ScreenConfig?>
        get() = minime.map { it?.screenConfig }

    // JSON
    private var alertsJson: ObjectNode = JsonNodeFactory.instance.objectNode()
    /**
     * Last known JSON for each section. stateUpdate swaps in a whole section when one arrives, the
     * *Patch methods mutate these nodes in place with JsonPatch.applyInPlace, and resetState
     * replaces each with an empty node.
     */
    private var buildingJson: ObjectNode = JsonNodeFactory.instance.objectNode()
    private var capabilityDevicesJson: ObjectNode = JsonNodeFactory.instance.objectNode()
    private var dashboardsJson: ObjectNode = JsonNodeFactory.instance.objectNode()
    private var devicesJson: ObjectNode = JsonNodeFactory.instance.objectNode()
    private var featuresJson: ObjectNode = JsonNodeFactory.instance.objectNode()
    private var scenesJson: ObjectNode = JsonNodeFactory.instance.objectNode()
    /**
     * Warnings are a JSON array, so patch paths against it address elements by index rather than
     * by object key.
     */
    private var warningsJson: ArrayNode = JsonNodeFactory.instance.arrayNode()

    // Helper classes
    val alerts = Alerts()
    /**
     * Helper collections fed from the snapshots above, by full parse calls or by update calls that
     * carry the set of changed ids.
     */
    val rooms = Rooms()
    val scenes = Scenes()
    val devices = Devices()
    val dashboards = Dashboards()
    val features = Features()
    val warnings = Warnings()

    // Sequence
    private val joshSeq = AtomicInteger(0)
    /**
     * joshSeq numbers outgoing messages from 0 using getAndIncrement, so concurrent senders get
     * distinct values; serverListSeq is reset to 0 by startPing and read on every ping.
     */
    val serverListSeq = AtomicInteger(0)

    // HelloMessage
    val helloMessage = MutableLiveData<JoshResponse>()

    // Speech Response
    val speechResponse = MutableLiveData<JoshResponse>()

    // Local Device Setup Error Response
    val deviceErrorResponse = MutableLiveData<String>()

    // Weather data
    val weather = MutableLiveData<Weather>()

    // Unlicensed Nanos (available for setup)
    val unlicensedNanos = MutableLiveData<List<DeviceConfig.UnlicensedNano>>(listOf())

    // Pings to Verify Connection
    val pingHandler = Handler(Looper.getMainLooper())

    // AI Support Suggestions
    val aiSuggestions = MutableLiveData<List<String>>()
    /**
     * Timestamp of the last suggestions reply; it is echoed in the next getaismartsuggestion
     * request, and stopAISuggestions posts 0.
     */
    private val aiSuggestionsTimestamp = MutableLiveData<Long?>()
    /**
     * stopAISuggestions removes every callback and message on this handler, so anything else
     * posted to it would be cancelled too.
     */
    val aiSuggestionsHandler = Handler(Looper.getMainLooper())

    // Callbacks
    private val stateUpdateCallbackHandler = Handler(Looper.getMainLooper())
    /**
     * Keyed so that adding with an existing key replaces the earlier callback; all entries run
     * under the lock five seconds after each state update.
     */
    private val stateUpdateCallbacks = mutableMapOf<String, (() -> Unit)>();

    /**
     * Message type handler lambda
     */
    private val messageHandlers: Map<String, (JsonNode) -> Unit> =
        mapOf(
            "getserverinforesponse" to { message -> updateWeather(message) },
            "postresponse" to { message -> handleSpeech(message) },
            "waitmessage" to { message -> handleSpeech(message) },
            "stateupdate" to { message -> stateUpdate(message) },
            "setdeviceresponse" to { message -> handleSetDeviceResponse(message) },
            "distributedAV-musicSearch-getAvailableServices-response" to { message -> updateServices(message) },
            "distributedAV-musicSearch-getFavorites-response" to { message -> updateFavorites(message) },
            "distributedAV-musicSearch-query-response" to { message -> updateMusicSearch(message) },
            "getaismartsuggestionresponse" to { message -> updateAISuggestions(message) },
            "getjoshdevicesresponse" to { message -> updateUnlicensedNanos(message) },
            "micro-voiceOfDog-getAudioPlayers-response" to { message -> updateVoiceCastDevices(message) }
        )

    /**
     * Building Server
     */
    fun setBuildingServer(server: Server) {
        // postValue lets this run on any thread, though observers see the new values only after
        // the main thread handles the posts; the two ids, by contrast, change immediately under
        // the lock.
        _selectedServer.postValue(server)
        buildingName.postValue(server.buildingName)
        personality.postValue(server.uniquePersonality)
        buildingTimeZone.postValue(server.buildingTimeZone)
        synchronized(this) {
            serverID = server.serverId
            buildingID = server.buildingID
        }
        photoURL.postValue(server.fullPhotoUrl(ImageSize.Large))
        stopAISuggestions()
        warnings.clearDisplayedWarnings()
    }

    /**
     * Building Minime
     */
    fun setMinime(newMinime: Minime) {
        // Assigning and posting inside one lock keeps minimeValue and the posted value in the same
        // order as concurrent resetMinime calls.
        JoshLogger.i("REPOSITORY", "Building::Setting building minime")
        synchronized(this) {
            minimeValue = newMinime
            minimeLive.postValue(newMinime)
        }
    }

    /**
     * Called by stateUpdate when stateseq is 0, so a fresh full state starts without the previous
     * minime.
     */
    private fun resetMinime() {
        JoshLogger.i("REPOSITORY", "Building::Reset building minime")
        synchronized(this) {
            minimeValue = null
            minimeLive.postValue(null)
        }
    }

    /**
     * Picks the app state after a full state load. Remote hardware with remoteAssignment equal to
     * -1 goes to REMOTE_TV_SELECTION. Touchscreen hardware whose minime has no screenConfig goes
     * to TOUCHSCREEN_SETUP. Every other case, including remote hardware whose assignment is still
     * null, ends at BUILDING_READY.
     */
    private fun initAppState() {
        synchronized(this) {
            val remoteAssignmentId: Long? = devices.remoteAssignment.value;
            if(Constants.isRemoteHardware && (remoteAssignmentId != null) && (remoteAssignmentId == (-1).toLong())) {
                Josh.setAppState(AppState.REMOTE_TV_SELECTION);
            } else if(Constants.isTouchscreenHardware()) {
                if(minimeValue?.screenConfig == null) {
                    logMinimeState(minimeValue)
                    Josh.setAppState(AppState.TOUCHSCREEN_SETUP);
                } else {
                    Josh.setAppState(AppState.BUILDING_READY);
                }
            } else {
                Josh.setAppState(AppState.BUILDING_READY);
            }
        }
    }

    /**
     * Logs only on touchscreen hardware; a missing minime and a minime without screenConfig
     * produce different lines, and a complete minime logs nothing.
     */
    private fun logMinimeState(minime: Minime?) {
        if(Constants.isTouchscreenHardware()) {
            when {
                minime == null -> JoshLogger.i("REPOSITORY", "Building::Null Minime");
                minime.screenConfig == null -> JoshLogger.i("REPOSITORY", "Building::Null Screenconfig");
            }
        }
    }

    /**
     * Add Feature State Update Callback
     */
    fun addStateUpdateCallback(key: String, stateUpdateCallback: (() -> Unit)?) {
        // A null callback is ignored, so nothing is registered under that key.
        if(stateUpdateCallback != null) {
            synchronized(this) {
                stateUpdateCallbacks.put(key, stateUpdateCallback);
            }
        }
    }

    /**
     * Remove Feature State Update Callback
     */
    fun removeStateUpdateCallback(key: String) {
        synchronized(this) {
            stateUpdateCallbacks.remove(key);
        }
    }

    /**
     * Get Feature Value
     */
    fun getFeatureValue(feature: String): Any? {
        // The lock is reentrant, so buildingPatch and parseRooms can call this while already
        // holding it on the same thread.
        synchronized(this) {
            return features.getFeatureValue(feature)
        }
    }

    /**
     * Get Features LiveData
     */
    fun getFeatures(): MutableLiveData<Map<String, Any>> {
        synchronized(this) {
            return features.getFeatures()
        }
    }

    /**
     * Web Socket Message Handler
     */
    fun handleMessage(message: JsonNode) {
        // A message without "action", or with an action that has no entry in messageHandlers, is
        // dropped without logging; keys are matched exactly.
        val action = message.get("action")?.asText()
        val messageHandler = messageHandlers[action] ?: return
        messageHandler(message)
    }

    /**
     * Update Streaming Services for Josh Audio devices
     */
    private fun updateServices(message: JsonNode) {
        // Error replies are ignored. A missing targetID becomes -1 and a missing services field
        // ends the call; the remaining elements are cast to ObjectNode before going to devices.
        if (!message.has("error")) {
            val microID = message.get("targetID")?.asLong() ?: -1L
            val services = message.get("services")?.map {
                it as ObjectNode
            } ?: return
            devices.updateServices(microID, services.toList())
        }
    }

    /**
     * Update Favorites for Josh Audio devices
     */
    private fun updateFavorites(message: JsonNode) {
        // Follows the same rules as updateServices, but for the "favorites" array.
        if (!message.has("error")) {
            val microID = message.get("targetID")?.asLong() ?: -1L
            val favorites = message.get("favorites")?.map {
                it as ObjectNode
            } ?: return
            devices.updateFavorites(microID, favorites.toList())
        }
    }

    /**
     * Update music search results for Josh Audio devices
     */
    private fun updateMusicSearch(message: JsonNode) {
        // joshseq is expected as "offset|deviceID", matching the "jsid|seqExtra" form that send
        // builds. For example, "7|42" gives seqOffset 7 and looks up device 42. Any other number
        // of parts is ignored, and errors from the lookup or the Audio cast are logged.
        if (!message.has("error") && message.has("joshseq")) {
            val joshSeq = message.get("joshseq").asText()
            val seqChunks = joshSeq.split("|")
            if(seqChunks.size == 2) {
                val seqOffset = seqChunks[0].toInt()
                val deviceID = seqChunks[1].toLong()
                try {
                    val device = devices.fetchDevice(deviceID)
                    if (device != null) {
                        (device.value as Audio).updateMusicSearchResults(
                            seqOffset,
                            message
                        )
                    }
                } catch (err: Exception) {
                    JoshLogger.e("REPOSITORY", "Error handling music search: $err | message: $message")
                }
            }
        }
    }

    /**
     * Update Scenes order manually
     */
    fun updateScenesOrder(sceneIds: List<Long>) {
        // Only sends the new order and leaves local scenes alone; the local order always comes
        // from buildingJson's sceneorder, which parseScenes, scenesPatch and buildingPatch
        // reapply.
        Josh.building.send(
            mutableMapOf(
                "action" to "setsceneorder",
                "sceneorder" to sceneIds
            )
        )
    }

    /**
     * Update Current Weather set by server
     */
    private fun updateWeather(updatedWeather: JsonNode) {
        // Replies without temperature are ignored. The icon name picks a drawable, and any unknown
        // name falls back to clear day; for example, {"temperature":21,"icon":"fog"} posts
        // Weather(21, the fog drawable).
        if (updatedWeather.has("temperature")) {
            // Temperature
            val temp: Int = updatedWeather.get("temperature").asInt()

            // Update weather icon
            val iconString = updatedWeather.get("icon").asText()
            val icon: Int = when (iconString) {
                "moon" -> R.drawable.ic_other_weather_clear_night
                "cloudy" -> R.drawable.ic_other_weather_cloudy
                "fog" -> R.drawable.ic_other_weather_fog
                "rain" -> R.drawable.ic_other_weather_rain
                "snow" -> R.drawable.ic_other_weather_snow
                "sun" -> R.drawable.ic_other_weather_clear_day
                else -> R.drawable.ic_other_weather_clear_day
            }

            // Post the weather
            weather.postValue(Weather(temp, icon))
        }
    }
    /**
     * Handle Local Device Setup Error
     */
    private fun handleSetDeviceResponse(response: JsonNode) {
        // Only a non-empty error string is posted, so an empty error field leaves the previous
        // value in place.
        if (response.has("error") && !response.get("error")?.asText().isNullOrEmpty()) {
            deviceErrorResponse.postValue(response.get("error").asText())
        }
    }

    /**
     * Callback for Josh Speech
     */
    private fun handleSpeech(speech: JsonNode) {
        // Serves both postresponse and waitmessage, and needs a non-empty "write" field. Missing
        // text fields become "", a missing joshseq becomes -1, and URLs are pulled out of the
        // "say" text.
        if (speech.has("write") && !speech.get("write").asText().isNullOrEmpty()) {

            // Seq
            val seq = speech.get("joshseq")?.asText();

            // Get write text
            val writeString : String = speech.get("write")?.asText() ?: "";

            // Get "newhuman", "waitmessage" and the URLs in "say"
            val newHumanString : String = speech.get("newhuman")?.asText() ?: "";
            val waitMessageString : String = speech.get("waitmessage")?.asText() ?: "";
            val url = extractURLs(speech.get("say")?.asText() ?: "");
            // Parse joshseq
            val seqInt: Int = if (seq != null) seq.toInt() else -1;

            // Stays null when the message has no controller field; otherwise each array element
            // becomes one PostResponseController.
            val controller: List<PostResponseController>? = speech.get("controller")?.map { PostResponseController(it) };

            // Build response
            val response: JoshResponse = JoshResponse(writeString, newHumanString, waitMessageString, url, seqInt, false, controller)

            // Post the right LiveData based on the response
            if(speech.has("newhuman") && speech.get("newhuman").asText() == ".hello") {
                // A reply whose newhuman is exactly ".hello" goes to helloMessage, and every other
                // reply goes to speechResponse.
                helloMessage.postValue(response)
            } else {
                speechResponse.postValue(response);
            }

        }
    }

    /**
     * Update current AI Suggestions set by server
     */
    private fun updateAISuggestions(suggestions: JsonNode) {
        // Each suggestion is wrapped for display; for example, "dim lights" becomes Try... "dim
        // lights". A reply without a suggestions field changes neither LiveData, and a missing
        // timestamp posts null, so the next request sends "".
        var aiSuggestions: MutableList<String> = mutableListOf()
        if(suggestions.has("suggestions")) {
            suggestions.get("suggestions")?.forEach {
                aiSuggestions.add("Try... \"${it?.asText()}\"")
            };
            val timestampNode = suggestions.get("timestamp")
            aiSuggestionsTimestamp.postValue(timestampNode?.asLong())
            this@Building.aiSuggestions.postValue(aiSuggestions);
        }
    }

    /**
     * Choose AI Support Suggestion
     */
    suspend fun aiSuggestionGenerator(): LiveData<String> {
        // Runs in the caller's coroutine context, so collection stops when the caller's job is
        // cancelled. collectLatest cancels the 20-second loop whenever a new list arrives. An
        // empty list stops rotation and keeps the last shown value, and the initial value is "".
        val data = MutableLiveData("")
        CoroutineScope(coroutineContext).launch {
            Josh.building.aiSuggestions.asFlow().collectLatest {
                if(it.isNotEmpty()) {
                    while (isActive) {
                        data.postValue(it[Random.nextInt(0, it.size)])
                        delay(20000)
                    }
                }
            }
        }
        return data
    }

    /**
     * Update Unlicensed Josh Nanos
     */
    private fun updateUnlicensedNanos(devices: JsonNode) {
        // Keeps only devices whose model matches the literal below and that have both a macAddress
        // and a color; other entries are skipped.
        val unlicensedNanos: MutableList<DeviceConfig.UnlicensedNano> = mutableListOf()
        devices.get("devices")?.forEach {
            val model = it.get("model")?.asText()
            if(model == "Josh Nano") {
                val macAddress = it.get("macAddress")?.asText() ?: return@forEach
                val color = it.get("color")?.asText() ?: return@forEach
                unlicensedNanos.add(
                    DeviceConfig.UnlicensedNano(
                        macAddress,
                        color
                    )
                )
            }
        }
        // The list is always posted, so a reply without devices, or with none that match, clears
        // the earlier list.
        unlicensedNanos.let { this@Building.unlicensedNanos.postValue(it) }
    }

    /**
     * Update Voice Cast Devices
     */
    private fun updateVoiceCastDevices(response: JsonNode) {
        // getVoiceCastOptions sends the device id as seqExtra, so a reply such as "12|305" is
        // routed to device 305. A missing devices field ends the call, and lookup or Minime cast
        // errors are logged.
        if (!response.has("error") && response.has("joshseq")) {
            val joshSeq = response.get("joshseq").asText()
            val seqChunks = joshSeq.split("|")
            if(seqChunks.size != 2) return
            val deviceID = seqChunks[1].toLong();
            try {
                val devices = response.get("devices") ?: return;
                val device = this.devices.fetchDevice(deviceID)
                if (device != null) {
                    (device.value as Minime).parseVoiceCastDevices(devices)
                }
            } catch (err: Exception) {
                JoshLogger.e("REPOSITORY", "Error handling VoiceCast devices query: $err | response: $response")
            }
        }
    }

    /**
     * Get Weather set by server
     */
    private fun getWeather() {
        // The reply comes back as getserverinforesponse and is handled by updateWeather.
        send(mutableMapOf("action" to "getserverinfo"))
    }

    /**
     * Handle State Update response
     */
    private fun stateUpdate(update: JsonNode) {
        // Check for reset
        val stateSeq: Long? = update.get("stateseq")?.asLong();
        // stateseq 0 marks a full state load: the minime is cleared first, and the follow-up
        // requests near the end of this method run only in that case.
        JoshLogger.i("REPOSITORY", "Sequence: $stateSeq");
        if (stateSeq != null && stateSeq == 0L) {
            resetMinime()
        }

        // Update features
        val featuresJson: ObjectNode? = update.get("features") as? ObjectNode
        // Features are parsed before the building section because parseRooms reads the "areas"
        // feature; the building section in the same update therefore sees the new flag.
        if (featuresJson is ObjectNode) {
            this.featuresJson = featuresJson
            parseFeatures()
        }

        // Update warnings
        val warningsJson: ArrayNode? = update.get("warnings") as? ArrayNode
        // A warnings array replaces the whole snapshot and is reparsed.
        if (warningsJson is ArrayNode) {
            this.warningsJson = warningsJson
            parseWarnings()
        }

        // Update alerts
        val alertsJson: ObjectNode? = update.get("alerts") as? ObjectNode
        // An alerts object replaces the whole snapshot and is reparsed.
        if (alertsJson is ObjectNode) {
            this.alertsJson = alertsJson
            parseAlerts()
        }

        // Update building
        val buildingJson: ObjectNode? = update.get("building") as? ObjectNode
        // The building section holds rooms, floorlist and sceneorder; rooms are reparsed here, and
        // later scene parsing reads sceneorder from this snapshot.
        if (buildingJson is ObjectNode) {
            this.buildingJson = buildingJson
            parseRooms()
        }

        // Update devices
        var devicesJson: ObjectNode? = null
        var capabilityDevicesJson: ObjectNode? = null
        // When both device sections arrive together, devices are parsed once with the pair. When
        // only one arrives, it is paired with the other's earlier snapshot, and parseDevices runs
        // once per section present.
        if (update.has("devices") && update.has("capabilityDevices")) {
            devicesJson = update.get("devices") as ObjectNode
            capabilityDevicesJson = update.get("capabilityDevices") as ObjectNode
            this.devicesJson = devicesJson
            this.capabilityDevicesJson = capabilityDevicesJson
            parseDevices()
        } else {
            val updateDevicesJson: ObjectNode? = update.get("devices") as? ObjectNode
            if (updateDevicesJson is ObjectNode) {
                devicesJson = updateDevicesJson
                this.devicesJson = devicesJson
                parseDevices()
            }
            val updateCapabilityDevicesJson: ObjectNode? = update.get("capabilityDevices") as? ObjectNode
            if (updateCapabilityDevicesJson is ObjectNode) {
                capabilityDevicesJson = updateCapabilityDevicesJson
                this.capabilityDevicesJson = capabilityDevicesJson
                parseDevices()
            }
        }

        // Update scenes
        if(update.get("scenes") is ObjectNode) {
            val scenes = update.get("scenes") as ObjectNode
            this.scenesJson = scenes
            parseScenes();
        }

        // Update Dashboards
        val dashboardsJson: ObjectNode? = update.get("dashboards") as? ObjectNode
        // Dashboards are parsed after devices and scenes within the same update.
        if (dashboardsJson is ObjectNode) {
            this.dashboardsJson = dashboardsJson
            parseDashboards()
        }

        // Update capabilityDevicePatch
        if(update.get("capabilityDevicePatch") != null) {
            // A whole-entry replacement for one capability device, applied after all full
            // sections.
            capabilityDevicePatch(update)
        }

        // Patch Helper
        update.get("capabilityDevicesPatch")?.let { devicesPatch ->
            capabilityDevicesPatch(devicesPatch)
        }

        update.get("capabilityDevicesDeleted")?.let { devicesPatch ->
            capabilityDevicesDeleted(devicesPatch)
        }

        // Update alertspatch
        update.get("alertspatch")?.let { alertsPatch ->
            alertsPatch(alertsPatch)
        }

        // Update devicespatch
        update.get("devicespatch")?.let { devicesPatch ->
            devicesPatch(devicesPatch)
        }

        // Update dashboardspatch
        update.get("dashboardspatch")?.let { dashboardsPatch ->
            dashboardsPatch(dashboardsPatch)
        }

        // Update scenespatch
        update.get("scenespatch")?.let { scenesPatch ->
            scenesPatch(scenesPatch)
        }

        // Update buildingpatch
        update.get("buildingpatch")?.let { buildingPatch ->
            buildingPatch(buildingPatch)
        }

        // Update featurespatch
        update.get("featurespatch")?.let { featuresPatch ->
            featuresPatch(featuresPatch)
        }

        // Update warningspatch
        update.get("warningspatch")?.let { warningsPatch ->
            warningsPatch(warningsPatch)
        }

        // Run state updates
        if (stateSeq != null && stateSeq == 0L) {
            // Runs only after every section and patch has been applied. It requests weather,
            // aborts session reconnect and starts suggestions, and initAppState comes last so it
            // reads the minime and remote assignment left by this update.
            getWeather()
            // Abort session reconnect
            Josh.abortSessionReconnect()
            // Start AI Support Suggestions
            startAISuggestions()
            // Set app state based on new building data
            initAppState()
        }

        // Run callbacks for others which are listening to state changes
        stateUpdateCallbackHandler.postDelayed({
            // Each state update schedules its own run, so three updates within five seconds run
            // every callback three times. The callbacks run on the main thread while the lock is
            // held.
            synchronized(this) {
                for ((_, value) in stateUpdateCallbacks) {
                    value()
                }
            }
        }, 5000)
    }

    /**
     * Update Building Data according to Josh Server
     */
    private fun buildingPatch(buildingPatch: JsonNode) {
        // When the "areas" feature is true, only rooms named in patch paths are refreshed; for
        // example, "/rooms/12/name" splits to ["", "rooms", "12", "name"] and adds room 12, while
        // a "/sceneorder/..." path reapplies the scene order. Otherwise all rooms are reparsed.
        // Any exception is logged and the rest of stateUpdate continues.
        try {
            JsonPatch.applyInPlace(buildingPatch, buildingJson)
            if (getFeatureValue("areas") == true) {
                val roomsUpdate = mutableSetOf<Long>()
                for (entry in buildingPatch) {
                    val path = entry.get("path").asText()
                    val pathComps = path.split("/")
                    if (pathComps.size > 1) {
                        if (pathComps[1] == "rooms" && pathComps.size > 2) {
                            val id = pathComps[2].toLong()
                            roomsUpdate.add(id)
                        } else if(pathComps[1] == "sceneorder") {
                            scenes.updateOrder(getScenesOrder())
                        }
                    }
                }
                // Passes the patched rooms node with only the ids collected above.
                rooms.roomsUpdate(buildingJson.get("rooms"), roomsUpdate)
            } else {
                parseRooms()
            }
            // Every path that can change what dashboards show ends with this refresh, using the
            // current dashboards snapshot and an empty id set.
            dashboards.dashboardsUpdate(dashboardsJson, mutableSetOf())
        } catch (e: Exception) {
            JoshLogger.e("REPOSITORY", "buildingPatch exception: $e")
        }
    }

    /**
     * Update Capability Device Patch according to Josh Server
     */
    private fun capabilityDevicePatch(capabilityDevicePatch: JsonNode) {
        // Replaces the entire entry for deviceID, but only when that id is already known; the id
        // is still passed to capabilityDevicesUpdate either way.
        val deviceID: String = capabilityDevicePatch.get("deviceID").asText() ?: return
        if(this.capabilityDevicesJson.has(deviceID)) {
            capabilityDevicesJson.replace(deviceID, capabilityDevicePatch.get("capabilityDevicePatch"));
        }
        this.devices.capabilityDevicesUpdate(this.capabilityDevicesJson, setOf(deviceID.toLong()));
        this.dashboards.dashboardsUpdate(this.dashboardsJson, mutableSetOf())
    }

    /**
     * Update Capability Devices Patch according to Josh Server
     */
    private fun capabilityDevicesPatch(capabilityDevicesPatch: JsonNode) {
        // Each entry looks like {"deviceID":"7","patch":{...}}. ObjectNode.replace stores the new
        // value even when the key is absent, so unlike capabilityDevicePatch this adds unknown
        // devices; here the collected set would be {7}.
        val devicesUpdate = mutableSetOf<Long>()
        for (entry in capabilityDevicesPatch) {
            val deviceID: String = entry.get("deviceID").asText() ?: continue
            devicesUpdate.add(deviceID.toLong())
            capabilityDevicesJson.replace(deviceID, entry.get("patch"));
        }
        devices.capabilityDevicesUpdate(capabilityDevicesJson, devicesUpdate)
        dashboards.dashboardsUpdate(dashboardsJson, mutableSetOf())
    }

    /**
     * Deleted capability devices are currently ignored
     */
    private fun capabilityDevicesDeleted(capabilityDevicesDeleted: JsonNode) {
    }
    /**
     * Returns the first path segment, which is the top-level id; "/15/state" gives "15", and a
     * path with no "/" gives null so callers skip that entry.
     */
    private fun getPatchTarget(patch: JsonNode): String? {
        val path = patch.get("path").asText()
        val pathComps = path.split("/")
        if (pathComps.size > 1) {
            return pathComps[1]
        } else {
            return null
        }
    }

    /**
     * Update Alerts according to Josh Server
     */
    private fun alertsPatch(alertsPatch: JsonNode) {
        // The patch is applied first and the ids are gathered afterwards; for example, ops on
        // "/3/status" and "/3/time" give the set {3}. Failures, including a non-numeric key, are
        // logged.
        try {
            JsonPatch.applyInPlace(alertsPatch, alertsJson)
            val alertsUpdate = mutableSetOf<Long>()
            for (entry in alertsPatch) {
                val target = getPatchTarget(entry) ?: continue
                alertsUpdate.add(target.toLong())
            }
            alerts.alertsUpdate(alertsJson, alertsUpdate)
        } catch (e: Exception) {
            JoshLogger.e("REPOSITORY", "alertsPatch exception: $e")
        }
    }

    /**
     * Update Dashboards according to Josh Server
     */
    private fun dashboardsPatch(dashboardsPatch: JsonNode) {
        // Same steps as alertsPatch, applied to the dashboards snapshot.
        try {
            JsonPatch.applyInPlace(dashboardsPatch, dashboardsJson)
            val dashboardsUpdate = mutableSetOf<Long>()
            for (entry in dashboardsPatch) {
                val target = getPatchTarget(entry) ?: continue
                dashboardsUpdate.add(target.toLong())
            }
            dashboards.dashboardsUpdate(dashboardsJson, dashboardsUpdate)
        } catch (e: Exception) {
            JoshLogger.e("REPOSITORY", "dashboardsPatch exception: $e")
        }
    }

    /**
     * Update Devices according to Josh Server
     */
    private fun devicesPatch(devicesPatch: JsonNode) {
        // Changed device ids go to devices, followed by a dashboards refresh.
        try {
            JsonPatch.applyInPlace(devicesPatch, devicesJson)
            val devicesUpdate = mutableSetOf<Long>()
            for (entry in devicesPatch) {
                val target = getPatchTarget(entry) ?: continue
                devicesUpdate.add(target.toLong())
            }
            devices.devicesUpdate(devicesJson, devicesUpdate)
            dashboards.dashboardsUpdate(dashboardsJson, mutableSetOf())
        } catch (e: Exception) {
            JoshLogger.e("REPOSITORY", "devicesPatch exception: $e")
        }
    }

    /**
     * Update Scenes according to Josh Server
     */
    private fun scenesPatch(scenesPatch: JsonNode) {
        // Changed scene ids go to scenes; the order is read again later from buildingJson, not
        // from the patch.
        try {
            JsonPatch.applyInPlace(scenesPatch, scenesJson)
            val scenesUpdate = mutableSetOf<Long>()
            for (entry in scenesPatch) {
                val target = getPatchTarget(entry) ?: continue
                scenesUpdate.add(target.toLong())
            }

            scenes.scenesUpdate(scenesJson, scenesUpdate)
            // A fresh main-looper Handler is created on each call, so stopPing and
            // stopAISuggestions do not cancel this post.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                // Reapply the scene order shortly after the update
                scenes.updateOrder(getScenesOrder())
            }, 25)

            // Refreshes dashboards after the scene change.
            dashboards.dashboardsUpdate(dashboardsJson, mutableSetOf())
        } catch (e: Exception) {
            JoshLogger.e("REPOSITORY", "scenesPatch exception: $e")
        }
    }

    /**
     * Update Features according to Josh Server
     */
    private fun featuresPatch(featuresPatch: JsonNode) {
        // The whole features section is reparsed. Because this runs after buildingPatch within
        // stateUpdate, a buildingpatch in the same message still sees the earlier "areas" value.
        try {
            JsonPatch.applyInPlace(featuresPatch, featuresJson)
            parseFeatures()
        } catch (e: Exception) {
            JoshLogger.e("REPOSITORY", "featuresPatch exception: $e")
        }
    }

    /**
     * Update Warnings according to Josh Server
     */
    private fun warningsPatch(warningsPatch: JsonNode) {
        // The whole warnings array is reparsed after patching.
        try {
            JsonPatch.applyInPlace(warningsPatch, warningsJson)
            parseWarnings()
        } catch (e: Exception) {
            JoshLogger.e("REPOSITORY", "warningsPatch exception: $e")
        }
    }

    /**
     * Parse Alerts - overwrite existing data
     */
    private fun parseAlerts() {
        this.alerts.parse(this.alertsJson)
    }

    /**
     * Parse Features - overwrite existing data
     */
    private fun parseFeatures() {
        this.features.parse(this.featuresJson)
    }

    /**
     * Parse Warnings - overwrite existing data
     */
    private fun parseWarnings() {
        this.warnings.parse(this.warningsJson)
    }

    /**
     * Parse Devices
     */
    private fun parseDevices() {
        // Always passes both device snapshots, so a parse triggered by one section still uses the
        // latest copy of the other.
        this.devices.parse(this.devicesJson, this.capabilityDevicesJson)
    }

    /**
     * Parse Dashboards
     */
    private fun parseDashboards() {
        // An empty dashboards section is not parsed, so the helper keeps whatever it held before.
        if (!this.dashboardsJson.isEmpty) {
            this.dashboards.parse(this.dashboardsJson)
        }
    }

    /**
     * Parse Rooms - overwrite existing data
     */
    private fun parseRooms() {
        // Without a "rooms" key nothing is parsed. floorlist is optional, and floors that
        // Floor.parse returns as null are dropped.
        if (this.buildingJson.has("rooms")) {
            val floorList = (buildingJson.get("floorlist") as? ArrayNode)?.
                mapNotNull { Rooms.Floor.parse(it) } ?: listOf()
            this.rooms.parse(
                getFeatureValue("areas") == true,
                this.buildingJson.get("rooms"),
                floorList
            )
        }
    }

    /**
     * Get Scenes order
     */
    private fun getScenesOrder(): List<Long> {
        // Reads sceneorder from the building snapshot and turns each element into a Long.
        val order: ArrayNode = this.buildingJson.get("sceneorder") as ArrayNode
        return order.map {
            it.asLong()
        }
    }

    /**
     * Parse Scenes - overwrite existing data
     */
    private fun parseScenes() {
        // An empty scenes section is skipped; otherwise the scenes are parsed and then ordered by
        // the building snapshot's sceneorder.
        if (!this.scenesJson.isEmpty) {
            this.scenes.parse(this.scenesJson)
            this.scenes.updateOrder(getScenesOrder())
        }
    }

    /**
     * Clears every cached snapshot and helper before asking the server for its greeting, so later
     * updates start from empty data.
     */
    fun open() {
        // Reset default state
        resetState()

        // Send .hello
        send(mutableMapOf("action" to "post", "human" to ".hello", "meta" to 1))
    }

    fun close() {
        // Sends a single clientdisconnect message through send.
        send(mutableMapOf("action" to "clientdisconnect"))
    }

    /**
     * Stops any running loop first so only one exists. It sends a ping at once and then every 30
     * seconds, reading serverListSeq fresh each time.
     */
    fun startPing() {
        stopPing()
        serverListSeq.set(0)
        pingHandler.post(object : Runnable {
            override fun run() {
                send(
                    mutableMapOf(
                        "action" to "ping",
                        "meta" to 1,
                        "serverlistseq" to serverListSeq.get()
                    )
                )
                pingHandler.postDelayed(this, 30000)
            }
        })
    }

    fun stopPing() {
        // Passing null removes every pending callback and message on pingHandler.
        pingHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Suggestions are cleared even on remote hardware, because stopAISuggestions runs before that
     * check. A request goes out at once and then every 300000 ms (five minutes), with timestamp ""
     * until a reply has set one.
     */
    fun startAISuggestions() {
        stopAISuggestions()
        if(Constants.isRemoteHardware) return;
        aiSuggestionsHandler.post(object : Runnable {
            override fun run() {
                val data: MutableMap<String, Any> = mutableMapOf(
                    "action" to "getaismartsuggestion",
                    "timestamp" to ""
                )
                aiSuggestionsTimestamp.value?.let { data["timestamp"] = it.toString() }
                send(data)
                aiSuggestionsHandler.postDelayed(this, 300000)
            }
        })
    }

    fun stopAISuggestions() {
        // Clears displayed suggestions, sets the stored timestamp to 0 and cancels the repeating
        // request.
        aiSuggestions.postValue(listOf())
        aiSuggestionsTimestamp.postValue(0)
        aiSuggestionsHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Fields in messageMap overwrite the defaults; for example, setRemote's "devtype" replaces
     * "android". joshseq is set last, so callers cannot override it. With the counter at 5 and
     * seqExtra "42", joshseq is "5|42" and 5 is returned, while -1 is returned if Network.send
     * fails.
     */
    fun send(messageMap: MutableMap<String, Any>, seqExtra: String = ""): Int {
        val jsIDSeq: Int = this.joshSeq.getAndIncrement();
        val jsId: String = jsIDSeq.toString();
        val joshSeq: String = if (seqExtra.isNotEmpty()) "$jsId|$seqExtra" else jsId

        // Prepare message
        val message: MutableMap<String, Any> = mutableMapOf(
            "serverid" to serverID,
            "jsid" to Constants.jsid,
            "userid" to Josh.user.getID(),
            "model" to Constants.getModel(),
            "manufacturer" to Constants.getManufacturer(),
            "media" to "app",
            "devtype" to "android",
            "dev" to "ih",
            "appver" to Constants.version
        )

        // Check log exclusions
        val shouldLog: Boolean = !noLogActions.contains(messageMap["action"]);

        // Merge and add joshSeq
        message.putAll(messageMap);
        // The counter has already advanced at this point, so a failed send still uses up its
        // number.
        message["joshseq"] = joshSeq;

        // Get Message
        val messageString : String = ObjectMapper().writeValueAsString(message);

        // Send string
        if(!Network.send(messageString, shouldLog)) {
            return -1
        }

        // Return the seq of message sent
        return jsIDSeq
    }

    /**
     * Assign Remote Device
     */
    fun setRemote(roomID: Long?, deviceID: Long?) {
        // devtype is "AVA" on remote hardware and "Android" elsewhere, and it overrides send's
        // default. A non-null deviceID is sent as endpointid and also posted to remoteAssignment.
        val payload: MutableMap<String, Any> = mutableMapOf(
            "action" to "setremote",
            "request" to "create",
            "devtype" to if (Constants.isRemoteHardware) "AVA" else "Android",
            "mode" to "remote"
        )

        // Add roomID
        if (roomID != null) {
            payload["roomid"] = roomID
        }

        // Add deviceID
        if (deviceID != null) {
            payload["endpointid"] = deviceID
            // initAppState reads remoteAssignment, so this post changes the path a later full
            // state load takes.
            this.devices.remoteAssignment.postValue(deviceID)
        }

        // Send request
        send(payload)

        // Allow app to start
        Josh.setAppState(AppState.BUILDING_READY);
    }

    /**
     * Assign Touchscreen Device
     */
    fun setTouchscreen(roomID: Long?) {
        // Sends room, serial number, MAC address and, when a sensor manager has been set, its
        // properties.
        val payload: MutableMap<String, Any> = mutableMapOf(
            "action" to "settouchscreen",
            "request" to "create",
        )

        // Add roomID
        if (roomID != null) {
            payload["roomid"] = roomID
        }

        // Add device info
        val zykronix = Zykronix();
        payload["serialnumber"] = zykronix.getSerialNumber();
        payload["macaddress"] = zykronix.getMACAddress();

        // Add sensors
        getSensorManager()?.let { payload["sensors"] = it.getProperties() }

        // Send request
        send(payload)
    }


    /**
     * Josh text chat
     */
    fun heyJosh(say: String, gpt: Boolean): Int {
        // Empty text sends nothing and returns 0; otherwise the result is send's sequence number
        // or -1. With gpt, the request carries record=false and nospeak=true.
        if (say.isNotEmpty()) {
            val payload = mutableMapOf<String, Any>(
                "action" to "post", "human" to say
            );
            if (gpt) {
                payload["record"] = false
                payload["nospeak"] = true
            }
            return send(payload)
        }
        return 0
    }

    fun getSensorManager(): TouchscreenSensors? {
        // Read and written under the same lock as the other shared fields; setTouchscreen uses it
        // to add sensor properties.
        synchronized(this) {
            return this.touchscreenSensors;
        }
    }

    fun setSensorManager(sensorManager: TouchscreenSensors?) {
        synchronized(this) {
            this.touchscreenSensors = sensorManager;
        }
    }

    fun allowNanoSetup(): Boolean {
        // Delegates the count to devices, passing true, and allows setup when the count is at
        // least 1.
        return (this.devices.fetchJoshCoreCount(true) > 0);
    }

    fun getNewCoreHAConfig(): String {
        return this.devices.getNewCoreHAConfig();
    }

    /**
     * The reply arrives as getjoshdevicesresponse and is handled by updateUnlicensedNanos.
     */
    fun getUnlicensedNanos_2() {
        send(mutableMapOf("action" to "getjoshdevices", "filter" to "unlicensed"))
    }

    fun addUnlicensedNano(macAddress: String) {
        // Sends joinserver with the MAC address of an unlicensed device.
        send(mutableMapOf("action" to "joinserver", "macaddress" to macAddress))
    }

    /**
     * Get Voice Cast Devices
     */
    fun getVoiceCastOptions(device: Device) {
        // The device id goes in as seqExtra so that updateVoiceCastDevices can route the reply
        // back to this device.
        send(
            mutableMapOf("action" to "micro-voiceOfDog-getAudioPlayers", "microID" to device.id),
            device.id.toString()
        )
    }

    /**
     * Reset state, done before new hello request
     */
    private fun resetState() {
        // Rooms
        this.rooms.clearRooms()
        // Each helper is cleared and its snapshot replaced with an empty node, so patches arriving
        // before a full section apply to empty documents. The minime is not reset here.
        this.buildingJson = JsonNodeFactory.instance.objectNode()

        // Features
        this.features.clearFeatures()
        this.featuresJson = JsonNodeFactory.instance.objectNode()

        // Warnings
        Josh.building.warnings.clearWarnings()
        Josh.building.warningsJson = JsonNodeFactory.instance.arrayNode()

        // Scenes
        this.scenes.clearScenes()
        this.scenesJson = JsonNodeFactory.instance.objectNode()

        // Devices
        this.devices.clearDevices()
        this.devicesJson = JsonNodeFactory.instance.objectNode()
        this.capabilityDevicesJson = JsonNodeFactory.instance.objectNode()

        // Dashboards
        this.dashboards.clearDashboards()
        this.dashboardsJson = JsonNodeFactory.instance.objectNode()

        // Alerts
        this.alerts.clearAlerts()
        this.alertsJson = JsonNodeFactory.instance.objectNode()
    }
}
