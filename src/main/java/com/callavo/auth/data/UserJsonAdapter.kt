/*
 * Converts User to and from a JSON object with the string keys phone and api_token. A single
 * String adapter reads and writes both values. The object is scanned once, unrecognised keys are
 * skipped, and a missing or null key throws before any User is built.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  /**
   * Index 0 maps to phone and 1 to api_token in the when below, so reordering these strings swaps
   * the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "api_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  public override fun fromJson(reader: JsonReader): User {
    var phone: String? = null
    var apiToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> apiToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiToken",
            "api_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return User(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        apiToken = apiToken ?: throw Util.missingProperty("apiToken", "api_token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes phone then api_token, e.g. {"phone":"p","api_token":"t"}, whatever order the input
    // had.
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("api_token")
    stringAdapter.toJson(writer, value.apiToken)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(User)"
}
