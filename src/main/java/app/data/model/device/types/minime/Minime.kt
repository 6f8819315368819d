package app.data.model.device.types.minime

import android.os.Bundle
import app.R
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.utils.Constants
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * A microphone-type device whose state is filled from server JSON by parse; the muted, volume and
 * tapFunction setters send changes back through Josh.building unless parsing is set.
 */
class Minime : Device() {

    override var type: DeviceType = DeviceType.Microphone

    override var on: Boolean = false

    override var id: Long = -1

    override var name: String = ""

    override var aliases: List<String> = listOf()

    override var parentId: Long = -1

    override var roomId: Long = -1

    override var stateIcon: Int = -1

    override var manufacturerId: String = ""

    /**
     * Computed once at construction from the initial Microphone type, so a later change to type in
     * parse does not update it.
     */
    override var background: Int = type.background

    override var visible: Boolean = false

    override var online: Boolean = false

    override var authorized: Boolean = false

    override var showTile: Boolean = false

    override var rootType: String = ""

    override var displayText: String = ""

    var screenConfig: ScreenConfig? = null

    /**
     * Remote endpoint from remoteconfig; -1 means none, and parse compares the new value against
     * this to decide whether to post an assignment.
     */
    private var endpointID: Long = -1

    var muted: Boolean = false
        set(value) {
            // Compares before assigning, so setting the same value again sends nothing.
            val notIgnorableChange = field != value
            field = value
            // Parsed values go through this setter too, so the parsing check stops server-supplied
            // state from being echoed back as a command.
            if (!parsing && notIgnorableChange) {
                JoshLogger.i(
                    "UI",
                    "Minime::muted for ID $id with value $value"
                )
                Josh.building.send(
                    mutableMapOf(
                        "action" to "setdevice",
                        "deviceset" to id.toString(),
                        "field" to "mute",
                        "value" to if (value) 1 else 0
                    )
                )
            }
        }

    var volume: Int = 0
        set(value) {
            val notIgnorableChange = field != value
            field = value
            if (!parsing && notIgnorableChange) {
                JoshLogger.i(
                    "UI",
                    "Minime::volume for ID $id with value $value"
                )
                // A positive externalAudioDeviceId selects the external audio player message; zero
                // or -1 means the device's own volume is set.
                if (externalAudioDeviceId <= 0) {
                    // The UI range 0..100 is scaled to a fraction, e.g. 40 becomes 0.4f.
                    Josh.building.send(
                        mutableMapOf(
                            "action" to "setdevice",
                            "deviceset" to id.toString(),
                            "field" to "volume",
                            "volume" to value / 100f
                        )
                    )
                } else {
                    // Here the raw 0..100 value is sent unscaled as castVolume.
                    Josh.building.send(
                        mutableMapOf(
                            "action" to "micro-voiceOfDog-setAudioPlayerVolume",
                            "microID" to id,
                            "castVolume" to value
                        )
                    )
                }
            }
        }

    var privacySwitch: Boolean = false
    var tapFunction: TapFunction = TapFunction.NONE
        set(value) {
            // Unlike muted and volume, there is no equality check, so every assignment outside
            // parsing sends all three tap ids, even if they are unchanged.
            field = value
            if (parsing) return
            JoshLogger.i("UI", "Minime::tapFunction for ID $id with value $value")
            Josh.building.send(
                mutableMapOf(
                    "action" to "setdevice",
                    "deviceset" to id.toString(),
                    "field" to "tapfunctions",
                    "value" to mapOf(
                        "tap" to value.singleTap,
                        "tapdouble" to value.doubleTap,
                        "taplong" to value.longTap
                    )
                )
            )
        }

    var voiceCastDevices: List<VoiceCastDevice> = listOf()

    private var externalAudioDeviceId: Int = -1
    private var externalAudioDeviceVolume: Int = -1

    var color: String = ""
    var model: String = ""
    var subtype: String = ""

    var settingsImage: String = ""
    private var settingsMutedImage: String = ""
    private var settingsPrivacySwitchImage: String = ""
    var tileImage: String = ""

    var wifiWarning: String = ""
    var signalStrength = 0

    // Keeps the setters from sending updates while parsed values are applied.
    private var parsing: Boolean = false

