/*
 * Converts UrlSetApiModel to and from a JSON object with the string keys caption and baseUrl.
 * fromJson scans the object once, keeps each recognised value and skips anything else. It builds
 * the model only after the closing brace, so the order of keys in the input does not matter.
 */
package com.callavo.app.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UrlSetApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UrlSetApiModel>() {
  /**
   * Positions here are the indices selectName returns: 0 for caption, 1 for baseUrl, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("caption", "baseUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "caption")

  public override fun fromJson(reader: JsonReader): UrlSetApiModel {
    var caption: String? = null
    var baseUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> caption = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("caption", "caption", reader)
        1 -> baseUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen throws missingProperty here, while a key present with JSON null has already
    // thrown unexpectedNull in the loop.
    return UrlSetApiModel(
        caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
        baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UrlSetApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("caption")
    stringAdapter.toJson(writer, value.caption)
    writer.name("baseUrl")
    stringAdapter.toJson(writer, value.baseUrl)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UrlSetApiModel)"
}
