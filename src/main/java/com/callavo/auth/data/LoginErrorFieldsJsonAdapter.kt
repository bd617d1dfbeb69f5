/*
 * Converts LoginErrorFields to and from JSON, where the only recognised key is verification_code,
 * holding a string array. fromJson reads the object in one pass and hands the array to a
 * List<String> adapter obtained from Moshi. It fails if the key is missing or null.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class LoginErrorFieldsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginErrorFields>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verification_code")

  /**
   * Built from a parameterized List<String> type, so Moshi supplies an adapter for a list of
   * strings rather than for a bare class.
   */
  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "verificationCode")

  public override fun fromJson(reader: JsonReader): LoginErrorFields {
    var verificationCode: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"verification_code":["x"],"other":1} takes branch 0 for the array, then -1
        // skips both the name and the value of other, giving LoginErrorFields(["x"]).
        0 -> verificationCode = listAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verificationCode", "verification_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginErrorFields(
        verificationCode = verificationCode ?: throw Util.missingProperty("verificationCode",
            "verification_code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginErrorFields?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verification_code")
    listAdapter.toJson(writer, value.verificationCode)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoginErrorFields)"
}
