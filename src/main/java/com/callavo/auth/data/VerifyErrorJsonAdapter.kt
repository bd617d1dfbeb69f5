/*
 * Converts VerifyError to and from a JSON object with a string "message" and a nested "errors"
 * object. Moshi supplies the adapter for the nested type. Reading accepts the keys in any order
 * and skips unknown ones. Both keys are required, and neither may be null. Writing emits "message"
 * before "errors".
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyError>() {
  /**
   * Index 0 matches "message", index 1 matches "errors", and -1 matches anything else.
   */
  private val options: Options = Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The nested object is handed to whatever adapter Moshi resolves for VerifyErrorFields, so its
   * rules for "phone" apply inside "errors".
   */
  private val verifyErrorFieldsAdapter: JsonAdapter<VerifyErrorFields> =
      moshi.adapter(VerifyErrorFields::class.java, emptySet(), "errors")

  public override fun fromJson(reader: JsonReader): VerifyError {
    var message: String? = null
    var errors: VerifyErrorFields? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "message" fails at once instead of falling through to the
        // missing-property check.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> errors = verifyErrorFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property is checked separately, so the error names the first one that never appeared,
    // testing "message" first.
    return VerifyError(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  /**
   * Writing a null value throws; wrapping with nullSafe() lets null be written instead.
   */
  public override fun toJson(writer: JsonWriter, value_: VerifyError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("errors")
    verifyErrorFieldsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VerifyError").append(')') }
}
