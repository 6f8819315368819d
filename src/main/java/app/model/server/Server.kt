/*
 * Describes one server as an immutable value built from either a websocket or an HTTP transfer
 * object, ordered by first name, and able to become an Observable that skips the default NONE.
 */
package app.model.server

import app.core.net.wire.ServerHttpDAO
import app.core.net.wire.ServerWebsocketDAO
import app.model.ImageSize

import io.reactivex.Observable

import java.util.Locale

data class Server(
        val buildingId: Int = -1,
        val firstName: String = "",
        val lastName: String = "",
        val photoURL: String = "",
        val primaryBuildingName: String = "",
        val serverId: String = "",
        val socketServerUrl: String = "",
        val online: Boolean = false
): Comparable<Server> {
    /**
     * Computed in the class body, so it is left out of equals, copy and componentN.
     */
    val fullName = (firstName + " " + lastName).trim()

    companion object {
        val NONE = Server()

        fun from(s: ServerWebsocketDAO): Server = Server(
                s.buildingId,
                s.firstName,
                s.lastName,
                s.photoURL,
                s.primaryBuildingName,
                s.serverId,
                "sockets.vendor.example",
                s.online
        )

        // Marks the server online only when the HTTP object carries a non-empty socket URL; a null
        // URL is stored as an empty string.
        fun from(s: ServerHttpDAO): Server {
            s.socketServerUrl.also {url ->
                return Server(
                        s.buildingId,
                        s.firstName,
                        s.lastName,
                        s.photoURL,
                        s.primaryBuildingName,
                        s.serverId,
                        url ?: "",
                        !url.isNullOrEmpty()
                )
            }
        }
    }

    /**
     * Compares first names only, lowercased with the root locale, so servers sharing a first name
     * compare as equal.
     */
    override fun compareTo(other: Server): Int {
        return this.firstName.lowercase(Locale.ROOT).compareTo(other.firstName.lowercase(Locale.ROOT))
    }

    fun filterReified(): Observable<Server> {
        return if (this == Server.NONE) {
             Observable.empty()
        }
        else {
            Observable.just(this)
        }
    }

    fun fullPhotoUrl(size: ImageSize): String {
        return "https://cdn.vendor.example/portal/images/${size.sizeName}/$photoURL"
    }
}
