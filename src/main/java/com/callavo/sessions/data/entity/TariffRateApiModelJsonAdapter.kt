/*
 * Converts TariffRateApiModel to and from a JSON object with keys is_current, from, to and
 * pricing, all required. The pricing adapter is Moshi's list adapter for TariffPricingApiModel, so
 * each tier goes through TariffPricingApiModelJsonAdapter via Moshi's lookup. fromJson collects
 * values into locals and builds the model only after endObject.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TariffRateApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<TariffRateApiModel>() {
  /**
   * selectName indices follow this order and drive the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_current", "from", "to",
      "pricing")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCurrent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "from")

  /**
   * The parameterized type lets Moshi wrap a list adapter around the element adapter; it is
   * fetched once and reused.
   */
  private val listAdapter: JsonAdapter<List<TariffPricingApiModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TariffPricingApiModel::class.java),
      emptySet(), "pricing")

  /**
   * 40 is the exact result length: 21 for the prefix, 18 for the type name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TariffRateApiModel").append(')') }

  override fun fromJson(reader: JsonReader): TariffRateApiModel {
    var isCurrent: Boolean? = null
    var from: String? = null
    var to: String? = null
    var pricing: List<TariffPricingApiModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> isCurrent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCurrent",
            "is_current", reader)
        1 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
            reader)
        2 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        // An explicit null pricing is rejected; an empty array gives an empty list.
        3 -> pricing = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricing",
            "pricing", reader)
      }
    }
    reader.endObject()
    // Every field is required, so any key absent from the input fails here with a missing-property
    // error.
    return TariffRateApiModel(
        isCurrent = isCurrent ?: throw Util.missingProperty("isCurrent", "is_current", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader),
        to = to ?: throw Util.missingProperty("to", "to", reader),
        pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TariffRateApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_current")
    booleanAdapter.toJson(writer, value_.isCurrent)
    writer.name("from")
    stringAdapter.toJson(writer, value_.from)
    writer.name("to")
    stringAdapter.toJson(writer, value_.to)
    writer.name("pricing")
    // Each element is written by the list adapter's element adapter.
    listAdapter.toJson(writer, value_.pricing)
    writer.endObject()
  }
}
