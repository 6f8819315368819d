/*
 * Models a camera device. parse fills the shared device fields from a JSON node. It also builds a
 * viewer URL: the device's stream URL and session ID are put into query parameters for the helper
 * endpoint from PrefManager, along with the current user and building IDs. Each read of cameraUrl
 * adds a fresh time value, and controller picks the navigation target from the online flag.
 * startStream sends a setdevice command through the building connection, so it needs parse to have
 * set id first.
 */
package app.data.model.device.types

import android.os.Bundle
import app.R
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.utils.PrefManager
import com.fasterxml.jackson.databind.JsonNode
import java.net.URLEncoder

class Camera(): Device() {
    // region CHILD FIELDS
    override var on = false
    // endregion

    // region BASE FIELDS
    override val type = DeviceType.Camera
    override var id: Long = -1
    override var name: String = ""
    override var aliases: List<String> = emptyList()
    override var parentId: Long = -1
    override var roomId: Long = -1
    override var stateIcon: Int = -1
    override var manufacturerId: String = ""
    override var background = type.background
    override var visible: Boolean = false
    override var showTile: Boolean = false
    override var rootType: String = ""
    override var displayText: String = ""
    // endregion

    // region JSON FIELDS
    override var authorized: Boolean = false
    override var online: Boolean = false
    // endregion

    var cameraUrl = ""
        get() {
            // An unset URL stays empty rather than becoming a bare timestamp parameter; the stored
            // value already has a query string, so appending with & is valid.
            if (field.isEmpty()) return field
            // Append the current time so every read yields a distinct URL
            return field + "&v=${System.currentTimeMillis()}"
        }

    override val controller: NavigationData
        get() {
            val args = Bundle()
            args.putLong("deviceID", id)
            return NavigationData(if (online) R.id.cameraController else R.id.offlineController, args)
        }

    override fun parse(deviceJson: JsonNode) {
        authorized = deviceJson.get("authorized")?.asBoolean() ?: false
        id = deviceJson.get("deviceid")?.asLong() ?: -1
        // The first entry of names becomes the display name, and the whole array, first entry
        // included, becomes aliases.
        name = deviceJson.get("names")?.get(0)?.asText() ?: ""
        aliases = deviceJson.get("names")?.map { it.asText() } ?: emptyList()
        online = deviceJson.get("online")?.asBoolean() ?: false
        roomId = deviceJson.get("roomid")?.asLong() ?: -1

        manufacturerId = deviceJson.get("manufacturerdeviceid")?.asText() ?: ""
        visible = deviceJson.get("visible")?.asBoolean() ?: false
        showTile = visible
        rootType = deviceJson.get("roottype")?.asText() ?: ""

        val sessionId = deviceJson.get("sessionid")?.asText() ?: ""
        val url = deviceJson.get("url")?.asText() ?: ""
        val currentUrl = PrefManager.getCameraHelper() + "?url=" + URLEncoder.encode(url, "utf-8") + "&cookies=" + URLEncoder.encode(sessionId, "utf-8") + "&userid=" + Josh.user.getID() + "&buildingid=" + Josh.building.buildingID
        // The URL is built on every parse but assigned only when the JSON has a non-empty url;
        // otherwise the previous cameraUrl is kept.
        if (url.isNotEmpty()) {
            cameraUrl = currentUrl
        }
    }

    fun startStream() {
        // Targets this camera by id, with the field stream() and an empty value.
        Josh.building.send(
            mutableMapOf(
                "action" to "setdevice",
                "deviceset" to id.toString(),
                "field" to "stream()",
                "value" to "",
            )
        )
    }
}
