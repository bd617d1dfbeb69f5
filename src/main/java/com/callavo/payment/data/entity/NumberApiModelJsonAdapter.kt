/*
 * Converts NumberApiModel to and from a JSON object with one key, "number", which matches the
 * property name because no @Json rename is given. fromJson skips other keys and throws a
 * JsonDataException when "number" is null or missing. toJson throws an NPE for a null model unless
 * the adapter is wrapped with nullSafe.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NumberApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<NumberApiModel>() {
    public override fun toString(): String = "GeneratedJsonAdapter(NumberApiModel)"

    private val options: JsonReader.Options = JsonReader.Options.of("number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "number")

    public override fun fromJson(reader: JsonReader): NumberApiModel {
        var number: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // number
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                            "number", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // values are skipped completely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NumberApiModel(number ?: throw Util.missingProperty("number", "number", reader))
    }

    public override fun toJson(writer: JsonWriter, value: NumberApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
