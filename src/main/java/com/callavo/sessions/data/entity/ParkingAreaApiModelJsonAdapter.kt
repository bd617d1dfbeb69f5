/*
 * Converts ParkingAreaApiModel to and from JSON with the keys "id", "name", "address" and
 * "is_renter_discount_available". fromJson gathers the values into nullable locals while it walks
 * the object and skips unknown keys. After the object closes, it requires id and name but lets the
 * other two stay null. toJson writes all four keys in a fixed order and throws on a null model.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ParkingAreaApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingAreaApiModel>() {

    /**
     * The positions in this list are the branch numbers 0 to 3 in fromJson, so the order has to
     * stay in step with them.
     */
    private val options: Options =
        Options.of("id", "name", "address", "is_renter_discount_available")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        setOf(),
        "id"
    )

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "name"
    )

    private val addressAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(),
        "address"
    )

    /**
     * javaObjectType gives a boxed Boolean adapter, which is what lets the field carry null.
     */
    private val isRenterDiscountAvailableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(),
            "isRenterDiscountAvailable"
        )

    override fun fromJson(reader: JsonReader): ParkingAreaApiModel {
        var id: Int? = null
        var name: String? = null
        var address: String? = null
        var isRenterDiscountAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                // These two branches have no null check, so a JSON null and a missing key both
                // leave the value null, and the two cases can't be told apart afterwards.
                2 -> address = addressAdapter.fromJson(reader)
                3 -> isRenterDiscountAvailable = isRenterDiscountAvailableAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":3,"name":"A"} yields id 3, name "A", and null for both address and
        // the discount flag, whereas {"name":"A"} throws missingProperty for id.
        return ParkingAreaApiModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address,
            isRenterDiscountAvailable = isRenterDiscountAvailable
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParkingAreaApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        // A null address or flag is handed to its adapter rather than skipped here, so whether the
        // key appears in the output depends on the writer's null handling.
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("is_renter_discount_available")
        isRenterDiscountAvailableAdapter.toJson(writer, value_.isRenterDiscountAvailable)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ParkingAreaApiModel").append(')')
    }
}
