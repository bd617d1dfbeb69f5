/*
 * Converts InvoicingApiModel to and from JSON with Moshi. fromJson collects values by their
 * options index into locals and checks the required title, amount, from and to after the object
 * ends, and toJson writes all eight keys in order.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import reasons.ProductId

class InvoicingApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<InvoicingApiModel>() {
    /**
     * The indices here match the when branches in fromJson; startedAt and endedAt are camelCase
     * keys, so an entry that sends started_at has that key skipped as unknown and startedAt left
     * null.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title",
        "title_price", "amount", "from", "to", "reason", "startedAt", "endedAt")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        setOf(), "title")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        setOf(), "titlePrice")

    val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
        setOf(), "amount")

    /**
     * Shared by from and to.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(),
        "from")

    /**
     * Typed for a non-null ProductId but used for the nullable reason, and its result is stored
     * without a null check.
     */
    val reasonAdapter: JsonAdapter<ProductId> = moshi.adapter<ProductId>(ProductId::class.java,
        setOf(), "reason")

    override fun fromJson(reader: JsonReader): InvoicingApiModel {
        reader.beginObject()
        var title: String? = null
        var titlePrice: String? = null
        var amount: Float? = null
        var from: Int? = null
        var to: Int? = null
        var reason: ProductId? = null
        var startedAt: String? = null
        var endedAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"title":"Fee","amount":2.0,"from":0,"to":60} leaves titlePrice,
                // reason, startedAt and endedAt all null, while "title":null throws here instead.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)

                1 -> titlePrice = nullableStringAdapter.fromJson(reader)
                2 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)

                3 -> from = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                    "from", reader)

                4 -> to = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to",
                    reader)

                5 -> reason = reasonAdapter.fromJson(reader)
                6 -> startedAt = nullableStringAdapter.fromJson(reader)
                7 -> endedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties missing from the object throw here, and the first one in argument
        // order is the one reported.
        return InvoicingApiModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            titlePrice  = titlePrice,
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader),
            reason  = reason,
            startedAt  = startedAt,
            endedAt  = endedAt
        )
    }

    /**
     * A null model throws, so wrap the adapter with nullSafe() to allow one; nullable keys are
     * written too, subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: InvoicingApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("title_price")
        nullableStringAdapter.toJson(writer, value_.titlePrice)
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.name("from")
        intAdapter.toJson(writer, value_.from)
        writer.name("to")
        intAdapter.toJson(writer, value_.to)
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.name("startedAt")
        nullableStringAdapter.toJson(writer, value_.startedAt)
        writer.name("endedAt")
        nullableStringAdapter.toJson(writer, value_.endedAt)
        writer.endObject()
    }

    /**
     * The capacity 39 equals the length of the result: 21 prefix characters, 17 for the class name
     * and the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(").append("InvoicingApiModel").append(')') }
    }
}
