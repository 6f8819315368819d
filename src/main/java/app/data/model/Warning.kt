/*
 * Holds one warning record whose seven text fields all default to empty strings.
 */
package app.data.model

data class Warning(
    val appLink: String = "",
    val linkText: String = "",
    val message: String = "",
    val severity: String = "",
    val title: String = "",
    val type: String = "",
    val webLink: String = ""
)
