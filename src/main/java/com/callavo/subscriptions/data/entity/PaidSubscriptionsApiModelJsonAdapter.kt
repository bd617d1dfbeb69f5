/*
 * Reads and writes PaidSubscriptionsApiModel as a JSON object with the keys "paid_until" and
 * "number". Both fields are optional: fromJson stores whatever the string adapter returns without
 * a null check, and a key that never appears leaves its field null. toJson always writes both
 * keys.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaidSubscriptionsApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaidSubscriptionsApiModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("paid_until", "number")

    /**
     * This adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paidUntil")

    override fun fromJson(reader: JsonReader): PaidSubscriptionsApiModel {
        var paidUntil: String? = null
        var number: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paidUntil = stringAdapter.fromJson(reader)
                }

                1 -> {
                    number = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No missing-property check runs, so an empty object {} yields a model with both fields
        // null.
        return PaidSubscriptionsApiModel(
            paidUntil = paidUntil,
            number = number,
        )
    }

    override fun toJson(writer: JsonWriter, value: PaidSubscriptionsApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both keys are written even when their values are null.
        writer.name("paid_until")
        stringAdapter.toJson(writer, value.paidUntil)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaidSubscriptionsApiModel)"
}
