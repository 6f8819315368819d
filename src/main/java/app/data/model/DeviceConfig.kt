/*
 * Models discovered devices as a sealed Parcelable hierarchy with two variants. One holds a
 * networked device's identity, read by parse from a JSON node, and derives values for API calls
 * from it. The other holds an unlicensed device's MAC address and color. The getters are
 * recomputed on each access. fullSetupJsonBody also reads shared state from Josh at that moment.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable
import app.data.Josh
import app.utils.Constants
import com.fasterxml.jackson.databind.JsonNode
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

sealed class DeviceConfig : Parcelable {

    @Parcelize
    data class JoshDeviceConfig(
        val deviceType: JoshDeviceType,
        val hostname: String = "",
        val ipAddress: String = "",
        val apiVersion: String = "",
        val networkType: String = "",
        var isPinging: Boolean = false,
        var haconfig: String? = null
    ) : DeviceConfig() {

        companion object {

            private const val JOSH_MAC_ADDRESS_SIZE = 18

            /**
             * The ipAddress comes from hostAddress, not from the JSON. isPinging and haconfig keep
             * their defaults.
             */
            fun parse(deviceType: JoshDeviceType, hostAddress: String, json: JsonNode) : JoshDeviceConfig {
                return JoshDeviceConfig(
                    deviceType,
                    json.get("hostname").asText(),
                    hostAddress,
                    json.get("apiversion").asText(),
                    json.get("networktype").asText()
                )
            }

        }

        /**
         * Keeps the last 18 characters of hostname, then drops underscores; a hostname ending in
         * "a1_b2_c3_d4_e5_f6_" gives "a1b2c3d4e5f6".
         */
        val macAddressUnformatted get() = hostname.removeRange(0, hostname.length - JOSH_MAC_ADDRESS_SIZE).toString().replace("_", "")

        val hostNamePretty get() = hostname.replace("_", "")

        val apiRequestBaseUrl get() = "https://${ipAddress}:8003/api/${apiVersion}"

        val fullSetupJsonBody get(): String {
            // The licensekey field is serverID without a trailing colon, and ipaddress is always
            // sent as an empty string.
            val devolutionatorData = mutableMapOf<String, Any>("app" to "android", "ipaddress" to "", "version" to Constants.version, "licensekey" to Josh.serverID.removeSuffix(":"), "networktype" to networkType, "currenttime" to LocalDateTime.now().toEpochSecond(ZoneOffset.UTC), "upgrade" to "release")
            val coreHAConfig = Josh.building.getNewCoreHAConfig()
            // The haconfig field is added only for a core device, and only when the building
            // returns a non-empty config.
            if(deviceType == JoshDeviceType.JOSH_CORE && coreHAConfig.isNotEmpty()) {
                devolutionatorData["haconfig"] = coreHAConfig
            }

            return JSONObject(devolutionatorData).toString()
        }

    }

    @Parcelize
    data class UnlicensedNano(val macAddress: String, val color: String) : DeviceConfig() {
        /**
         * This is evaluated once at construction and matches only the exact lowercase "white".
         */
        val deviceColorWhite = color == "white"
    }

}
