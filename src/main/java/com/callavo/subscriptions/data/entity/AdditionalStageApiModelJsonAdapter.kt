/*
 * Reads and writes AdditionalStageApiModel as a JSON object with the keys "id", "amount" and
 * "number". fromJson matches each key to its index in options, keeps values in local nullable
 * variables, and builds the model only after the object closes. All three fields are required: a
 * missing key or an explicit null throws, and unknown keys are skipped. toJson writes the three
 * keys in a fixed order and rejects a null model.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdditionalStageApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalStageApiModel>() {
    /**
     * The order of these names gives the indices 0, 1 and 2 that fromJson matches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "amount", "number")

    /**
     * This String adapter serves both id and number.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): AdditionalStageApiModel {
        var id: String? = null
        var amount: Long? = null
        var number: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull at once, before the other keys
                    // are read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader
                    )
                }

                2 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "number",
                        "number",
                        reader
                    )
                }

                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared is still null here and throws missingProperty; if a key
        // repeats, its last value wins.
        return AdditionalStageApiModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionalStageApiModel?) {
        if (value == null) {
            // Nullable values need the .nullSafe() wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalStageApiModel)"
}
