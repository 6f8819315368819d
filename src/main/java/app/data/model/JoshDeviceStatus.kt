/*
 * Holds a device's action, status and setup status as read from a JSON node.
 */
package app.data.model

import com.fasterxml.jackson.databind.JsonNode

data class JoshDeviceStatus(val action: String, val status: String, val setupStatus: String) {

	/**
	 * Only an exact "complete" counts; any other case or value is false.
	 */
	val setupComplete: Boolean
		get() = setupStatus == "complete"

	companion object {
		fun parse(json: JsonNode): JoshDeviceStatus {
			val action = json["action"].asText()
			val status = json["status"].asText()
			val setupStatus = json["setupstatus"].asText()

			return JoshDeviceStatus(action, status, setupStatus)
		}
	}
}
