/*
 * Applies one remove, add or replace operation from a Jackson node and hands storage lookups and
 * writes to callbacks. The path is split on '/' into a mutable list that is passed to the lookup
 * callbacks. Replace then walks this list itself. Any exception in execute is recorded to
 * Crashlytics and reported through onFail with the path.
 */
package app.core.util

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Collections
import timber.log.Timber

class JsonPatch(
    val patch: JsonNode,
    val inPlace: Boolean = false,
    val onReplaceGet: (MutableList<String>) -> ObjectNode? = { null },
    val onReplaceSet: (intoObj: ObjectNode) -> Unit = { },
    val onAddGetId: (MutableList<String>) -> String? = { null },
    val onAddSet: (id: String?, obj: ObjectNode?) -> Unit = { _, _ -> },
    val onRemoveGetId: (MutableList<String>) -> String? = { null },
    val onRemove: (id: String) -> Unit = { _ -> },
    val onFail: (String) -> Unit = { Timber.e("JsonPatch failed patch=$patch") }
) {
    // A missing "path" or "op" field throws here at construction, outside the catch in execute.
    val path = patch["path"].asText()
    private val op = patch["op"].asText()
    // A leading slash gives an empty first segment: "/a/b" becomes ["", "a", "b"].
    private val workingPath: MutableList<String> = path?.split('/')?.toMutableList() ?: Collections.emptyList()

    fun execute() {
        // The patch is attached before the operation runs, so any recorded exception carries it.
        val crashlytics = FirebaseCrashlytics.getInstance().apply {
            setCustomKey("JsonPatch.patch", patch.toString())
        }
        try {
            // An unrecognised op does nothing and does not call onFail.
            when (op) {
                "remove" -> onRemoveGetId(workingPath)?.let {
                    onRemove(it)
                }
                "add" -> onAddSet(onAddGetId(workingPath), patch["value"] as ObjectNode? )
                "replace" -> {
                    val originalNode = onReplaceGet(workingPath)
                    originalNode?.let { crashlytics.setCustomKey("JsonPatch.original", originalNode.toString()) }
                    if (originalNode == null)
                        onFail.invoke(path)
                    else {
                        // Without inPlace, changes go to a deep copy, so the stored node changes
                        // only through onReplaceSet.
                        val copiedNode = if (inPlace) originalNode else originalNode.deepCopy()
                        var currentNode: JsonNode = copiedNode
                        // This consumes all segments but the last, which names the field to set.
                        // For ["x","y","z"], it walks to node["x"]["y"] and sets "z" there.
                        // onReplaceSet then gets that inner node, not the root.
                        while (workingPath.size > 1)
                            currentNode = currentNode[workingPath.removeAt(0)]
                        (currentNode as ObjectNode).set<JsonNode>(workingPath[0], patch["value"])
                        onReplaceSet.invoke(currentNode)
                    }
                }
            }
        } catch (e: Exception) {
            crashlytics.apply {
                recordException(e)
            }
            // A missing segment along the walk, or a parent that is not an object, also ends here.
            onFail.invoke(path)
        }
    }
}
