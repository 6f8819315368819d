/*
 * Holds one activity record: an integer device change ID plus strings.
 */
package app.data.model

data class HomeActivityEntry(
    val deviceChangeID: Int,
    val action: String,
    val category: String,
    val time: String,
    val source: String
)
