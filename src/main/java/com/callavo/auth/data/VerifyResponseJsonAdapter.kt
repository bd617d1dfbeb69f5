/*
 * Converts VerifyResponse to and from a JSON object with one required string key, "result".
 * Reading skips unknown keys. It raises an error for a null or absent "result". Writing emits only
 * that key, so {"result":"ok","x":2} is written back as {"result":"ok"}.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyResponse>() {
  /**
   * selectName returns 0 for "result" and -1 for any other key.
   */
  private val options: Options = Options.of("result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  public override fun fromJson(reader: JsonReader): VerifyResponse {
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null is rejected at once; if "result" is repeated, the last value wins.
        0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "result" is caught only after the object is fully read.
    return VerifyResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  /**
   * Throws on null; nullSafe() is required to write nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: VerifyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    stringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VerifyResponse").append(')') }
}
