/*
 * Reads and writes LoginResponse as a flat JSON object with fourteen keys. fromJson walks the
 * object once and sends each key, by its index in options, to one of three shared nullable
 * adapters. It skips keys it does not know, then builds the object from whatever it found. Nothing
 * is required, so missing keys, JSON nulls and an empty object all yield null fields. toJson
 * writes every key in the same order as options.
 */
package app.core.net.wire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [LoginResponse].
 */
public class LoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponse>() {
  /**
   * Position matters here: each name's index is its branch number in fromJson, so reordering this
   * list means renumbering the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address1", "city",
      "countrycode", "devaccess", "email", "error", "fname", "lname", "photourl", "postalcode",
      "result", "statecode", "token", "userid")

  /**
   * One adapter serves all twelve string fields; the name passed labels errors rather than
   * selecting a field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "address1")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null decodes to null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "devaccess")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "userId")

  /**
   * 35 is the exact length of GeneratedJsonAdapter(LoginResponse): 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginResponse {
    var address1: String? = null
    var city: String? = null
    var countryCode: String? = null
    var devaccess: Boolean? = null
    var email: String? = null
    var error: String? = null
    var fname: String? = null
    var lname: String? = null
    var photoUrl: String? = null
    var postalCode: String? = null
    var result: String? = null
    var stateCode: String? = null
    var token: String? = null
    var userId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"userid":7,"x":1} hits branch 13 and then -1, giving userId 7 and null for
      // everything else; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> address1 = nullableStringAdapter.fromJson(reader)
        1 -> city = nullableStringAdapter.fromJson(reader)
        2 -> countryCode = nullableStringAdapter.fromJson(reader)
        3 -> devaccess = nullableBooleanAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> error = nullableStringAdapter.fromJson(reader)
        6 -> fname = nullableStringAdapter.fromJson(reader)
        7 -> lname = nullableStringAdapter.fromJson(reader)
        8 -> photoUrl = nullableStringAdapter.fromJson(reader)
        9 -> postalCode = nullableStringAdapter.fromJson(reader)
        10 -> result = nullableStringAdapter.fromJson(reader)
        11 -> stateCode = nullableStringAdapter.fromJson(reader)
        12 -> token = nullableStringAdapter.fromJson(reader)
        13 -> userId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value also consumes any nested object or array under an unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence checks are needed, because every constructor parameter is nullable.
    return LoginResponse(
        address1 = address1,
        city = city,
        countryCode = countryCode,
        devaccess = devaccess,
        email = email,
        error = error,
        fname = fname,
        lname = lname,
        photoUrl = photoUrl,
        postalCode = postalCode,
        result = result,
        stateCode = stateCode,
        token = token,
        userId = userId,
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are passed to the adapters too; whether their keys then appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value.address1)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("countrycode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("devaccess")
    nullableBooleanAdapter.toJson(writer, value.devaccess)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("fname")
    nullableStringAdapter.toJson(writer, value.fname)
    writer.name("lname")
    nullableStringAdapter.toJson(writer, value.lname)
    writer.name("photourl")
    nullableStringAdapter.toJson(writer, value.photoUrl)
    writer.name("postalcode")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value.result)
    writer.name("statecode")
    nullableStringAdapter.toJson(writer, value.stateCode)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("userid")
    nullableIntAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
