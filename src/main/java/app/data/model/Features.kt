/*
 * Holds a feature map parsed from a JSON object and publishes it through LiveData. Each parse or
 * clear replaces the whole map. Direct reads lock on the instance. Observers get the new map later
 * through postValue.
 */
package app.data.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeType

class Features {

    fun getFeatureValue(feature: String): Any? {
        // Returns a Boolean for JSON booleans and the raw JsonNode for other values. Returns null
        // when the key is absent.
        synchronized (this) { return features[feature] }
    }

    fun getFeatures(): MutableLiveData<Map<String, Any>> {
        synchronized (this) { return liveFeaturesData }
    }

    fun clearFeatures() {
        updateFeatures(emptyMap())
    }

    fun parse(featuresJson: JsonNode) {
        JoshLogger.i("REPOSITORY", "Features::parse(...)")
        val updatedFeatures = mutableMapOf<String, Any>()
        val it = featuresJson.fields()

        while (it.hasNext()) {
            val entryElement = it.next()
            val feature = entryElement.key
            val value = entryElement.value
            val parsedFeature = parseFeature(value)

            updatedFeatures[feature] = parsedFeature
        }

        updateFeatures(updatedFeatures)
        JoshLogger.i("REPOSITORY", "Created ${updatedFeatures.size} features.")
    }

    private fun parseFeature(jsonValue: JsonNode): Any {
        // Numbers, strings and nested objects are not converted. Callers must handle the JsonNode
        // themselves.
        return if (jsonValue.nodeType == JsonNodeType.BOOLEAN) {
            jsonValue.booleanValue()
        } else {
            jsonValue
        }
    }

    private fun updateFeatures(updatedFeatures: Map<String, Any>) {
        synchronized(this) {
            features.clear()
            features.putAll(updatedFeatures)
        }
        // Posting happens outside the lock. Under LiveData rules, several quick posts may deliver
        // only the last map.
        liveFeaturesData.postValue(updatedFeatures)
    }

    private val features = mutableMapOf<String, Any>()
    /**
     * Needs features declared first. It starts as an empty snapshot.
     */
    private val liveFeaturesData = MutableLiveData<Map<String, Any>>(features.toMap())

    /**
     * This is true only for a JSON boolean true. A string "true" stays a JsonNode and yields
     * false.
     */
    val voiceEnabled: LiveData<Boolean> = liveFeaturesData.map { it["voice"] == true }

}
