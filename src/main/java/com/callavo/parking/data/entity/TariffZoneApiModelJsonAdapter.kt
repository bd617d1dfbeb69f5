/*
 * Converts TariffZoneApiModel to and from JSON objects with the keys "id", "name" and "rates", and
 * hands each value to an adapter that the Moshi instance supplies. fromJson reads the keys in any
 * order and records in a bit mask whether "id" appeared. It then builds the model with the plain
 * constructor if "id" was present. If it was absent, it uses a cached reflective constructor that
 * lets Kotlin fill in the default for id. toJson writes all three keys in a fixed order.
 */
package com.callavo.parking.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TariffZoneApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<TariffZoneApiModel>() {
    public override fun toString(): String = "GeneratedJsonAdapter(TariffZoneApiModel)"

    /**
     * The order matters because selectName returns the index in this list, and the when branches
     * in fromJson depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rates")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val ratesAdapter: JsonAdapter<List<TariffRateApiModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TariffRateApiModel::class.java), emptySet(), "rates")

    @Volatile
    private var cachedConstructor: Constructor<TariffZoneApiModel>? = null

    public override fun fromJson(reader: JsonReader): TariffZoneApiModel {
        var id: String? = null
        var name: String? = null
        var rates: List<TariffRateApiModel>? = null
        // Every bit starts set. Clearing bit 0 records that "id" was present, even when its value
        // was JSON null.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // name
                    name = nameAdapter.fromJson(reader) ?: throw
                            // A JSON null for "name" fails here, while a missing "name" key fails
                            // later, when the model is constructed.
                            Util.unexpectedNull("name", "name", reader)
                }
                // This value is neither null-checked nor tracked in the mask, so an absent or null
                // "rates" reaches the constructor as null.
                2 -> rates = ratesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is ever cleared, so the mask equals -2 exactly when "id" was read. For
        // {"name":"A"} the mask stays -1 and the else branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters, excluding unknown and other used masks, have non-default values, thus
            // leveraging the constructor not defaulting any parameter values.
            return TariffZoneApiModel(
                    id = id,
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    rates = rates)
        } else {
            // The extra Int parameter carries the mask and the trailing null fills the marker
            // parameter. Because bit 0 is still set, the constructor uses id's default value.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<TariffZoneApiModel> = this.cachedConstructor ?:
                    TariffZoneApiModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            return localConstructor.newInstance(id, name ?: throw Util.missingProperty("name",
                    "name", reader), rates, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: TariffZoneApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("rates")
        ratesAdapter.toJson(writer, value.rates)
        writer.endObject()
    }
}
