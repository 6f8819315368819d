/*
 * Describes a server and its building, ordered by serverId, with NONE as the all-default instance.
 */
package app.data.model

data class Server(
    val photoURL: String = "",
    val buildingName: String = "",
    val buildingTimeZone: String = "",
    private val personality: String = "",
    val serverId: String = "",
    val socketServerUrl: String? = null,
    val online: Boolean = false,
    val buildingID: Int = -1
) : Comparable<Server> {

    /**
     * For personality "Home;Lab" and buildingName "home", yields "Lab"; null when every part
     * equals the building name ignoring case.
     */
    val uniquePersonality
        get() = personality.split(";").find { it.lowercase() != buildingName.lowercase() }

    override fun compareTo(other: Server): Int {
        return serverId.compareTo(other.serverId)
    }

    fun fullPhotoUrl(size: ImageSize): String {
        // An empty photoURL is returned as is, not turned into a URL.
        return if (photoURL.isEmpty()) photoURL else {
            "https://images.example/portal/images/" + size.sizeName + "/" + photoURL
        }
    }

    companion object {

        val NONE: Server = Server()
    }
}