    override fun parse(deviceJson: JsonNode) {
        // The try/finally clears the flag even if reading the JSON throws, so later UI changes are
        // still sent.
        parsing = true
        try {
            authorized = deviceJson["authorized"]?.asBoolean() ?: false
            id = deviceJson["deviceid"]?.asLong() ?: -1
            name = deviceJson["name"]?.asText() ?: ""
            aliases = deviceJson["names"]?.map { it.asText() } ?: listOf()
            online = deviceJson["online"]?.asBoolean() ?: false
            roomId = deviceJson["roomid"]?.asLong() ?: -1
            manufacturerId = deviceJson["manufacturerdeviceid"]?.asText() ?: ""
            model = deviceJson["model"]?.asText() ?: ""
            subtype = deviceJson["subtype"]?.asText() ?: ""
            // A missing color falls back to white, while the other strings fall back to empty.
            color = deviceJson["color"]?.asText() ?: "white"
            visible = deviceJson["visible"]?.asBoolean() ?: false
            // Tile visibility starts from visible and may be forced off further down for some
            // models.
            showTile = visible
            muted = deviceJson["mute"]?.asBoolean() ?: false
            privacySwitch = deviceJson["privacyswitch"]?.asBoolean() ?: false
            // Depends on muted having been assigned just above.
            stateIcon = if (muted) R.drawable.ic_other_mic_muted else R.drawable.ic_mic_active
            rootType = deviceJson["roottype"]?.asText() ?: ""

            JoshLogger.i("PARSE_DEVICE", "Minime::Manufacturer ID is $manufacturerId")

            // A screen config is only built on touchscreen hardware, and only for the device whose
            // manufacturer id equals Constants.jsid; that device is then registered with the
            // building.
            if (Constants.isTouchscreenHardware() && deviceJson.has("screenconfig")) {
                JoshLogger.i("PARSE_DEVICE", "Minime::Checking minime")
                if (manufacturerId == Constants.jsid) {
                    JoshLogger.i("PARSE_DEVICE", "Minime::Minime found")
                    val newScreenConfig = ScreenConfig()
                    val screenConfigJson = deviceJson["screenconfig"]
                    newScreenConfig.parse(screenConfigJson, roomId)
                    screenConfig = newScreenConfig
                    Josh.building.setMinime(this)
                }
            }

            // Only these two models count as microphones and get a tile image; any other model
            // becomes Other and keeps its previous tileImage.
            type = if (model == "Josh Micro" || model == "Josh Nano") {
                tileImage = if (model == "Josh Micro") {
                    "https://assets.example/portal/tiles/dev-type-micro.jpg"
                } else {
                    "https://assets.example/portal/tiles/dev-type-nano.jpg"
                }
                DeviceType.Microphone
            } else {
                DeviceType.Other
            }

            if (model == "Josh Core" || model == "Josh One") {
                showTile = false
            }

            (deviceJson["remoteconfig"] as? ObjectNode).let { remoteConfig ->
                val newEndpointID = remoteConfig?.get("endpointID")?.asLong() ?: -1
                // The new id is compared with the stored one before it is overwritten, so an
                // assignment is posted only on a change, and only for the matching manufacturer
                // id. A missing remoteconfig yields -1, which also counts as a change if an
                // endpoint was set.
                if (newEndpointID != endpointID && manufacturerId == Constants.jsid) {
                    Josh.building.devices.remoteAssignment.postValue(newEndpointID)
                }
                endpointID = newEndpointID
            }

            (deviceJson["tapfunctions"] as? ObjectNode).let { tapConfig ->
                val newSingleTapId = tapConfig?.get("tap")?.asLong() ?: -1
                val newDoubleTapId = tapConfig?.get("tapdouble")?.asLong() ?: -1
                val newLongTapId = tapConfig?.get("taplong")?.asLong() ?: -1

                // A missing tapfunctions object gives -1 for all three, which equals
                // TapFunction.NONE. Because parsing is true, the setter does not send.
                tapFunction = TapFunction(newSingleTapId, newDoubleTapId, newLongTapId)
            }

            // Must be assigned before volume below, since it decides where the volume comes from.
            externalAudioDeviceId = deviceJson["externalaudiodevice"]?.asLong()?.toInt() ?: -1
            externalAudioDeviceVolume = deviceJson["externalaudiovolume"]?.asInt() ?: -1
            // With an external device the stored external volume is used as is; otherwise the
            // server fraction is scaled and truncated, e.g. 0.5 becomes 50. A missing volume gives
            // 0.
            volume = if (externalAudioDeviceId > 0) {
                externalAudioDeviceVolume
            } else {
                (deviceJson["volume"]?.floatValue()?.times(100))?.toInt() ?: 0
            }

            (deviceJson["images"] as? ObjectNode).let { images ->
                images?.get("settings")?.asText()?.let { initialImageURL ->
                    if (initialImageURL.isNotEmpty()) {
                        // Empty or missing names leave the previous image URL in place rather than
                        // clearing it.
                        settingsImage = "https://assets.example/portal/deviceRenders/" + initialImageURL
                    }
                }
                images?.get("settingsmuted")?.asText()?.let { mutedImageURL ->
                    if (mutedImageURL.isNotEmpty()) {
                        settingsMutedImage = "https://assets.example/portal/deviceRenders/" + mutedImageURL
                    }
                }
                images?.get("settingsprivacyswitch")?.asText()?.let { privacySwitchImageURL ->
                    if (privacySwitchImageURL.isNotEmpty()) {
                        settingsPrivacySwitchImage =
                            "https://assets.example/portal/deviceRenders/" + privacySwitchImageURL
                    }
                }
            }

            (deviceJson["wifiinfo"] as? ObjectNode).let { wifiInfo ->
                wifiInfo?.get("warning")?.asText()?.let {
                    // Missing wifi keys likewise keep the previous warning and signal strength.
                    wifiWarning = it
                }
                wifiInfo?.get("signalStrength")?.asInt()?.let {
                    signalStrength = it
                }
            }

            // The tile counts as on when either mute or the privacy switch is active, so on means
            // muted here, matching the MUTED text.
            on = muted || privacySwitch
            displayText = if (on) "MUTED" else "UNMUTED"
        } finally {
            parsing = false
        }
    }

