/*
 * Converts TariffPricingApiModel to and from a JSON object with keys from, to, rounding, price,
 * title and title_price. Moshi supplies an int, a boxed nullable int, a string and a nullable
 * string adapter at construction, each reused for every field of that type. fromJson fills locals
 * while walking the object and builds the model after endObject, so absent required keys are
 * caught then; toJson writes all six keys in a fixed order.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TariffPricingApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<TariffPricingApiModel>() {
  /**
   * Indices returned by selectName follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "rounding", "price",
      "title", "title_price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "from")

  /**
   * The object type, unlike the primitive int above, lets this adapter read and write null for to.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "to")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titlePrice")

  /**
   * 43 is the exact result length: 21 for the prefix, 21 for the type name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TariffPricingApiModel").append(')') }

  override fun fromJson(reader: JsonReader): TariffPricingApiModel {
    var from: Int? = null
    var to: Int? = null
    var rounding: Int? = null
    var price: String? = null
    var title: String? = null
    var titlePrice: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> from = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
        1 -> to = nullableIntAdapter.fromJson(reader)
        // The JSON key rounding fills the roundTo property, so error messages name both.
        2 -> rounding = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundTo",
            "rounding", reader)
        3 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Missing and null title_price both leave titlePrice null, as with to above.
        5 -> titlePrice = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TariffPricingApiModel(
        from = from ?: throw Util.missingProperty("from", "from", reader),
        to = to,
        roundTo = rounding ?: throw Util.missingProperty("roundTo", "rounding", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        titlePrice = titlePrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: TariffPricingApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    intAdapter.toJson(writer, value_.from)
    writer.name("to")
    // A null to or titlePrice is omitted together with its name unless the writer serializes
    // nulls.
    nullableIntAdapter.toJson(writer, value_.to)
    writer.name("rounding")
    intAdapter.toJson(writer, value_.roundTo)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("title_price")
    nullableStringAdapter.toJson(writer, value_.titlePrice)
    writer.endObject()
  }
}
