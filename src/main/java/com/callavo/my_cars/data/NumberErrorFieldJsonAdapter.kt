/*
 * Reads and writes NumberErrorField as a JSON object with a single number key. The list itself is
 * handed to a Moshi adapter for List<String>, which is obtained at construction. fromJson matches
 * keys by their position in options and skips unknown ones, and toJson always writes the one key.
 */
package com.callavo.my_cars.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NumberErrorFieldJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NumberErrorField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number")

  private val numberAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "number")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NumberErrorField").append(')') }

  public override fun fromJson(reader: JsonReader): NumberErrorField {
    var number: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for number and -1 for any other name; a repeated number key
      // overwrites the earlier value, and an explicit null throws.
      when (reader.selectName(options)) {
        0 -> number = numberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing number key throws here, so {} fails while {"number":[]} yields an empty list.
    return NumberErrorField(
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NumberErrorField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    numberAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
