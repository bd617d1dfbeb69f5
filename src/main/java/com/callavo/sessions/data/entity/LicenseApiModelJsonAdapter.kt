/*
 * Converts LicenseApiModel to and from JSON with Moshi, using one nullable string adapter for both
 * keys; nothing is required, so fromJson never reports a missing property.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LicenseApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<LicenseApiModel>() {
    val options: JsonReader.Options = JsonReader.Options.of("time_start",
        "time_end")

    /**
     * Typed as String? and shared by time_start and time_end.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        setOf(), "timeStart")

    /**
     * Example: {} or {"time_start":null} gives a model with both times null; unknown keys are
     * skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): LicenseApiModel {
        reader.beginObject()
        var timeStart: String? = null
        var timeEnd: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeStart = stringAdapter.fromJson(reader)
                1 -> timeEnd = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LicenseApiModel(
            timeStart  = timeStart,
            timeEnd  = timeEnd
        )
    }

    /**
     * A null model throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LicenseApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time_start")
        stringAdapter.toJson(writer, value_.timeStart)
        writer.name("time_end")
        stringAdapter.toJson(writer, value_.timeEnd)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the result: 21 + 15 + 1.
     */
    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(").append("LicenseApiModel").append(')') }
    }
}
