/*
 * Converts BankCardApiModel to and from a JSON object with four required keys. The key
 * "payment_system_name" maps to paymentSystem and "is_current" maps to isCurrent. fromJson fails
 * with a JsonDataException when any value is JSON null or any key is missing. It skips unknown
 * keys, and if a key appears twice, the later value wins. toJson always writes all four keys.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BankCardApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<BankCardApiModel>() {
    public override fun toString(): String = "GeneratedJsonAdapter(BankCardApiModel)"

    private val options: JsonReader.Options = JsonReader.Options.of("id", "pan",
            "payment_system_name", "is_current")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "id")

    /**
     * One String adapter serves both pan and payment_system_name, since neither has its own
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "pan")

    private val isCurrentAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isCurrent")

    /**
     * Each field starts as null, and a field that is still null after the loop means its key never
     * appeared. For {"id":3,"pan":"1","payment_system_name":"x"}, isCurrent stays null and
     * missingProperty is thrown for "is_current".
     */
    public override fun fromJson(reader: JsonReader): BankCardApiModel {
        var id: Int? = null
        var pan: String? = null
        var paymentSystem: String? = null
        var isCurrent: Boolean? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // pan
                    pan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pan", "pan",
                            reader)
                }
                2 -> {
                    // paymentSystem
                    paymentSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentSystem", "payment_system_name", reader)
                }
                3 -> {
                    // isCurrent
                    isCurrent = isCurrentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCurrent", "is_current", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BankCardApiModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                pan = pan ?: throw Util.missingProperty("pan", "pan", reader),
                paymentSystem = paymentSystem ?: throw Util.missingProperty("paymentSystem",
                "payment_system_name", reader),
                isCurrent = isCurrent ?: throw Util.missingProperty("isCurrent", "is_current",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: BankCardApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("pan")
        stringAdapter.toJson(writer, value.pan)
        writer.name("payment_system_name")
        stringAdapter.toJson(writer, value.paymentSystem)
        writer.name("is_current")
        isCurrentAdapter.toJson(writer, value.isCurrent)
        writer.endObject()
    }
}
