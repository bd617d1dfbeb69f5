/*
 * Converts CarApiModel to and from JSON and requires both "id" as an int and "number" as a string.
 * fromJson collects the fields into nullable locals while it scans names against the options table
 * and skips unknown keys. It builds the model only once both fields were seen. toJson writes id,
 * then number.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class CarApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number")

  /**
   * javaPrimitiveType asks Moshi for the primitive int adapter, which matches the non-null id
   * property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  public override fun toString(): String = "GeneratedJsonAdapter(CarApiModel)"

  public override fun fromJson(reader: JsonReader): CarApiModel {
    // Here null means the key has not been seen yet, which differs from an explicit JSON null,
    // rejected inside the loop.
    var id: Int? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"id":null,"number":"A1"} this throws unexpectedNull, while {"number":"A1"} gets
        // through the loop and fails with missingProperty after endObject.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarApiModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CarApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.endObject()
  }
}
