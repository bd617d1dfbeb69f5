/*
 * Reads and writes InvitingLinkApiModel as a JSON object with one required link key. The string
 * value goes to Moshi's String adapter, and any other keys are skipped on read.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvitingLinkApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvitingLinkApiModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("link")

    private val linkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): InvitingLinkApiModel {
        reader.beginObject()
        var link: String? = null
        while (reader.hasNext()) {
            // Returns 0 for link and -1 for any other key, which is then skipped along with its
            // value.
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    link = linkAdapter.fromJson(reader)
                    // A value of "link": null is rejected here, before the missing-key check runs.
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Covers an object that has no link key at all, such as {}.
        if (link == null) {
            throw Util.missingProperty("link", "link", reader)
        }
        return InvitingLinkApiModel(link)
    }

    override fun toJson(writer: JsonWriter, value_: InvitingLinkApiModel?) {
        // Writing a null model throws instead of emitting JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(InvitingLinkApiModel)") }
}
