/*
 * Converts a CreateFamilyRequestModel to and from a JSON object with the keys "name" and "cars",
 * using a string adapter and a list-of-CarIdApiModel adapter obtained once from the Moshi passed
 * in. fromJson accepts the keys in any order, holds each value in a local until the object closes,
 * and only then builds the model, so both keys must be present and non-null. toJson writes the
 * same two keys in a fixed order.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class CreateFamilyRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateFamilyRequestModel>() {
    /**
     * The position of each key here is the index selectName returns, so case 0 is "name" and case
     * 1 is "cars"; reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "cars")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val carsAdapter: JsonAdapter<List<CarIdApiModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CarIdApiModel::class.java
        ),
        emptySet(),
        "cars"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CreateFamilyRequestModel)"

    override fun fromJson(reader: JsonReader): CreateFamilyRequestModel {
        var name: String? = null
        var cars: List<CarIdApiModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once, and the message names both the property and the
                    // key; a repeated key simply overwrites the earlier value.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                1 -> {
                    cars = carsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cars",
                        "cars",
                        reader
                    )
                }
                -1 -> {
                    // Keys not in options give -1 and are discarded along with their whole value,
                    // so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected once the whole object has been read, which is why
        // these checks come after endObject.
        return CreateFamilyRequestModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            cars = cars ?: throw Util.missingProperty("cars", "cars", reader)
        )
    }

    @Suppress("UnusedDeclaration")
    override fun toJson(writer: JsonWriter, value: CreateFamilyRequestModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("cars")
        carsAdapter.toJson(writer, value.cars)
        writer.endObject()
    }
}
