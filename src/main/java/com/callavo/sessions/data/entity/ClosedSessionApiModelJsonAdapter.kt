/*
 * Converts ClosedSessionApiModel to and from JSON with Moshi, key by key. The constructor fetches
 * one child adapter per value type from the given Moshi, and fromJson and toJson share them.
 * fromJson reads the object once, keeps values in local nullable variables, and checks that every
 * required property was seen only after the closing brace. toJson writes all thirteen keys in a
 * fixed order.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import reasons.ReasonType

class ClosedSessionApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClosedSessionApiModel>() {
    /**
     * A key's position in this list is the number selectName returns, and the when in fromJson
     * branches on those numbers, so adding or moving a key means renumbering the branches; keys
     * match only on their exact text.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "reason",
        "area_name",
        "area_address", "zone_name", "car_number", "amount", "paid_amount", "range",
        "started_at",
        "closed_at", "invoicing", "receipts_links")

    /**
     * Shared by id and range; the last argument only names the property in Moshi's error messages.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(),
        "id")

    val reasonAdapter: JsonAdapter<ReasonType> = moshi.adapter<ReasonType>(ReasonType::class.java,
        setOf(), "reason")

    /**
     * Shared by area_name, zone_name and car_number.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        setOf(), "areaName")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        setOf(), "areaAddress")

    val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
        setOf(), "amount")

    /**
     * Requests the boxed Java Float type, where floatAdapter requests the primitive one; this
     * adapter serves the nullable paid_amount.
     */
    val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
        setOf(), "paidAmount")

    val invoicingAdapter: JsonAdapter<List<InvoicingApiModel>> =
            moshi.adapter<List<InvoicingApiModel>>(Types.newParameterizedType(List::class.java,
        InvoicingApiModel::class.java), setOf(), "invoicing")

    val receiptListAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
        String::class.java), setOf(), "receiptList")

    /**
     * Example: {"id":5,"range":30,"extra":{},...} sets time to 30 and skips extra, and if a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ClosedSessionApiModel {
        reader.beginObject()
        var id: Int? = null
        var reason: ReasonType? = null
        var areaName: String? = null
        var areaAddress: String? = null
        var zoneName: String? = null
        var carNumber: String? = null
        var amount: Float? = null
        var paidAmount: Float? = null
        var time: Int? = null
        var startedAt: String? = null
        var closedAt: String? = null
        var invoicing: List<InvoicingApiModel>? = null
        var receiptList: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here at once, while an absent key is caught
                // only after the loop by missingProperty; both exceptions name the property and
                // the JSON key.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                    "reason", reader)

                2 -> areaName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaName",
                    "area_name", reader)

                // A nullable key ends up null whether the JSON holds null or leaves the key out,
                // so the two cases cannot be told apart afterwards.
                3 -> areaAddress = nullableStringAdapter.fromJson(reader)
                4 -> zoneName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneName",
                    "zone_name", reader)

                5 -> carNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carNumber",
                    "car_number", reader)

                6 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                    reader)

                7 -> paidAmount = nullableFloatAdapter.fromJson(reader)
                8 -> time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                    "range", reader)

                9 -> startedAt = nullableStringAdapter.fromJson(reader)
                10 -> closedAt = nullableStringAdapter.fromJson(reader)
                11 -> invoicing = invoicingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoicing",
                    "invoicing", reader)

                12 -> receiptList = receiptListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptList",
                    "receipts_links", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means every key has been read before any required property is
        // judged missing.
        reader.endObject()
        // A required local that is still null here was never in the object, because present nulls
        // were already rejected; arguments are evaluated in order, so the first missing one listed
        // is reported.
        return ClosedSessionApiModel(
            id  = id ?: throw Util.missingProperty("id", "id", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            areaName = areaName ?: throw Util.missingProperty("areaName", "area_name", reader),
            areaAddress = areaAddress,
            zoneName = zoneName ?: throw Util.missingProperty("zoneName", "zone_name", reader),
            carNumber = carNumber ?: throw Util.missingProperty("carNumber", "car_number",
                reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            paidAmount  = paidAmount,
            time = time ?: throw Util.missingProperty("time", "range", reader),
            startedAt  = startedAt,
            closedAt  = closedAt,
            invoicing  = invoicing ?: throw Util.missingProperty("invoicing", "invoicing",
                reader),
            receiptList  = receiptList ?: throw Util.missingProperty("receiptList",
                "receipts_links", reader)
        )
    }

    /**
     * Writes every key, nullable ones included, in the order of options; the writer's
     * serializeNulls setting decides whether a null value appears.
     */
    override fun toJson(writer: JsonWriter, value_: ClosedSessionApiModel?) {
        // A null model is rejected rather than written as JSON null; callers that need that wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.name("area_name")
        stringAdapter.toJson(writer, value_.areaName)
        writer.name("area_address")
        nullableStringAdapter.toJson(writer, value_.areaAddress)
        writer.name("zone_name")
        stringAdapter.toJson(writer, value_.zoneName)
        writer.name("car_number")
        stringAdapter.toJson(writer, value_.carNumber)
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.name("paid_amount")
        nullableFloatAdapter.toJson(writer, value_.paidAmount)
        writer.name("range")
        intAdapter.toJson(writer, value_.time)
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value_.startedAt)
        writer.name("closed_at")
        nullableStringAdapter.toJson(writer, value_.closedAt)
        writer.name("invoicing")
        invoicingAdapter.toJson(writer, value_.invoicing)
        writer.name("receipts_links")
        receiptListAdapter.toJson(writer, value_.receiptList)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of the result: 21 prefix characters, 21 for the class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(").append("ClosedSessionApiModel").append(')') }
    }
}
