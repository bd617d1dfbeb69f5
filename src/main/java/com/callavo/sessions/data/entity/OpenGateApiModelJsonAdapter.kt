/*
 * Converts OpenGateApiModel to and from a JSON object with the keys "car_id" and "code", passing
 * each value through an adapter that Moshi supplies. fromJson accepts the keys in any order and
 * collects them into nullable locals. It builds the model only once the object has closed, so both
 * keys must be present and neither may be null. toJson writes both keys in a fixed order and
 * rejects a null model.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class OpenGateApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<OpenGateApiModel>() {

    /**
     * The index of each name here is the branch number in fromJson: 0 is "car_id" and 1 is "code",
     * so reordering this list without changing the branches would swap the fields.
     */
    private val options: Options =
        Options.of("car_id", "code")

    private val carIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        setOf(),
        "carId"
    )

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "code"
    )

    override fun fromJson(reader: JsonReader): OpenGateApiModel {
        var carId: Int? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws at once, naming both the Kotlin
                // property and the JSON key. If a key appears twice, the later value overwrites
                // the earlier one.
                0 -> carId = carIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "carId",
                    "car_id",
                    reader
                )
                1 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader
                )
                -1 -> {
                    // An unknown key has its name and its whole value skipped, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is caught here instead: {"code":"x"} reaches this point with carId still
        // null and throws missingProperty for carId.
        return OpenGateApiModel(
            carId = carId ?: throw Util.missingProperty("carId", "car_id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpenGateApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("car_id")
        carIdAdapter.toJson(writer, value_.carId)
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OpenGateApiModel").append(')')
    }
}
