/*
 * Converts SubscriptionWithAdditionalFieldsApiModel to and from a JSON object holding a number
 * string and an additional_fields array. Each array element is read and written through the
 * SingleFieldApiModel adapter by way of a parameterized list adapter. That makes every element
 * obey that adapter's rules for non-null key and value. fromJson collects both fields in any
 * order, skipping unknown keys, and builds the model only when both are present and non-null.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SubscriptionWithAdditionalFieldsApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionWithAdditionalFieldsApiModel>() {
    /**
     * The Kotlin property is fields, but the JSON key listed here is additional_fields. Only that
     * key matches index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number",
        "additional_fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "number")

    /**
     * Types.newParameterizedType builds List<SingleFieldApiModel> as a runtime Type. Moshi can
     * then supply a list adapter whose elements use the element class's own adapter.
     */
    private val listAdapter: JsonAdapter<List<SingleFieldApiModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SingleFieldApiModel::class.java),
            emptySet(), "fields")

    override fun fromJson(reader: JsonReader): SubscriptionWithAdditionalFieldsApiModel {
        var number: String? = null
        var fields: List<SingleFieldApiModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    number = stringAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }
                1 -> {
                    // An empty array gives an empty list, which is accepted. One bad element fails
                    // the whole read.
                    fields = listAdapter.fromJson(reader)
                    if (fields == null) {
                        // Errors name the property fields alongside the JSON key
                        // additional_fields, so messages tie the Kotlin name to the wire name.
                        throw Util.unexpectedNull("fields", "additional_fields", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A number or additional_fields key that never appeared becomes a missing-property error.
        return SubscriptionWithAdditionalFieldsApiModel(
            number = number ?: throw Util.missingProperty("number", "number", reader),
            fields = fields ?: throw Util.missingProperty("fields", "additional_fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionWithAdditionalFieldsApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("additional_fields")
        // The list is written under additional_fields, mirroring the key that reading expects.
        listAdapter.toJson(writer, value.fields)
        writer.endObject()
    }

    /**
     * 62 is the label's exact length: 21 + 40 + 1 characters.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("SubscriptionWithAdditionalFieldsApiModel").append(')')
    }
}
