/*
 * Models an audio player device whose state comes from a JSON snapshot and whose commands are sent
 * as action maps through Josh.building, each carrying this device's id as targetID. parse fills
 * every field from the snapshot, and the parsing flag it sets stops the volume setter from sending
 * parsed values back out as a change. Replies to service, favorite and search requests go through
 * updateServices, updateFavorites and updateMusicSearchResults. These turn JSON into Service,
 * Favorite and Container lists and post them to LiveData, so observers get them on the main
 * thread. searchMusic and updateMusicSearchResults share the set of pending search sequence
 * numbers and are synchronized on the instance.
 */
package app.data.model.device.types

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.Josh
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.data.model.device.setDeviceListFieldValue
import app.utils.JoshLogger
import app.utils.extensions.capitalizeWords
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

/*
    Audio player device: playback, grouping, volume, favorites and music search state.
*/
class Audio: AV(){
    override val type = DeviceType.Audio
    override var authorized = false
    override var id = -1L
    override var name = ""
    override var aliases = listOf<String>()
    override var online = false
    override var on = false
    override var parentId = -1L
    override var roomId = -1L
    override var stateIcon = -1
    override var manufacturerId = ""
    override var visible = false
    override var showTile = false
    override var background = type.background
    override var rootType = ""
    override var displayText = ""
    override var mute = false
    var isPlaying = false
    private var isPaused = false
    /**
     * A getter, so each access builds new NavigationData from the current id and online state; an
     * offline device navigates to the offline controller instead.
     */
    override val controller get() = NavigationData(
        if(online) R.id.musicController else R.id.offlineController,
        Bundle().apply { putLong("deviceID", id) })
    private var groupSize = -1
    var albumArt = ""
    /**
     * Sequence numbers of searches that are sent and not yet answered. The set is replaced whole,
     * never changed in place, and kept sorted so a position in it also ranks age.
     */
    private var musicSearchSeqs: Set<Int> = emptySet()
    val musicSearchResponse = MutableLiveData<List<Container>>()
    var currentArtist = ""
    var currentTrack = ""
    /**
     * Sends a change only when the value differs and no parse is running. For example, going from
     * 25 to 30 sends "volume" 30, setting 30 again sends nothing, and parse setting 40 only stores
     * it.
     */
    override var volume: Int = 0
        set(value) {
            val hasChanged = field != value
            field = value
            if(!parsing && hasChanged) {
                JoshLogger.i("UI","Audio::volume for ID $id with value $value")
                setDeviceListFieldValue(listOf(id), "volume", value)
            }
        }
    override var volumeMode = VolumeMode.NONE
    var trackDuration = -1L
    var seek = -1L
    var startTime = -1L
    var favorites = MutableLiveData(listOf<Favorite>())
    var services = MutableLiveData(listOf<Service>())
    var canUseNext = false
    var canUsePrevious = false
    var activeSearchService: Service? = null
    var activeSearchType: ServiceType? = null
    var activeSearchText: String? = null

    /**
     * Every field falls back to its default when its key is missing, so a partial snapshot resets
     * values rather than keeping older ones. The finally block clears parsing even if parse
     * throws.
     */
    override fun parse(deviceJson: JsonNode) {
        parsing = true
        try {
            deviceJson.get("deviceInfo").apply {
                authorized = get("authorized")?.asBoolean() ?: false
                id = get("deviceID")?.asLong() ?: -1
                name = get("name")?.asText() ?: ""
                // Only names that differ from the main name become aliases.
                aliases = get("names")?.filter { it.asText() != name }?.map { it.asText() } ?: listOf()
                online = get("online")?.asBoolean() ?: false
                roomId = get("roomID")?.asLong() ?: -1
                manufacturerId = get("manufacturerDeviceID")?.asText() ?: ""
                visible = get("visible")?.asBoolean() ?: false
                showTile = visible
            }
            val playbackControl = deviceJson.get("playbackControl") as? ObjectNode
            // A missing or unknown playState clears both flags, the same as stopped.
            when (playbackControl?.get("playState")?.asText()) {
                "playing" -> {
                    isPlaying = true
                    isPaused= false
                }
                "paused" -> {
                    isPlaying = false
                    isPaused = true
                }
                else -> {
                    isPlaying = false
                    isPaused = false
                }
            }
            val seekPositionInfo = playbackControl?.get("seekPositionInfo") as? ObjectNode
            startTime = seekPositionInfo?.get("time")?.asLong() ?: -1
            seek = seekPositionInfo?.get("seek")?.asLong() ?: -1

            val mediaGrouping = deviceJson.get("mediaGrouping") as? ObjectNode
            groupSize = mediaGrouping?.get("groupSize")?.asInt() ?: -1

            val muteControl = deviceJson.get("muteControl") as? ObjectNode
            mute = muteControl?.get("mute")?.asBoolean() ?: false

            val routeDst = deviceJson.get("routeDst") as? ObjectNode
            // A missing or non-array entry gives an empty list.
            dstGroupableDsts = (routeDst?.get("dstGroupableDsts") as? ArrayNode)?.map { it.asLong() } ?: listOf()
            dstGroupedDsts = (routeDst?.get("dstGroupedDsts") as? ArrayNode)?.map { it.asLong() } ?: listOf()
            dstImplicitGroupedDsts = (routeDst?.get("dstImplicitGroupedDsts") as? ArrayNode)?.map { it.asLong() } ?: listOf()

            val volumeControl = deviceJson.get("volumeControl") as? ObjectNode
            // Goes through the volume setter, but parsing is true here, so nothing is sent.
            volume = volumeControl?.get("volume")?.asInt() ?: 0
            // valueOf needs the exact constant name; any other text throws
            // IllegalArgumentException out of parse.
            volumeMode = volumeControl?.get("volumeMode")?.asText()?.let { VolumeMode.valueOf(it) } ?: VolumeMode.NONE

            val transportControl = deviceJson.get("transportControl") as? ObjectNode
            canUseNext = transportControl?.get("canUseNext")?.asBoolean() ?: false
            canUsePrevious = transportControl?.get("canUsePrevious")?.asBoolean() ?: false

            val currentTrackMetadata = deviceJson.get("metaData")?.get("currentTrackMetadata")
            trackDuration = currentTrackMetadata?.get("trackDuration")?.asLong() ?: -1
            albumArt = currentTrackMetadata?.get("albumArt")?.asText()?: ""
            currentArtist = currentTrackMetadata?.get("performer")?.asText() ?: ""
            currentTrack = currentTrackMetadata?.get("track")?.asText() ?: ""

            rootType = deviceJson.get("roottype")?.asText() ?: ""
            // on follows isPlaying only, so a paused device and a stopped one both show "PAUSED".
            on = isPlaying
            displayText = if(on) "PLAYING" else "PAUSED"
        } finally {
            parsing = false
        }
    }

