/*
 * Reads and writes PaymentResultApiModel as a JSON object with a nested payment object and a
 * result string. The payment value goes to Moshi's adapter for PaymentApiModel, so that adapter's
 * token and status checks run inside this read. Their errors report the nested path. Both fields
 * must appear non-null before the model is built, which happens after the object closes.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentResultApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentResultApiModel>() {
    /**
     * Index 0 is payment and index 1 is result, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment", "result")

    private val paymentApiModelAdapter: JsonAdapter<PaymentApiModel> =
        moshi.adapter(PaymentApiModel::class.java, emptySet(), "payment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "result")

    override fun fromJson(reader: JsonReader): PaymentResultApiModel {
        var payment: PaymentApiModel? = null
        var result: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payment = paymentApiModelAdapter.fromJson(reader)
                    // Only a JSON null at this key reaches here. A malformed nested object has
                    // already thrown inside the delegate.
                    if (payment == null) {
                        throw Util.unexpectedNull("payment", "payment", reader)
                    }
                }
                1 -> {
                    result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                }
                -1 -> {
                    // Keys outside the option table are dropped without error, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing payment or result key turns into a missing-property error naming that key.
        return PaymentResultApiModel(
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentResultApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        // The nested payment is written as a full object by the same delegate used for reading.
        paymentApiModelAdapter.toJson(writer, value.payment)
        writer.name("result")
        stringAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    /**
     * 43 is the label's exact length: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PaymentResultApiModel").append(')')
    }
}
