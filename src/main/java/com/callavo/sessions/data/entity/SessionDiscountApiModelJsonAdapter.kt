/*
 * Reads and writes SessionDiscountApiModel as a JSON object with discount_minutes and stage keys.
 * Moshi supplies a Long adapter for the minutes and a SessionInfoApiModel adapter for the nested
 * object. fromJson gathers both values into nullable locals and builds the model only when both
 * were present and non-null. toJson writes them back in the same order.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionDiscountApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionDiscountApiModel>() {
    /**
     * Index 0 is discount_minutes and index 1 is stage; these indices pick the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount_minutes", "stage")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "minutes"
    )

    private val sessionInfoAdapter: JsonAdapter<SessionInfoApiModel> = moshi.adapter(
        SessionInfoApiModel::class.java, emptySet(),
        "sessionInfo"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SessionDiscountApiModel)"
    override fun fromJson(reader: JsonReader): SessionDiscountApiModel {
        var minutes: Long? = null
        var sessionInfo: SessionInfoApiModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Both keys are required. A null value fails here at once, and an absent key fails
                // at the missingProperty checks after endObject. Keys outside options are skipped.
                0 -> minutes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "minutes", "discount_minutes", reader
                )

                1 -> sessionInfo = sessionInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionInfo", "stage", reader
                )
            }
        }
        reader.endObject()
        return SessionDiscountApiModel(
            minutes ?: throw Util.missingProperty("minutes", "discount_minutes", reader),
            sessionInfo ?: throw Util.missingProperty("sessionInfo", "stage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionDiscountApiModel?) {
        // Null models are refused; nullSafe() is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discount_minutes")
        longAdapter.toJson(writer, value.minutes)
        writer.name("stage")
        sessionInfoAdapter.toJson(writer, value.sessionInfo)
        writer.endObject()
    }
}