    /**
     * Local state is not changed here; isPlaying and on change only when a later snapshot is
     * parsed.
     */
    fun play() {
        JoshLogger.i("UI", "Audio::play for ID $id")
        Josh.building.send(mutableMapOf(
            "action" to "distributedAV-remoteControl-sendPlaybackCommand",
            "command" to "playing",
            "targetID" to id))
    }

    fun pause() {
        JoshLogger.i("UI", "Audio::pause for ID $id")
        Josh.building.send(mutableMapOf(
            "action" to "distributedAV-remoteControl-sendPlaybackCommand",
            "command" to "paused",
            "targetID" to id))
    }

    /**
     * Sent without checking canUseNext or canUsePrevious; callers decide whether the control is
     * enabled.
     */
    fun next() {
        JoshLogger.i("UI", "Audio::next for ID $id")
        Josh.building.send(mutableMapOf(
            "action" to "distributedAV-remoteControl-sendTransportCommand",
            "command" to "next",
            "targetID" to id))
    }

    fun previous() {
        JoshLogger.i("UI", "Audio::previous for ID $id")
        Josh.building.send(mutableMapOf(
            "action" to "distributedAV-remoteControl-sendTransportCommand",
            "command" to "previous",
            "targetID" to id))
    }

    /**
     * Sends the raw node as given, such as the container kept in a Container or Favorite.
     */
    fun playContainer(container: ObjectNode) {
        Josh.building.send(mutableMapOf(
            "action" to "distributedAV-musicSearch-playImmediately",
            "targetID" to id,
            "container" to container))
    }

    /**
     * Only sends the request; nothing here handles the reply.
     */
    fun fetchServices() {
        Josh.building.send(mutableMapOf(
            "action" to "distributedAV-musicSearch-getAvailableServices",
            "targetID" to id))
    }

    fun fetchFavorites() {
        Josh.building.send(mutableMapOf(
            "action" to "distributedAV-musicSearch-getFavorites",
            "targetID" to id))
    }

    // Synchronized with updateMusicSearchResults, so a reply is handled only after its sequence
    // number is kept as pending.
    @Synchronized
    fun searchMusic(query: String, service: String, types: Array<String>) {
        // The number returned by send is the sequence number a later reply is matched against in
        // updateMusicSearchResults.
        val temp = musicSearchSeqs.toMutableList()
        temp.add(Josh.building.send(mutableMapOf(
            "action" to "distributedAV-musicSearch-query",
            "query" to query,
            "service" to service,
            "types" to types,
            "targetID" to id),
            id.toString()))
        musicSearchSeqs = temp.toSortedSet()
    }

