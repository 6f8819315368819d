/*
 * Keeps the current warnings and the set of warning types already shown to the user. parse turns a
 * JSON array into Warning objects and hands the whole list to updateWarnings, which replaces the
 * stored list and posts it to the LiveData returned by getWarnings. fetchWarnings returns only
 * warnings whose type has not been marked through setWarningDisplayed, and clearDisplayedWarnings
 * makes every type eligible again. The list and the type set are each read and changed only while
 * synchronized on this instance.
 */
package app.data.model

import androidx.lifecycle.MutableLiveData
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode

class Warnings {
    private val warnings: MutableList<Warning> = mutableListOf()
    private val liveWarningsData: MutableLiveData<List<Warning>> = MutableLiveData(warnings.toList())
    private val displayedTypes: MutableSet<String> = mutableSetOf()

    /**
     * Replaces the list wholesale rather than merging, so a parse with fewer entries drops the
     * older ones.
     */
    private fun updateWarnings(updatedWarnings: List<Warning>) {
        synchronized(this) {
            warnings.clear()
            warnings.addAll(updatedWarnings)
        }
        // Posted after the lock is released; postValue hands the value to the main thread later,
        // so observers may get it a little after the stored list changes.
        liveWarningsData.postValue(updatedWarnings)
    }

    fun getWarnings(): MutableLiveData<List<Warning>> {
        return synchronized(this) { liveWarningsData }
    }

    fun fetchWarnings(): List<Warning> {
        synchronized(this) {
            // Returns a new list, so callers never hold the guarded list itself; matching is by
            // exact type string.
            return warnings.filter { w -> !displayedTypes.contains(w.type) }.toList()
        }
    }
    
    fun setWarningDisplayed(type: String) {
        synchronized(this) {
            displayedTypes.add(type)
        }
    }
    
    fun clearWarnings() {
        updateWarnings(emptyList())
    }

    fun clearDisplayedWarnings(){
        synchronized(this) {
            displayedTypes.clear()
        }
    }

    fun parse(warningsJson: JsonNode) {
        JoshLogger.i("REPOSITORY", "Warnings::parse(...)")
        val tempList: MutableList<Warning> = mutableListOf()
        // Each array element must carry all seven fields; the values are read in the constructor's
        // parameter order.
        warningsJson.forEach { node ->
            val warning = Warning(
                node.get("appLink").asText(),
                node.get("linkText").asText(),
                node.get("message").asText(),
                node.get("severity").asText(),
                node.get("title").asText(),
                node.get("type").asText(),
                node.get("webLink").asText(),
            )
            tempList.add(warning)
        }
        updateWarnings(tempList)
        JoshLogger.i("REPOSITORY", "Created ${tempList.size} warnings.")
    }
}
