/*
 * Converts TariffRateApiModel to and from JSON with Moshi. fromJson matches keys against options,
 * reads each value with a shared adapter, and requires all four fields. toJson writes them back in
 * the same order.
 */
package com.callavo.parking.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class TariffRateApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<TariffRateApiModel>() {
    /**
     * Index order here must match the branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_current",
        "from",
        "to",
        "pricing"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isCurrent"
    )

    /**
     * Shared by from and to; both are kept as raw strings and are not parsed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "from"
    )

        /**
         * Each element is decoded by whatever adapter Moshi supplies for TariffPricingApiModel.
         */
        private val listOfTariffPricingApiModelAdapter: JsonAdapter<List<TariffPricingApiModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TariffPricingApiModel::class.java
            ),
            emptySet(),
            "pricing"
        )

    override fun fromJson(reader: JsonReader): TariffRateApiModel {
        reader.beginObject()
        var isCurrent: Boolean? = null
        var from: String? = null
        var to: String? = null
        var pricing: List<TariffPricingApiModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The property name and the JSON key differ here, and the error reports both.
                0 -> isCurrent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCurrent", "is_current", reader)
                1 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                2 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
                // A null pricing list is rejected, but an empty array is accepted and yields an
                // empty list.
                3 -> pricing = listOfTariffPricingApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricing", "pricing", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing key is reported only after the closing brace has been consumed.
        reader.endObject()
                return TariffRateApiModel(
            isCurrent = isCurrent ?: throw Util.missingProperty("isCurrent", "is_current", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader),
            pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TariffRateApiModel?) {
        if (value_ == null) {
            // A null value must be handled by a null-safe wrapper before it reaches this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_current")
        booleanAdapter.toJson(writer, value_.isCurrent)

        writer.name("from")
        stringAdapter.toJson(writer, value_.from)

        writer.name("to")
        stringAdapter.toJson(writer, value_.to)

        writer.name("pricing")
        listOfTariffPricingApiModelAdapter.toJson(writer, value_.pricing)

        writer.endObject()
    }

    /**
     * The capacity is 21 plus 18 for the model name plus 1, which is 40.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TariffRateApiModel").append(')')
    }
}