    @Synchronized
    fun updateMusicSearchResults(seq: Int, message: JsonNode) {
        // Drop this sequence number and all older pending ones
        val temp = musicSearchSeqs.toMutableList()
        // If seq is not pending, indexOf gives -1 and the pending set stays as it is. Such a
        // response is older than one already handled, so its containers are not posted.
        val posLast = temp.indexOf(seq);
        if(posLast < 0) return
        if(posLast > -1) {
            // Example: with {3, 5, 8} pending, a reply for 5 gives posLast 1 and clears indices 0
            // to 1, leaving {8}. A late reply for 3 then returns early.
            temp.subList(0, posLast + 1).clear();
            musicSearchSeqs = temp.toSortedSet()
        }
        // Nothing is posted when "containers" is missing. Each element is cast to ObjectNode, so a
        // non-object element throws ClassCastException.
        message.get("containers")?.map { it as ObjectNode }?.let { containers ->
            val containerList = mutableListOf<Container>()
            for(container in containers) {
                // A container without metadata, or whose metadata lacks id, name or artURL, is
                // skipped.
                if(container.has("metadata")) {
                    container.get("metadata").apply {
                        if(has("id") && has("name") && has("artURL")) {
                            var subtitle = ""
                            if(container.get("type").asText() == ServiceType.Track.queryName) {
                                (container.get("tracks") as? ArrayNode)?.let {
                                    // Each pass overwrites subtitle, so the performer of the last
                                    // track wins, run through capitalizeWords; a missing performer
                                    // leaves an empty string.
                                    for(track in it) {
                                        subtitle = track.get("performer")?.asText()?.capitalizeWords() ?: ""
                                    }
                                }
                            }
                            containerList.add(Container(
                                get("id").asText(),
                                get("name").asText(),
                                get("artURL").asText(),
                                subtitle,
                                container))
                        }
                    }
                }
            }
            // An empty list is still posted when containers exist but none qualify, which clears
            // earlier results.
            musicSearchResponse.postValue(containerList)
        }
    }

    fun updateServices(servicesJson: List<ObjectNode>) {
        val servicesList = mutableListOf<Service>()
        for(service in servicesJson) {
            // Entries without both "service" and "types" are dropped. Type names not listed in
            // ServiceType map to Genre.
            if(service.has("service") && service.has("types")) {
                val name = service.get("service").asText()
                val image = getServiceDrawable(service.get("service").asText())
                val types = service.get("types").map { ServiceType.getByQueryName(it.asText()) }
                servicesList.add(Service(name, image, types))
            }
        }
        // Sorted by name, ignoring case; favorites, by contrast, keep the order they arrive in.
        services.postValue(servicesList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }))
    }

    fun updateFavorites(favoritesJson: List<ObjectNode>) {
        val favoritesList = mutableListOf<Favorite>()
        for(favorite in favoritesJson) {
            if(favorite.has("metadata")) {
                favorite.get("metadata").apply {
                    if (has("id") && has("name") && has("artURL")) {
                        // When the service is "No Service Found", the subtype is shown instead of
                        // the service name.
                        var subtitle = when (favorite.get("service").asText()) {
                            "No Service Found" -> favorite.get("subtype").asText().capitalizeWords()
                            else -> favorite.get("service").asText()
                        }
                        favoritesList.add(Favorite(
                            get("id").asText(),
                            get("name").asText(),
                            get("artURL").asText(),
                            subtitle,
                            favorite))
                    }
                }
            }
        }
        favorites.postValue(favoritesList)
    }

    /**
     * Names must match exactly, including case. Any other name gets the ic_home_ai fallback icon.
     */
    private fun getServiceDrawable(name: String): Int {
        return when (name) {
            "TuneIn" -> R.drawable.ic_tunein
            "Spotify" -> R.drawable.ic_spotify
            "iHeartRadio" -> R.drawable.ic_iheartradio
            "Tidal" -> R.drawable.ic_tidal
            "SiriusXM" -> R.drawable.ic_sxm
            "Pandora" -> R.drawable.ic_pandora
            "Apple Music" -> R.drawable.ic_apple_music
            else -> R.drawable.ic_home_ai
        }
    }

    /**
     * displayName is the label shown to the user, and queryName is the string used in the "type"
     * field of replies.
     */
    enum class ServiceType(val displayName: String, val queryName: String) {
        Genre("Genres", "genreMood"),
        Performer("Artists", "performer"),
        Track("Songs", "track"),
        Stations("Stations", "station"),
        Albums("Albums", "album");

        companion object {
            fun getByQueryName(queryName: String): ServiceType {
                // Exact match on queryName. An unknown name falls back to Genre rather than
                // failing.
                return values().find { it.queryName == queryName } ?: Genre
            }
            fun getByDisplayName(displayName: String): ServiceType {
                // Matches the label ignoring case, so "songs" gives Track. Unknown labels fall
                // back to Genre.
                return values().find { it.displayName.compareTo(displayName, true) == 0 } ?: Genre
            }
        }
    }

    data class Service(val name: String, val drawable: Int, val types: List<ServiceType>)
    /**
     * Keeps the raw container node so the chosen result can be handed back to playContainer
     * unchanged.
     */
    data class Container(val id: String, val name: String, val image: String, val subtitle: String, val container: ObjectNode)
    data class Favorite(val id: String, val name: String, val image: String, val subtitle: String, val container: ObjectNode)
}
