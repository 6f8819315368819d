/*
 * Describes an app event with an optional message, event type and app state.
 */
package app.data.model

data class JoshEvent(
	val msg: String?,
	val type: EventType? = null,
	val appState: AppState? = null
) : Comparable<JoshEvent> {

	/**
	 * Orders events by message text; if either message is null, the two compare as equal.
	 */
	override fun compareTo(other: JoshEvent): Int {
		return if (msg != null && other.msg != null)
			this.msg?.compareTo(other.msg!!) ?: 0
		else
			0
	}

	enum class EventType {
		TRIGGER_LOGOUT
	}

	companion object {
		val NONE = JoshEvent(null, null, null)
	}
}
