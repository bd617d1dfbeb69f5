/*
 * Converts BindCardApiModel to and from a JSON object with the keys "form_url" and "order_number",
 * using a single String adapter for both. fromJson accepts the keys in any order, skips unknown
 * keys, and throws a JsonDataException if a value is JSON null or a key never appears. toJson
 * writes both keys in a fixed order.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BindCardApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<BindCardApiModel>() {
    public override fun toString(): String = "GeneratedJsonAdapter(BindCardApiModel)"

    private val options: JsonReader.Options = JsonReader.Options.of("form_url", "order_number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "formUrl")

    public override fun fromJson(reader: JsonReader): BindCardApiModel {
        var formUrl: String? = null
        var orderNumber: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // formUrl
                    formUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formUrl",
                            "form_url", reader)
                }
                1 -> {
                    // orderNumber
                    orderNumber = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("orderNumber", "order_number", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so an object missing both keys reports formUrl first.
        return BindCardApiModel(
                formUrl = formUrl ?: throw Util.missingProperty("formUrl", "form_url", reader),
                orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber",
                "order_number", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: BindCardApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("form_url")
        stringAdapter.toJson(writer, value.formUrl)
        writer.name("order_number")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.endObject()
    }
}
