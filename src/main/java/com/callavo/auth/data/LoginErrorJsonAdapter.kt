/*
 * Converts LoginError to and from a JSON object with a message string and an errors object. The
 * nested object is handed to a LoginErrorFields adapter fetched from Moshi, so that adapter's
 * required-key rules apply inside this parse. Unknown top-level keys are skipped, and the result
 * is built only once the object ends.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LoginErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Fetched through Moshi rather than constructed here, so whichever adapter Moshi resolves for
   * LoginErrorFields does the nested reading and writing.
   */
  private val errorsAdapter: JsonAdapter<LoginErrorFields> =
      moshi.adapter(LoginErrorFields::class.java, emptySet(), "errors")

  public override fun fromJson(reader: JsonReader): LoginError {
    var message: String? = null
    var errors: LoginErrorFields? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        1 -> errors = errorsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If errors was absent, missingProperty is thrown even when message parsed fine, because both
    // keys are required.
    return LoginError(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoginError)"
}
