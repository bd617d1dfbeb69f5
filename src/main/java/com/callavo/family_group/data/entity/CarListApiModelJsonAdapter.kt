/*
 * Converts CarListApiModel to and from a JSON object whose optional "cars" key holds an array of
 * car objects. A parameterized list adapter, built once at construction, decodes and encodes that
 * array, and fromJson skips any other keys. toJson always writes the "cars" name, even when the
 * list is null.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CarListApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarListApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cars")

  /**
   * Types.newParameterizedType describes List<CarApiModel>, so Moshi returns a collection adapter
   * that delegates each element to its CarApiModel adapter.
   */
  private val carListAdapter: JsonAdapter<List<CarApiModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarApiModel::class.java), emptySet(),
      "carList")

  public override fun toString(): String = "GeneratedJsonAdapter(CarListApiModel)"

  public override fun fromJson(reader: JsonReader): CarListApiModel {
    var carList: List<CarApiModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null "cars" leaves carList null, and [] yields an empty list.
        0 -> carList = carListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarListApiModel(
        carList = carList,
    )
  }

  public override fun toJson(writer: JsonWriter, value: CarListApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cars")
    carListAdapter.toJson(writer, value.carList)
    writer.endObject()
  }
}
