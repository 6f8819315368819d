/*
 * Keeps the latest dashboard JSON objects in a BehaviorSubject, starting empty; stateUpdate
 * replaces the list and fails on any non-object element.
 */
package app.model.dashboard

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import io.reactivex.subjects.BehaviorSubject

class DashboardCollection {

    val dashboards = BehaviorSubject.createDefault(mutableListOf<ObjectNode>())

    fun stateUpdate(node: JsonNode) {
        dashboards.onNext(node.map { it as ObjectNode }.toMutableList())
    }
}
