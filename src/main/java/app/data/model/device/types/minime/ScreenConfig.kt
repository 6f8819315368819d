/*
 * Holds a screen's display settings, filling them from a JSON node in parse and sending them out
 * through Josh.building as a "setdevice" action in sendScreenConfig. setSceneIDs changes the scene
 * list of whichever view is the default, so it acts on the value parse last stored in defaultView.
 * Only the view, lock, pin and the three per-view lists reach the sent map; roomID, devices and
 * scenes are kept locally.
 */
package app.data.model.device.types.minime

import app.data.Josh
import com.fasterxml.jackson.databind.JsonNode

class ScreenConfig {
    // List of devices and scenes to display on area view
    var areaViewDevices: List<Long>? = null
    var areaViewScenes: List<Long>? = null
    // List of scenes to display on scene view
    var sceneViewScenes: List<Long>? = null

    var roomID = -1L
    var defaultView: String? = DefaultScreenView.AREA
    var lockToDefault = true
    var pin = ""

    var devices = listOf<Long>()
    var scenes = listOf<Long>()

    fun parse(configJSON: JsonNode, defaultRoom: Long) {
        roomID = defaultRoom
        // Any value outside the three names, including a missing key (which yields null), falls
        // back to AREA; for example "settings" becomes "area".
        defaultView =
            if (configJSON["defaultView"]?.asText() !in listOf(
                    DefaultScreenView.HOME,
                    DefaultScreenView.AREA,
                    DefaultScreenView.SCENE
                )
            ) {
                DefaultScreenView.AREA
            } else {
                configJSON["defaultView"]?.asText()
            }

        // A missing key gives false here, although the field starts as true before any parse.
        lockToDefault = configJSON["lockToDefault"]?.asBoolean() ?: false
        pin = configJSON["pin"]?.asText() ?: ""

        // Resetting to null first means a missing or JSON-null key clears a list left from an
        // earlier parse instead of keeping it.
        areaViewDevices = null
        if (configJSON["areaViewDevices"]?.isNull == false) {
            areaViewDevices = configJSON["areaViewDevices"]?.map { it.asLong() }?.toList()
        }
        areaViewScenes = null
        if (configJSON["areaViewScenes"]?.isNull == false) {
            areaViewScenes = configJSON["areaViewScenes"]?.map { it.asLong() }?.toList()
        }
        sceneViewScenes = null
        if (configJSON["sceneViewScenes"]?.isNull == false) {
            sceneViewScenes = configJSON["sceneViewScenes"]?.map { it.asLong() }?.toList()
        }

        // Unlike the per-view lists, these become empty lists rather than null when the key is
        // absent.
        devices = configJSON["devices"]?.map { it.asLong() }?.toList() ?: listOf()
        scenes = configJSON["scenes"]?.map { it.asLong() }?.toList() ?: listOf()
    }

    fun sendScreenConfig() {
        val minime = Josh.building.minime.value

        // The device id is sent as text; if minime has no value, the string template produces
        // "null".
        val actionMessage = mutableMapOf<String, Any>(
            "action" to "setdevice",
            "field" to "screenconfig",
            "value" to getScreenConfigMap(),
            "deviceset" to "${minime?.id}"
        )
        Josh.building.send(actionMessage)
    }

    private fun getScreenConfigMap(): MutableMap<String, Any?> {
        val screenConfig = mutableMapOf<String, Any?>(
            "defaultView" to "$defaultView",
            "lockToDefault" to lockToDefault,
            "pin" to pin
        )
        // Null lists are put in as null entries, not left out of the map.
        screenConfig["areaViewDevices"] = areaViewDevices
        screenConfig["areaViewScenes"] = areaViewScenes
        screenConfig["sceneViewScenes"] = sceneViewScenes

        return screenConfig
    }

    /**
     * With HOME as the default view the given IDs are ignored.
     */
    fun setSceneIDs(sceneIDs: List<Long>) {
        if (defaultView == DefaultScreenView.AREA) {
            areaViewScenes = sceneIDs
        } else if (defaultView == DefaultScreenView.SCENE) {
            sceneViewScenes = sceneIDs
        }
    }
}
