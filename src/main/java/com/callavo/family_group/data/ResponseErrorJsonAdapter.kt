/*
 * Maps ResponseError to and from a JSON object carrying only "message". While parsing, names are
 * matched by index against the options table, the matching value is read as a nullable string and
 * other keys are skipped. Writing emits "message" followed by the value.
 */
package com.callavo.family_group.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ResponseErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorMessage")

  public override fun toString(): String = "GeneratedJsonAdapter(ResponseError)"

  public override fun fromJson(reader: JsonReader): ResponseError {
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Missing and null "message" both end as errorMessage null, and a repeated key keeps only
        // the last value read.
        0 -> errorMessage = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseError(
        errorMessage = errorMessage,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResponseError?): Unit {
    if (value == null) {
      // Only a null ResponseError throws here; a null errorMessage is passed on to the String
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }
}
