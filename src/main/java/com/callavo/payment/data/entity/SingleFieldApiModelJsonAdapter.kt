/*
 * Converts SingleFieldApiModel to and from a JSON object holding a string key and an untyped
 * value. fromJson matches names against the option table and reads key with the String delegate
 * and value with the Any delegate. Both must end up non-null before the model is built. toJson
 * writes key and then value, and the Any delegate chooses the output for value from its runtime
 * class.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SingleFieldApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleFieldApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    /**
     * With Moshi's built-in object adapter, JSON objects become maps, arrays become lists and
     * numbers become Double. For example, 5 reads back as 5.0.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SingleFieldApiModel {
        var key: String? = null
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                1 -> {
                    value = anyAdapter.fromJson(reader)
                    // A JSON null value is rejected, so value is never null in a built model.
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must appear; duplicates keep the last value read.
        return SingleFieldApiModel(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SingleFieldApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        // The result depends on the runtime type of value, so only types the Moshi instance can
        // write will serialize.
        anyAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 41 is the label's exact length: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SingleFieldApiModel").append(')')
    }
}
