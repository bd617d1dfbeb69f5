/*
 * Converts CodeErrorField to and from a JSON object whose single verification_code key holds a
 * string array, delegating the list to a Moshi-supplied adapter. Reading skips unknown keys and
 * throws when the key is missing or null; writing throws on a null value.
 */
package com.callavo.account.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CodeErrorFieldJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CodeErrorField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verification_code")

  /**
   * The "code" argument names the property in error messages.
   */
  private val codeAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): CodeErrorField {
    var code: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for verification_code and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> code = codeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("code", "verification_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent key throws here, after the whole object is consumed.
    return CodeErrorField(
        code = code ?: throw Util.missingProperty("code", "verification_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CodeErrorField?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verification_code")
    codeAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CodeErrorField)"
}
