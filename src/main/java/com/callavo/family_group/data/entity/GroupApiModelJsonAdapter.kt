/*
 * Reads and writes GroupApiModel as a JSON object keyed "id", "name" and "car". fromJson gathers
 * the values in any key order and builds the model after the object closes, failing if any of the
 * three is absent or null. toJson writes them back in that same order. The two strings share one
 * adapter, and the list of CarApiModel has its own.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class GroupApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupApiModel>() {
    /**
     * The Kotlin property is cars but the key is "car", so index 2 here feeds the cars local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "car")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val carsAdapter: JsonAdapter<List<CarApiModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CarApiModel::class.java
        ),
        emptySet(),
        "cars"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GroupApiModel)"

    override fun fromJson(reader: JsonReader): GroupApiModel {
        var id: String? = null
        var name: String? = null
        var cars: List<CarApiModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    // name is read through idAdapter, the same String adapter that reads id.
                    name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                2 -> {
                    // A null "car" value reports both cars and car, so the message points at the
                    // actual JSON key.
                    cars = carsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cars",
                            "car",
                            reader
                        )
                }
                -1 -> {
                    // Only "car" is in options, so a "cars" key would land here and be skipped
                    // rather than mapped to the list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GroupApiModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            cars = cars ?: throw Util.missingProperty("cars", "car", reader)
        )
    }

    @Suppress("UnusedDeclaration")
    override fun toJson(writer: JsonWriter, value: GroupApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        idAdapter.toJson(writer, value.name)
        writer.name("car")
        carsAdapter.toJson(writer, value.cars)
        writer.endObject()
    }
}
