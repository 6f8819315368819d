/*
 * Bundles three session identifiers, with NONE as a placeholder value.
 */
package app.core.net.socket

data class JoshBackendCredentials(val jsId: String, val userId: Int, val token: String) {
    companion object {
        val NONE = JoshBackendCredentials("NONE",-1,"NONE")
    }
}
