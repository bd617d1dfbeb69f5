/*
 * Reads and writes SubscriptionShortApiModel as a JSON object whose single required key, end_at,
 * holds a string. fromJson skips every other key and fails if end_at is absent or null; toJson
 * writes just that key.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionShortApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionShortApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("end_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endAt")

  /**
   * 47 is the exact result length: 21 for the prefix, 25 for the type name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SubscriptionShortApiModel").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionShortApiModel {
    var endAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated end_at overwrites the earlier one, so the last value wins.
        0 -> endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt",
            "end_at", reader)
      }
    }
    reader.endObject()
    return SubscriptionShortApiModel(
        endAt = endAt ?: throw Util.missingProperty("endAt", "end_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionShortApiModel?) {
    // Null models are refused; callers that need them wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("end_at")
    stringAdapter.toJson(writer, value_.endAt)
    writer.endObject()
  }
}
