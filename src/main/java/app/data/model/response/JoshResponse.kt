package app.data.model.response

/**
 * Josh response representation for internal use
 * @property response Josh response
 * @property request Spoken request
 * @property waitMessage Wait message
 * @property urls List of URLs
 */
data class JoshResponse(
    var response: String,
    var request: String,
    var waitMessage: String,
    var urls: List<String>,
    val joshSequence: Int,
    val gpt: Boolean = false,
    var postResponseControllers: List<PostResponseController>? = null
) :
    Comparable<JoshResponse> {

    /**
     * Orders only by the spoken request, so two responses with different fields can compare as 0.
     */
    override fun compareTo(other: JoshResponse): Int {
        return request.compareTo(other.request)
    }

    companion object {
        /**
         * Placeholder for "no response", marked by a joshSequence of -1.
         */
        val NONE = JoshResponse("", "", "", emptyList(), -1, false, null)
    }
}
