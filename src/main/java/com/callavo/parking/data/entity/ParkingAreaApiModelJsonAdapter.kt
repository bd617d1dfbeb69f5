/*
 * Converts ParkingAreaApiModel to and from JSON with Moshi. fromJson walks the object key by key,
 * matches each name against options, and hands the value to a per-type adapter built once from the
 * Moshi instance. Required fields are checked only after the object closes. toJson writes all
 * seven keys back in a fixed order using the same adapters.
 */
package com.callavo.parking.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ParkingAreaApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingAreaApiModel>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "address",
        "latitude",
        "longitude",
        "preview",
        "zones"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Built from the same String class as stringAdapter; only the Kotlin type differs, and
     * non-null fields are enforced by the throw after each read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "address"
    )

    /**
     * Shared by latitude and longitude; the last argument only names the field in Moshi's error
     * reporting.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "latitude"
    )

        private val listOfNullableTariffZoneApiModelAdapter: JsonAdapter<List<TariffZoneApiModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TariffZoneApiModel::class.java
            ),
            emptySet(),
            "zones"
        )

    override fun fromJson(reader: JsonReader): ParkingAreaApiModel {
        reader.beginObject()
        // Each local starts as null, so after the loop a null means the key never appeared. An
        // explicit JSON null on a required key fails earlier, inside the loop.
        var id: Int? = null
        var name: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var preview: String? = null
        var zones: List<TariffZoneApiModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> address = nullableStringAdapter.fromJson(reader)
                3 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                4 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                5 -> preview = nullableStringAdapter.fromJson(reader)
                6 -> zones = listOfNullableTariffZoneApiModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required checks run, so a missing id is reported only
        // after the whole object has been read.
        reader.endObject()
                return ParkingAreaApiModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address,
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            preview = preview,
            zones = zones
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParkingAreaApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null address, preview or zones is still handed to the writer, which writes it or drops
        // it according to its null setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)

        writer.name("preview")
        nullableStringAdapter.toJson(writer, value_.preview)

        writer.name("zones")
        listOfNullableTariffZoneApiModelAdapter.toJson(writer, value_.zones)

        writer.endObject()
    }

    /**
     * The capacity is the label's exact length: 21 for the prefix, 19 for the model name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ParkingAreaApiModel").append(')')
    }
}
