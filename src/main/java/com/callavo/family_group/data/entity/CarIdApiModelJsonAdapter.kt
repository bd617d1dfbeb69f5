/*
 * Converts CarIdApiModel to and from a JSON object with one required int "id". During the scan
 * fromJson rejects an explicit JSON null, after the scan it rejects a missing key, and it skips
 * any other names. toJson writes only the id, so the output always has exactly one key.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class CarIdApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarIdApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  public override fun toString(): String = "GeneratedJsonAdapter(CarIdApiModel)"

  public override fun fromJson(reader: JsonReader): CarIdApiModel {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A second "id" in the same object overwrites the first, so {"id":1,"id":2} yields id 2.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":5} skips "other", leaves id null and fails here with missingProperty.
    return CarIdApiModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: CarIdApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
