/*
 * Converts TariffPricingApiModel to and from JSON with Moshi. fromJson reads keys in any order
 * into nullable locals, then builds the model once the object closes, throwing if from, rounding,
 * price or title is absent. toJson writes the six keys back under their JSON names.
 */
package com.callavo.parking.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class TariffPricingApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<TariffPricingApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from",
        "to",
        "rounding",
        "price",
        "title",
        "title_price"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "from"
    )

    /**
     * Uses the boxed Integer type, so a JSON null decodes to null; for the required ints the
     * primitive adapter rejects it instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "to"
    )

    /**
     * Shared by price and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "price"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "titlePrice"
    )

    override fun fromJson(reader: JsonReader): TariffPricingApiModel {
        reader.beginObject()
        var from: Int? = null
        var to: Int? = null
        var roundTo: Int? = null
        var price: String? = null
        var title: String? = null
        var titlePrice: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                // An absent key and an explicit null both leave to as null, so the two cases
                // cannot be told apart afterwards.
                1 -> to = nullableIntAdapter.fromJson(reader)
                // The error names both the property, roundTo, and its JSON key, rounding, so a
                // failure can be traced either way.
                2 -> roundTo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundTo", "rounding", reader)
                3 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> titlePrice = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
                // For example, an object carrying only from, rounding and price fails here with a
                // missing title.
                return TariffPricingApiModel(
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to,
            roundTo = roundTo ?: throw Util.missingProperty("roundTo", "rounding", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            titlePrice = titlePrice
        )
    }

    override fun toJson(writer: JsonWriter, value_: TariffPricingApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        intAdapter.toJson(writer, value_.from)

        writer.name("to")
        nullableIntAdapter.toJson(writer, value_.to)

        // Written under the JSON key rather than the property name, so a value that is read and
        // then written keeps the same keys.
        writer.name("rounding")
        intAdapter.toJson(writer, value_.roundTo)

        writer.name("price")
        stringAdapter.toJson(writer, value_.price)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("title_price")
        nullableStringAdapter.toJson(writer, value_.titlePrice)

        writer.endObject()
    }

    /**
     * The capacity is 21 plus 21 for the model name plus 1, which is 43.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TariffPricingApiModel").append(')')
    }
}
