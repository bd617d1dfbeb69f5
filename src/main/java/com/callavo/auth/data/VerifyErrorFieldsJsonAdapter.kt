/*
 * Converts VerifyErrorFields to and from a JSON object whose single key "phone" carries a list of
 * strings, stored in the codeAttempts property. Reading loops over the object's names and skips
 * any other key. It fails if "phone" is absent or null. Writing always emits the key.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerifyErrorFieldsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyErrorFields>() {
  /**
   * selectName returns 0 for "phone" and -1 for any other name.
   */
  private val options: Options = Options.of("phone")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "codeAttempts")

  public override fun fromJson(reader: JsonReader): VerifyErrorFields {
    var codeAttempts: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here raises an error rather than leaving the property unset; if "phone"
        // appears twice, the later value wins.
        0 -> codeAttempts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeAttempts", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so a missing "phone" is reported here,
    // naming both the property and the JSON key.
    return VerifyErrorFields(
        codeAttempts = codeAttempts ?: throw Util.missingProperty("codeAttempts", "phone", reader)
    )
  }

  /**
   * Null is rejected because this adapter is not null-safe; callers that need null must wrap it
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: VerifyErrorFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    listOfStringAdapter.toJson(writer, value_.codeAttempts)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VerifyErrorFields").append(')') }
}
