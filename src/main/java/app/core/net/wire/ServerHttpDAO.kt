/*
 * Holds a server record's building, name, photo and ID fields as Moshi decodes them from JSON;
 * each Json annotation gives the wire name, and only socketServerUrl may be absent or null.
 */
package app.core.net.wire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerHttpDAO(
        @Json(name = "BuildingID") val buildingId: Int,
        @Json(name = "FirstName") val firstName: String,
        @Json(name = "LastName") val lastName: String,
        @Json(name = "PhotoUrl") val photoURL: String,
        @Json(name = "PrimaryBuildingName") val primaryBuildingName: String,
        @Json(name = "ServerID") val serverId: String,
        @Json(name = "socketServerUrl") val socketServerUrl: String?
)
