/*
 * Holds a server record bound by Jackson from capitalized JSON names; unlike ServerHttpDAO it
 * carries an Online flag and no socket URL.
 */
package app.core.net.wire

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * As a plain class rather than a data class, it compares by reference.
 */
class ServerWebsocketDAO(
    @JsonProperty("BuildingID") val buildingId: Int,
    @JsonProperty("FirstName") val firstName: String,
    @JsonProperty("LastName") val lastName: String,
    @JsonProperty("Online") val online: Boolean,
    @JsonProperty("PhotoUrl") val photoURL: String,
    @JsonProperty("PrimaryBuildingName") val primaryBuildingName: String,
    @JsonProperty("ServerID") val serverId: String
)
