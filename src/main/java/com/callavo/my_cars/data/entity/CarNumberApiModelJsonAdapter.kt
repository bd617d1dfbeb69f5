/*
 * Converts CarNumberApiModel to and from a JSON object with one number key, using Moshi's String
 * adapter for the value. Reading tolerates extra keys but rejects a null or absent number. Writing
 * refuses a null model unless the adapter is wrapped with nullSafe.
 */
package com.callavo.my_cars.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CarNumberApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarNumberApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CarNumberApiModel").append(')') }

  public override fun fromJson(reader: JsonReader): CarNumberApiModel {
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is number, the only entry in options; -1 marks any other name, whose name and
      // value are both skipped so the reader stays aligned.
      when (reader.selectName(options)) {
        0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"number":"A1","x":1} yields number A1, while {"x":1} arrives here with number still null
    // and throws.
    return CarNumberApiModel(
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CarNumberApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
