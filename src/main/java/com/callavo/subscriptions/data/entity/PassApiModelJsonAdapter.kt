/*
 * Reads and writes PassApiModel JSON objects and hands the nested area object to the adapter Moshi
 * provides for ParkingAreaApiModel. fromJson collects end_at, number and area into locals while it
 * scans the keys, then builds the model. toJson writes the three keys back in a fixed order.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class PassApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassApiModel>() {

    /**
     * Indices 0 to 2 in this list drive the when branches in fromJson.
     */
    private val options: Options = Options.of(
        "end_at",
        "number",
        "area"
    )

    /**
     * Serves both end_at and number, which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(), "endAt"
        )
    /**
     * The nested area object is parsed by this adapter, so its own rules apply too, such as a
     * required id and name.
     */
    private val parkingAreaAdapter: JsonAdapter<ParkingAreaApiModel> =
        moshi.adapter<ParkingAreaApiModel>(
            ParkingAreaApiModel::class.java,
            emptySet(), "area"
        )

    override fun fromJson(reader: JsonReader): PassApiModel {
        var endAt: String? = null
        var number: String? = null
        var area: ParkingAreaApiModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> endAt = this.nullableStringAdapter.fromJson(reader)
                1 -> number = this.nullableStringAdapter.fromJson(reader)
                // area must be a non-null object. An explicit null fails at once, and a missing
                // key fails after endObject.
                2 -> area = this.parkingAreaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("area", "area", reader)
                -1 -> {
                    // Unknown keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PassApiModel(
            endAt,
            number,
            area ?: throw Util.missingProperty("area", "area", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PassApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end_at")
        this.nullableStringAdapter.toJson(writer, value_.endAt)
        writer.name("number")
        this.nullableStringAdapter.toJson(writer, value_.number)
        writer.name("area")
        this.parkingAreaAdapter.toJson(writer, value_.area)
        writer.endObject()
    }

    /**
     * 34 is the exact result length: 21 prefix characters, 12 for the name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PassApiModel").append(')')
    }

}
