/*
 * Reads and writes FeatureData as a JSON object with keys type and value, handing each field to an
 * adapter obtained from the Moshi instance. type is required: a missing key or an explicit null
 * throws. value may be absent or null, and unknown keys are skipped.
 */
package com.callavo.feature_flags.core.entity

import app.flags.FeatureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class FeatureDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val typeAdapter: JsonAdapter<FeatureType> = moshi.adapter(FeatureType::class.java, emptySet(),
      "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

  public override fun toString(): String = "GeneratedJsonAdapter(FeatureData)"

  public override fun fromJson(reader: JsonReader): FeatureData {
    var type: FeatureType? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for type, 1 for value) or -1 for an
      // unknown key. A repeated key overwrites the earlier value. For {"type": X, "extra": 1}, the
      // result has value null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> value = stringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return FeatureData(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      value = value,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeatureData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