    data class TapFunction(
        var singleTap: Long = -1,
        var doubleTap: Long = -1,
        var longTap: Long = -1
    ) : Comparable<TapFunction> {

        companion object {
            val NONE = TapFunction(-1, -1, -1)
        }

        /**
         * Orders by single tap first, then double tap, then long tap; later fields only break
         * ties.
         */
        override fun compareTo(other: TapFunction): Int =
            compareBy(TapFunction::singleTap, TapFunction::doubleTap, TapFunction::longTap).compare(
                this,
                other
            )
    }

    data class VoiceCastDevice(
        val deviceID: Long,
        val label: String,
        val isRecommended: Boolean
    )

    fun parseVoiceCastDevices(voiceCastDevicesJson: JsonNode) {
        parsing = true
        try {
            // Any entry missing deviceID, isRecommended or label is dropped rather than failing
            // the whole list.
            voiceCastDevices = voiceCastDevicesJson.mapNotNull {
                VoiceCastDevice(
                    deviceID = it["deviceID"]?.asLong() ?: return@mapNotNull null,
                    isRecommended = it["isRecommended"]?.asBoolean() ?: return@mapNotNull null,
                    label = it["label"]?.asText() ?: return@mapNotNull null
                )
            }.sortedBy { it.isRecommended }
        } finally {
            parsing = false
        }
    }

    fun setVoiceCastDevice(deviceID: Long) {
        // Only sends the request; voiceCastDevices and the volume fields are not changed here.
        Josh.building.send(
            mutableMapOf(
                "action" to "micro-voiceOfDog-setAudioPlayer",
                "microID" to id,
                "deviceID" to deviceID
            )
        )
    }

    fun updateSingleTap(value: Long) {
        // The current TapFunction object is changed in place and then assigned back, so the setter
        // runs and sends all three taps, with the other two kept.
        tapFunction = tapFunction.let {
            it.singleTap = value
            it
        }
    }

    fun updateDoubleTap(value: Long) {
        tapFunction = tapFunction.let {
            it.doubleTap = value
            it
        }
    }

    /**
     * Built on every read, so the destination follows the current online flag: the microphone
     * controller when online, the offline controller otherwise.
     */
    override val controller get() = NavigationData(
        destination = if (online) R.id.microphoneController else R.id.offlineController,
        bundle = Bundle().apply {
            putLong("deviceID", id)
            putString("title", "Minime")
        }
    )

    /**
     * Returns either a URL String or a drawable resource Int, so callers must handle both types.
     * The privacy switch takes priority over mute, and the URLs may be empty if parse found no
     * images.
     */
    fun getDeviceImage(): Any = when {
        privacySwitch -> settingsPrivacySwitchImage
        muted -> settingsMutedImage
        type == DeviceType.Microphone -> settingsImage
        else -> R.drawable.ic_mic_on
    }

}
