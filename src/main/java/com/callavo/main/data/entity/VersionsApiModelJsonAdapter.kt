/*
 * Reads and writes VersionsApiModel as JSON using the three android_ keys. fromJson walks the
 * object once and matches each name to an index in options. Only the three known keys fill fields,
 * and the rest are skipped. toJson always writes all three keys in a fixed order through the same
 * string adapter.
 */
package com.callavo.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VersionsApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VersionsApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android_current_version",
            "android_required_version", "android_link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currentVersion")

    override fun fromJson(reader: JsonReader): VersionsApiModel {
        var currentVersion: String? = null
        var requiredVersion: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's position in options, so the branches 0, 1 and 2 depend
            // on the order in which options lists the keys, and -1 means no match.
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> currentVersion = stringAdapter.fromJson(reader)
                1 -> requiredVersion = stringAdapter.fromJson(reader)
                2 -> link = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required, so an empty object gives a model with every field null.
        return VersionsApiModel(
            currentVersion = currentVersion,
            requiredVersion = requiredVersion,
            link = link
        )
    }

    override fun toJson(writer: JsonWriter, value: VersionsApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android_current_version")
        stringAdapter.toJson(writer, value.currentVersion)
        writer.name("android_required_version")
        stringAdapter.toJson(writer, value.requiredVersion)
        writer.name("android_link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
                append("GeneratedJsonAdapter(").append("VersionsApiModel").append(')') }
}
