/*
 * Holds one recorded chat exchange: the human's message, the response, client, conversation and
 * time.
 */
package app.data.model

data class ChatHistoryEntry(
    val conversationID: Int,
    val client: String,
    val human: String,
    val response: String,
    val time: String
)
