/*
 * Converts Infrastructure to and from a JSON object with the keys BuildingID and socketServerUrl.
 * fromJson gathers each key's value into locals and builds the object only after the JSON object
 * is closed. toJson writes both keys in a fixed order, and both fields are required when reading.
 */
package app.core.net.wire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [Infrastructure].
 */
public class InfrastructureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Infrastructure>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is BuildingID and 1 is
   * socketServerUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BuildingID", "socketServerUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "buildingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "socketServerUrl")

  /**
   * Capacity 36 is the exact length of GeneratedJsonAdapter(Infrastructure): 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Infrastructure").append(')')
  }

  override fun fromJson(reader: JsonReader): Infrastructure {
    var buildingId: Int? = null
    var socketServerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for a name not in options, which it leaves
      // unconsumed.
      when (reader.selectName(options)) {
        // A null result throws instead of being stored, and a repeated key overwrites the earlier
        // value.
        0 -> buildingId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildingId",
            "BuildingID", reader)
        1 -> socketServerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "socketServerUrl", "socketServerUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object is read, so {"BuildingID":3}
    // fails naming socketServerUrl.
    val result_ = Infrastructure(
        buildingId = buildingId ?: throw Util.missingProperty("buildingId", "BuildingID", reader),
        socketServerUrl = socketServerUrl ?: throw Util.missingProperty("socketServerUrl",
            "socketServerUrl", reader)
    )
    return result_
  }

  override fun toJson(writer: JsonWriter, value: Infrastructure?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BuildingID")
    intAdapter.toJson(writer, value.buildingId)
    writer.name("socketServerUrl")
    stringAdapter.toJson(writer, value.socketServerUrl)
    writer.endObject()
  }
}
