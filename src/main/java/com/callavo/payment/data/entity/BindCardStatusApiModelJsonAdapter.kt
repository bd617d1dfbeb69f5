/*
 * Converts BindCardStatusApiModel to and from a JSON object whose only known key is "status".
 * fromJson skips any other keys and throws a JsonDataException if "status" is null or absent.
 * toJson writes the single key.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BindCardStatusApiModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<BindCardStatusApiModel>() {
    public override fun toString(): String = "GeneratedJsonAdapter(BindCardStatusApiModel)"

    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    public override fun fromJson(reader: JsonReader): BindCardStatusApiModel {
        var status: String? = null
        reader.beginObject()

        // If "status" appears more than once, the last non-null value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // status
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is called positionally, since status is its only parameter.
        return BindCardStatusApiModel(status ?: throw Util.missingProperty("status", "status",
                reader))
    }

    public override fun toJson(writer: JsonWriter, value: BindCardStatusApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
