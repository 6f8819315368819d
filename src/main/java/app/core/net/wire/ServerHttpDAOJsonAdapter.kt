/*
 * Converts ServerHttpDAO to and from a JSON object keyed by the server's field names. fromJson
 * matches each incoming name to an index in options, reads the value through the adapter for its
 * type into a nullable local, and builds the object once the JSON object closes. Required fields
 * fail either when they arrive as null or when they are missing at the end. toJson writes all
 * seven fields in one fixed order.
 */
package app.core.net.wire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ServerHttpDAO], mapping its properties to the server's JSON field names.
 */
class ServerHttpDAOJsonAdapter(moshi: Moshi) : JsonAdapter<ServerHttpDAO>() {
  /**
   * The index order here must match the when branches in fromJson, because selectName returns a
   * matched name's position; for example "LastName" yields 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "BuildingID",
          "FirstName",
          "LastName",
          "PhotoUrl",
          "PrimaryBuildingName",
          "ServerID",
          "socketServerUrl"
      )

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "buildingId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * Its result is stored without a null check, so a JSON null leaves socketServerUrl null instead
   * of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "socketServerUrl")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ServerHttpDAO").append(')')
  }

  override fun fromJson(reader: JsonReader): ServerHttpDAO {
    // Every local starts null so that a missing field can be told apart from one that was read; if
    // a name appears twice, the later value wins.
    var buildingId: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var photoURL: String? = null
    var primaryBuildingName: String? = null
    var serverId: String? = null
    var socketServerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is skipped together with its value, so the reader lands on the next
          // name and extra server fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A required field that is present but null fails at once; for example "FirstName": null
        // throws before any later fields are read.
        0 -> buildingId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildingId", "BuildingID", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "FirstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "LastName", reader)
        3 -> photoURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoURL", "PhotoUrl", reader)
        4 -> primaryBuildingName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryBuildingName", "PrimaryBuildingName", reader)
        5 -> serverId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverId", "ServerID", reader)
        6 -> socketServerUrl = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // After the object closes, any required local still null means its field was never sent, and
    // missingProperty reports it; socketServerUrl may stay null.
    return ServerHttpDAO(
        buildingId = buildingId ?: throw Util.missingProperty("buildingId", "BuildingID", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
        photoURL = photoURL ?: throw Util.missingProperty("photoURL", "PhotoUrl", reader),
        primaryBuildingName = primaryBuildingName ?: throw Util.missingProperty("primaryBuildingName",
                "PrimaryBuildingName", reader),
        serverId = serverId ?: throw Util.missingProperty("serverId", "ServerID", reader),
        socketServerUrl = socketServerUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: ServerHttpDAO?) {
    // A null value is refused rather than written as a JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Field names are written in the same order as options, and the nullable adapter passes a null
    // socketServerUrl through to the writer.
    writer.beginObject()
    writer.name("BuildingID")
    intAdapter.toJson(writer, value.buildingId)
    writer.name("FirstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("PhotoUrl")
    stringAdapter.toJson(writer, value.photoURL)
    writer.name("PrimaryBuildingName")
    stringAdapter.toJson(writer, value.primaryBuildingName)
    writer.name("ServerID")
    stringAdapter.toJson(writer, value.serverId)
    writer.name("socketServerUrl")
    nullableStringAdapter.toJson(writer, value.socketServerUrl)
    writer.endObject()
  }
}
