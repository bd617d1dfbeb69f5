/*
 * Converts PaymentApiModel to and from a JSON object one key at a time. fromJson reads the
 * object's names in whatever order they arrive and matches each against a fixed option table. Each
 * value is read through a field delegate fetched once from the Moshi instance, and the model is
 * built only after the object is closed. toJson writes the three keys in a fixed order through the
 * same delegates.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.status.ResultStatus

internal class PaymentApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentApiModel>() {
    /**
     * Each name's position in this list is the branch number used in fromJson, so reordering it
     * means renumbering the when cases too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "status",
        "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    private val statusAdapter: JsonAdapter<ResultStatus> =
        moshi.adapter(ResultStatus::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): PaymentApiModel {
        var token: String? = null
        var status: ResultStatus? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    // If the delegate returns null, as for a JSON null, reading stops here with an
                    // unexpected-null error that carries the reader's path. That error is raised
                    // here rather than later as a missing property.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                // description accepts null. A repeated key simply overwrites the earlier value, as
                // it does for every field.
                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, which may be a whole object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null, which becomes a
        // missing-property error. For example, {"status": ...} alone fails on token, while
        // description alone may stay null.
        return PaymentApiModel(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        // Whether a null description still shows its key depends on the writer's serializeNulls
        // setting.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the label, 21 + 15 + 1 characters, so the builder never grows.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaymentApiModel").append(')')
    }
}
