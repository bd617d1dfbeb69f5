/*
 * Converts VerifyRequest to and from a JSON object with one required string key, "phone". Reading
 * skips unknown keys. It fails when "phone" is null or never appears. Writing emits exactly that
 * one key, so {"phone":"x","extra":1} reads back and is written as {"phone":"x"}.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyRequest>() {
  /**
   * selectName returns 0 for "phone" and -1 for all other names.
   */
  private val options: Options = Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  public override fun fromJson(reader: JsonReader): VerifyRequest {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value raises an error immediately; if "phone" is repeated, the last value is
        // kept.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "phone" is only detected here, after endObject has consumed the whole object.
    return VerifyRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  /**
   * Null input throws; use nullSafe() to allow null.
   */
  public override fun toJson(writer: JsonWriter, value_: VerifyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VerifyRequest").append(')') }
}
