/*
 * Converts LoginResponse to and from JSON with a nested data object and a registered boolean. The
 * data value is parsed by a User adapter from Moshi and registered by a Boolean adapter. Both must
 * be present and non-null, and other keys are skipped.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LoginResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "registered")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "registered")

  public override fun fromJson(reader: JsonReader): LoginResponse {
    // Named data_ locally, and error reports use data_ as the property name and data as the JSON
    // key.
    var data_: User? = null
    var registered: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        // A JSON null here throws rather than defaulting to false, e.g.
        // {"data":{...},"registered":null} fails at this branch.
        1 -> registered = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("registered", "registered", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        registered = registered ?: throw Util.missingProperty("registered", "registered", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The nested user is written by the User adapter inside this object.
    userAdapter.toJson(writer, value.data)
    writer.name("registered")
    booleanAdapter.toJson(writer, value.registered)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"
}
