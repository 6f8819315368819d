/*
 * Holds a building's numeric ID and its socket server URL, as read from JSON.
 */
package app.core.net.wire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Infrastructure(
    @Json(name = "BuildingID") val buildingId: Int,
    @Json(name = "socketServerUrl") val socketServerUrl: String
)
