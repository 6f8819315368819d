/*
 * Models a video device that can be controlled remotely. parse fills its state from a device JSON
 * node, and the setters and command methods turn user actions into messages sent through
 * Josh.building. The parsing flag is true for the whole of parse and reset in finally, which stops
 * the on, volume and artMode setters from sending commands while JSON is loaded. parse derives
 * powerState from on and artMode, and togglePower reads it together with powerMode and
 * isArtModeEnabled to pick a toggle message, art mode or an on/off message. The playback helpers
 * choose a button name from controls, toggleAble and isPlaying, then send it through pressButton.
 */
package app.data.model.device.types

import android.os.Bundle
import app.R
import app.data.Josh
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.data.model.device.setDeviceListFieldValue
import app.utils.Constants
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

class Video : AV() {
    override val type = DeviceType.Video
    override var authorized = false
    override var id: Long = -1L
    override var name = ""
    override var aliases: List<String> = listOf()
    override var online = false
    override var parentId: Long = -1L
    override var roomId: Long = -1L
    override var stateIcon = -1
    override var manufacturerId = ""
    override var visible = false
    override var showTile = false
    override var background = type.background
    override var rootType = ""
    override var displayText = ""

    override var mute = false
    override var volumeMode = VolumeMode.NONE
    override var on = false
        set(value) {
            // Setting true while art mode is active counts as a change even if on is already true.
            // For example, with on=true and artMode=true, assigning true still sends
            // setOnOff(true), which lets the screen leave art mode.
            val changed = (field != value) || (value && artMode)
            field = value

            // Nothing is sent while parse runs, so loading server state never echoes back as a
            // command. An unchanged value sends nothing either.
            if (!parsing && changed) {
                JoshLogger.i("UI", "${this::class.java.simpleName}::setOn for ID $id with value $value")
                sendPowerOnOff(value)
            }
        }

    override var volume = 0
        set(value) {
            val changed = field != value
            field = value

            if (!parsing && changed) {
                JoshLogger.i("UI", "${this::class.java.simpleName}::volume for ID $id with value $value")
                // Volume goes out as a device-list field update for this single id, not as a
                // remote-control action like power.
                setDeviceListFieldValue(listOf(id), "volume", value)
            }
        }

