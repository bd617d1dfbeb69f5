/*
 * Converts between QrCodeApiModel and a JSON object holding a single receipt_data string, using
 * Moshi's streaming API and one String adapter taken from the given Moshi instance.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QrCodeApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QrCodeApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("receipt_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "data"
    )

    override fun toString(): String = "GeneratedJsonAdapter(QrCodeApiModel)"
    override fun fromJson(reader: JsonReader): QrCodeApiModel {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values. A repeated receipt_data keeps the
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null receipt_data fails at once. A missing one fails only after the object
                // ends, at the missingProperty check below.
                0 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "receipt_data", reader
                )
            }
        }
        reader.endObject()
        return QrCodeApiModel(
            data ?: throw Util.missingProperty("data_", "receipt_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QrCodeApiModel?) {
        // Null models are refused rather than written; wrap this adapter with nullSafe() to emit
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receipt_data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
