/*
 * Converts ParkingAreaApiModel to and from a JSON object with Moshi. fromJson scans the object's
 * keys once and buffers each value in a nullable local. It builds the model only after endObject.
 * toJson writes the same five keys in a fixed order. The three delegate adapters are looked up
 * once, from the supplied Moshi, when the adapter is constructed.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class ParkingAreaApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkingAreaApiModel>() {

    /**
     * The order of these names matters. selectName returns the index of a matched key, so id is 0
     * and link_parking_rules is 4, and the when branches in fromJson rely on that mapping. Keys
     * not in the list give -1.
     */
    private val options: Options = Options.of(
        "id",
        "name",
        "address",
        "link_processing_personal_data",
        "link_parking_rules"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "name"
    )
    /**
     * This adapter is shared by address and both link fields. A JSON null or an absent key leaves
     * the value null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(), "address"
        )

    override fun fromJson(reader: JsonReader): ParkingAreaApiModel {
        var id: Int? = null
        var name: String? = null
        var address: String? = null
        var personalDataUrl: String? = null
        var parkingRulesUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here through unexpectedNull. An absent id is
                // caught only after the loop, by missingProperty. If a key repeats, the later
                // value overwrites the earlier one.
                0 -> id = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> address = this.nullableStringAdapter.fromJson(reader)
                3 -> personalDataUrl = this.nullableStringAdapter.fromJson(reader)
                4 -> parkingRulesUrl = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields from the server do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so the whole object is consumed before
        // any missingProperty error is raised.
        return ParkingAreaApiModel(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            address,
            personalDataUrl,
            parkingRulesUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParkingAreaApiModel?) {
        // Null cannot be written directly. Callers that need nullable output must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        this.nullableStringAdapter.toJson(writer, value_.address)
        writer.name("link_processing_personal_data")
        this.nullableStringAdapter.toJson(writer, value_.personalDataLink)
        writer.name("link_parking_rules")
        this.nullableStringAdapter.toJson(writer, value_.parkingRulesLink)
        writer.endObject()
    }

    /**
     * 41 is the exact result length: 21 prefix characters, 19 for the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ParkingAreaApiModel").append(')')
    }

}