    var artMode = false
        set(value) {
            val changed = (field != value)
            field = value

            if (!parsing && changed) {
                JoshLogger.i("UI", "${this::class.java.simpleName}::artMode for ID $id with value $value")
                // deviceset carries the id as text, so -1 becomes "-1" if it is sent before a
                // successful parse.
                Josh.building.send(
                    mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to "${this.id}",
                        "field" to "artMode",
                        "value" to value
                    )
                )
            }
        }

    // Control Groups
    var appLauncherEnabled = false
    var navControlEnabled = false
    var keyboardEnabled = false

    /**
     * True when the JSON has no powerOnOff object.
     */
    var powerDisabled = false

    var isKeyBoardVisible = false
    var isPlaying = false
    var isArtModeEnabled = false
    /**
     * True when playbackMode is exactly "Toggle"; playPause then sends a single PlayPauseToggle.
     */
    var toggleAble = false
    var macros: Map<String, String> = mapOf()
    /**
     * parse clears and refills this only when a buttons object is present; otherwise it keeps
     * earlier entries.
     */
    var controls: MutableList<Control> = mutableListOf()
    var layout = ButtonLayout.Unspecified
    var srcDeviceID = -1L
    var sources: List<Source> = listOf()
    val metadata = Metadata()
    var apps = mutableListOf<App>()

    /**
     * Computed only at the end of parse. The on and artMode setters do not change it, so it keeps
     * the last parsed state until the next parse.
     */
    var powerState = PowerState.OFF

    /**
     * "Boolean" makes parse read the on field, and "Toggle" makes togglePower send a toggle
     * message. Any other text takes neither path.
     */
    var powerMode = ""

    enum class PowerState {
        ON, ART_MODE, OFF
    }

    data class App(
        val id: String,
        val name: String,
        val iconURL: String
    )

    data class Source(
        val id: Long,
        val name: String
    )

    data class Metadata(
        var title: String? = null,
        var duration: Long? = null,
        var startTime: Long? = null,
        var position: Long? = null,
        var artwork: String? = null,
        var metadata: Boolean = false
    )

    enum class Control {
        Down, Pause, Enter, Menu, Subtitle, Keyboard, PlayPauseToggle, Dot, Back, Home, Previous, FastForward,
        Rewind, Option, Channels, Last, Live, Clear, Stop, SkipBackward, PageRocker, ChannelRocker, Play,
        Info, SkipForward, Next, Replay, Setup, Right, Up, Left, Pound, Exit, Movies, Music, Digit0, Digit1,
        Digit2, Digit3, Digit4, Digit5, Digit6, Digit7, Digit8, Digit9, Minus, Star, Guide, ChannelUp,
        ChannelDown, PageUp, Yellow, Red, Blue, Green, PageDown, DVR, Record, VolumeUp, VolumeDown, Mute
    }

    enum class ButtonLayout(val jsonName: String) {
        Empty("empty"),
        Unspecified("unspecified"),
        SatCable("satCable"),
        StreamingBox("streamingBox"),
        TvTuner("tvTuner"),
        MediaCenter("mediaCenter"),
        MusicPlayer("musicPlayer");

        companion object {
            /**
             * Matching is exact on jsonName, and any other text gives Empty. "satCable" maps to
             * SatCable, but "SatCable" maps to Empty.
             */
            fun from(name: String): ButtonLayout {
                return values().firstOrNull { name == it.jsonName }
                    ?: Empty
            }
        }
    }

    /**
     * Offline devices open the offline controller, with the id passed as deviceID.
     */
    override val controller: NavigationData get() {
        return if (online) {
            Constants.getVideoController(id)
        } else {
            val args = Bundle()
            args.putLong("deviceID", id)
            NavigationData(R.id.offlineController, args)
        }
    }

    override fun parse(deviceJson: JsonNode) {
        // Set before any assignment so that the side-effecting setters called below stay silent.
        parsing = true

        // Any exception stops parsing at that point. Fields already assigned keep their new
        // values, later ones keep their old values, and the error is only logged.
        try {
            val deviceInfo = deviceJson["deviceInfo"]
            this.authorized = deviceInfo["authorized"]?.asBoolean() ?: false
            this.id = deviceInfo["deviceID"]?.asLong() ?: -1L
            this.name = deviceInfo["name"]?.asText() ?: ""
            this.aliases = deviceInfo["nicknames"]?.map { it.asText() } ?: listOf()
            this.online = deviceInfo["online"]?.asBoolean() ?: false
            this.roomId = deviceInfo["roomID"]?.asLong() ?: -1L
            this.manufacturerId = deviceInfo["manufacturerDeviceID"]?.asText() ?: ""
            this.visible = deviceInfo["visible"]?.asBoolean() ?: false

            // The tile is shown exactly when the device is visible.
            this.showTile = (this.visible)

            // A feature counts as enabled when its section is a JSON object; its contents are not
            // checked here.
            this.appLauncherEnabled = deviceJson["appLauncher"] is ObjectNode
            this.navControlEnabled = deviceJson["navigationControl"] is ObjectNode
            this.keyboardEnabled = deviceJson["keyboardControl"] is ObjectNode
            this.powerDisabled = (deviceJson["powerOnOff"] !is ObjectNode)

            this.isKeyBoardVisible =
                (deviceJson["keyboardControl"] as? ObjectNode)?.get("isOnScreen")?.asBoolean() == true

            // Only the exact text "playing" counts as playing.
            this.isPlaying =
                (deviceJson["playbackControl"] as? ObjectNode)?.get("playState")?.asText()?.equals("playing") == true
            this.toggleAble =
                (deviceJson["playbackControl"] as? ObjectNode)?.get("playbackMode")?.asText()
                    ?.equals("Toggle") == true
            ((deviceJson["playbackControl"] as? ObjectNode)?.get("seekPositionInfo") as? ObjectNode).let { info ->
                metadata.startTime =
                    info?.get("time")?.asLong()?.let { if (it == 0L) { null } else { it } }
                metadata.position =
                    info?.get("seek")?.asLong()?.let { if (it == 0L) { null } else { it } }
            }

            (deviceJson["muteControl"] as? ObjectNode).let { control ->
                this.mute = control?.get("mute")?.asBoolean() ?: false
            }

            (deviceJson["volumeControl"] as? ObjectNode).let { control ->
                this.volume = control?.get("volume")?.asInt() ?: 0
                // valueOf needs the exact enum constant name. Any other text throws, and the catch
                // below ends the parse.
                this.volumeMode = control?.get("volumeMode")?.asText()?.let { VolumeMode.valueOf(it) } ?: VolumeMode.NONE
            }

            (deviceJson["routeDst"] as? ObjectNode).let { routeDst ->
                this.dstGroupableDsts = (routeDst?.get("dstGroupableDsts") as? ArrayNode)?.map { it.asLong() } ?: listOf()
                this.dstGroupedDsts = (routeDst?.get("dstGroupedDsts") as? ArrayNode)?.map { it.asLong() } ?: listOf()
                this.dstImplicitGroupedDsts = (routeDst?.get("dstImplicitGroupedDsts") as? ArrayNode)?.map { it.asLong() } ?: listOf()
            }

            (deviceJson["routeSrc"] as? ObjectNode).let { routeSrc ->
                this.layout =
                    routeSrc?.get("buttonLayout")?.asText()?.let { ButtonLayout.from(it) } ?: ButtonLayout.Empty
                // -1 when there is no routeSrc or no srcDeviceID.
                this.srcDeviceID = routeSrc?.get("srcDeviceID")?.asLong() ?: -1L
            }

            (deviceJson["buttons"] as? ObjectNode)?.let { buttons ->
                // A missing macro object parses to null and leaves macros empty
                this.macros = ObjectMapper().readValue(
                    (buttons["supportedMacros"] as? ObjectNode).toString(),
                    Map::class.java
                ) as Map<String, String>? ?: mapOf()
                // Cleared before refilling so buttons the server no longer lists disappear. Names
                // that do not match a Control constant exactly, case included, are dropped.
                this.controls.clear()
                (buttons["supportedButtons"] as? ArrayNode)?.let { supportedButtons ->
                    this.controls.addAll(supportedButtons.mapNotNull { node ->
                        if (Control.values().any { it.name == node.asText() })
                            Control.valueOf(node.asText())
                        else null
                    })
                }
            }

            (deviceJson["routeDst"] as? ObjectNode)?.let { routeDst ->
                (routeDst["dstAvailableSrcs"] as? ArrayNode)?.let { sources ->
                    val ids = sources.map { it.asLong() }
                    // Names come from the building's device list for the listed ids. If
                    // dstAvailableSrcs is absent, sources keeps its previous value.
                    this.sources = Josh.building.devices.fetchDeviceNames(ids).map { entry -> Source(entry.key, entry.value) }
                }
            }

            // A missing appLauncher passes an empty list, which empties apps.
            updateApps(
                ((deviceJson["appLauncher"] as? ObjectNode)?.get("supportedApps") as? ArrayNode)
                    ?.map { it as ObjectNode } ?: listOf()
            )

            (deviceJson["metaData"] as? ObjectNode).let { metaData ->
                metadata.metadata = metaData != null
                metaData?.get("currentTrackMetadata").let { currentTrackMetadata ->
                    metadata.duration =
                        currentTrackMetadata?.get("trackDuration")?.asLong()?.let { if (it == 0L) { null } else { it } }
                    metadata.title =
                        currentTrackMetadata?.get("track")?.asText()?.let { if (it.isEmpty()) { null } else { it } }
                    metadata.artwork =
                        currentTrackMetadata?.get("artwork")?.asText()?.let { if (it.isEmpty()) { null } else { it } }
                }
                // Empty strings and zero durations became null above. So a metaData object with
                // track "" and trackDuration 0 ends with metadata false.
                if (metadata.duration == null && metadata.title == null && metadata.artwork == null) {
                    metadata.metadata = false
                }
            }

            this.rootType = deviceJson["roottype"]?.asText() ?: ""

            (deviceJson["powerOnOff"] as? ObjectNode).let { powerOnOff ->
                this.powerMode = powerOnOff?.get("powerMode")?.asText() ?: ""
                // on is read only in "Boolean" power mode; in "Toggle" mode it is always false
                // after parsing.
                this.on = powerOnOff?.takeIf { this.powerMode == "Boolean" }?.get("on")?.asBoolean() ?: false
                this.powerState = if (on) PowerState.ON else PowerState.OFF
            }
            (deviceJson["displayArt"] as? ObjectNode).let { displayArt ->
                this.isArtModeEnabled = displayArt != null
                // Assigned after on so that powerState can be overridden below.
                this.artMode = displayArt?.get("artMode")?.asBoolean() ?: false

                // Art mode overrides power state: on=true and artMode=true give ART_MODE.
                // artMode=true with on=false also gives ART_MODE.
                if (artMode) {
                    powerState = PowerState.ART_MODE
                }
            }

            // Icon and text follow only on, so art mode shows as ON or OFF according to the on
            // flag.
            this.stateIcon = if (on) R.drawable.ic_light_ctrl_fill_icon else R.drawable.ic_light_ctrl_stroke_icon
            this.displayText = if (on) "ON" else "OFF"
        } catch (e: Exception) {
            JoshLogger.e("REPOSITORY", "Error parsing ${this::class.java.simpleName} " + e.message)
        } finally {
            // Reset even after an exception so that later user changes are sent again.
            parsing = false
        }
    }

    /**
     * Sends the toggle only; local on and powerState are left for the next parse to update.
     */
    private fun sendPowerToggle() {
        Josh.building.send(
            mutableMapOf(
                "action" to "distributedAV-remoteControl-setPowerToggle",
                "targetID" to this.id
            )
        )
    }

    private fun sendPowerOnOff(on: Boolean) {
        Josh.building.send(
            mutableMapOf(
                "action" to "distributedAV-remoteControl-setOnOff",
                "on" to on,
                "targetID" to this.id
            )
        )
    }

    /**
     * Replaces the whole list. Each entry is expected to carry uid, primaryName and iconURI.
     */
    private fun updateApps(newApps: List<ObjectNode>) {
        apps.clear()

        newApps.forEach { app ->
            apps.add(App(app["uid"].asText(), app["primaryName"].asText(), app["iconURI"].asText()))
        }
    }

    /**
     * Toggle-mode devices get a single toggle message. Otherwise, from ON a device with art mode
     * goes to art mode (sending artMode=true), and one without it is switched off. From ART_MODE
     * or OFF it is switched on. Leaving ART_MODE with on already true still sends, because of the
     * art-mode rule in the on setter.
     */
    fun togglePower() {
        if (usesPowerToggle()) {
            sendPowerToggle()
        } else {
            when (powerState) {
                PowerState.ON -> {
                    if (isArtModeEnabled) {
                        artMode = true
                    } else {
                        on = false
                    }
                }
                else -> on = true
            }
        }
    }

    fun usesPowerToggle(): Boolean {
        return powerMode == "Toggle"
    }

    /**
     * The video device is the destination and sourceID the source; local state is not changed.
     */
    fun switchSource(sourceID: Long) {
        JoshLogger.i("UI", "${this::class.java.simpleName}::switchSource for ID $id with sourceID $sourceID")

        Josh.building.send(
            mutableMapOf(
                "action" to "distributedAV-remoteControl-switchTo",
                "src" to sourceID,
                "dst" to this.id
            )
        )
    }

    /**
     * Always returns true once the message is handed to send.
     */
    fun pressButton(button: String): Boolean {
        JoshLogger.i("UI", "${this::class.java.simpleName}::pressButton for ID $id with button $button")

        Josh.building.send(
            mutableMapOf(
                "action" to "distributedAV-remoteControl-pressButton",
                "targetID" to this.id,
                "button" to button
            )
        )
        return true
    }

    fun setChannel(channel: String) {
        JoshLogger.i("UI", "${this::class.java.simpleName}::setChannel for ID $id with channel $channel")

        Josh.building.send(
            mutableMapOf(
                "action" to "distributedAV-remoteControl-setChannel",
                "channel" to channel,
                "targetID" to this.id
            )
        )
    }

    /**
     * FastForward is preferred over SkipForward. If neither is in controls, nothing is sent.
     */
    fun fastForward() {
        // Fast forward
        if (this.controls.contains(Control.FastForward)) {
            pressButton("FastForward")
        // Skip forward
        } else if (this.controls.contains(Control.SkipForward)) {
            pressButton("SkipForward")
        }
    }

    /**
     * Rewind is preferred over SkipBackward. If neither is supported, nothing is sent.
     */
    fun rewind() {
        // Rewind
        if (this.controls.contains(Control.Rewind)) {
            pressButton("Rewind")
        // Skip backward
        } else if (this.controls.contains(Control.SkipBackward)) {
            pressButton("SkipBackward")
        }
    }

    /**
     * Sends app uids in the given order; the local apps list is not reordered here.
     */
    fun setChannelOrder(order: List<App>) {
        JoshLogger.i("UI", "${this::class.java.simpleName}::setChannelOrder for ID $id with order $order")

        Josh.building.send(
            mutableMapOf(
                "action" to "setdevice",
                "deviceset" to "${this.id}",
                "field" to "supportedAppsOrder",
                "value" to order.map { it.id }
            )
        )
    }

    fun launchApp(uid: String) {
        JoshLogger.i("UI", "${this::class.java.simpleName}::launchApp for ID $id with uid $uid")

        Josh.building.send(
            mutableMapOf(
                "action" to "distributedAV-remoteControl-launchApp",
                "uid" to uid,
                "targetID" to this.id
            )
        )
    }

    fun sendKey(key: String) {
        JoshLogger.i("UI", "${this::class.java.simpleName}::sendKey for ID $id with key $key")

        Josh.building.send(
            mutableMapOf(
                "action" to "distributedAV-remoteControl-sendKey",
                "key" to key,
                "targetID" to this.id
            )
        )
    }

    /**
     * toggleAble wins over isPlaying, so toggle devices never get separate Play or Pause presses.
     */
    fun playPause() {
        // If toggleable, send Play Pause Toggle
        if (this.toggleAble) {
            pressButton("PlayPauseToggle")
            // If playing, send Pause
        } else if (this.isPlaying) {
            pressButton("Pause")
        // Otherwise, send Play
        } else {
            pressButton("Play")
        }
    }
}
