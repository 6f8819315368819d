package app.model.dashboard

import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * Wraps one dashboard JSON object; each getter reads the node again on every access.
 */
class Dashboard(private val node:ObjectNode) {
    val id:Long
        get() = node.get("dashboardid")?.asLong() ?: -1L
    val name:String
        get() = node.get("name")?.asText() ?: "<no name>"
    val pins:List<DashboardPin>
        get() {
            val out = mutableListOf<DashboardPin>()
            val pins = node.get("pins") as ObjectNode
            // "pinorder" sets the output order. "pins" is keyed by the id as a string; a missing
            // key leaves that pin out, and a missing field throws.
            val pinIds = (node.get("pinorder") as ArrayNode).map { it.asInt() }
            val pinNodes = pinIds.map { pins.get("$it") }
            pinNodes.forEachIndexed { index, pinNode ->
                val pinId = pinIds[index]
                // Pins with no "type" are left out of the result.
                val type = pinNode?.get("type")?.asText() ?: return@forEachIndexed
                when(type) {
                    "device" -> out.add(DashboardPinDevice(pinId, pinNode.get("contains").asInt()))
                    "scene" -> out.add(DashboardPinScene(pinId, pinNode.get("contains").asInt()))
                    "devicetype" -> {
                        pinNode.get("contains")?.asText()
                    }
                }

            }
            return out
        }
}
