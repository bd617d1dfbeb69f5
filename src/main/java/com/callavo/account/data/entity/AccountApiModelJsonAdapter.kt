/*
 * Reads and writes AccountApiModel as a JSON object. One string adapter is shared by the four
 * string properties, and a list adapter from the same Moshi instance handles the cars. fromJson
 * matches keys by their position in options, so the order of names there must match the when
 * branches. Every property is nullable and has no default, so an absent key simply leaves that
 * property null and nothing is required.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.components.Checks

class AccountApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<AccountApiModel>() {
  /**
   * The index in this list is what selectName returns; for example, "email" gives 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "first_name", "email", "birthday",
      "cars")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  private val carListAdapter: JsonAdapter<List<CarApiModel>?> =
      moshi.adapter(Checks.newParameterizedType(List::class.java, CarApiModel::class.java), emptySet(), "carList")

  override fun fromJson(reader: JsonReader): AccountApiModel {
    var phone: String? = null
    var firstName: String? = null
    var email: String? = null
    var birthday: String? = null
    var carList: List<CarApiModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its last value is kept.
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader)
        1 -> firstName = stringAdapter.fromJson(reader)
        2 -> email = stringAdapter.fromJson(reader)
        3 -> birthday = stringAdapter.fromJson(reader)
        4 -> carList = carListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountApiModel(
        phone = phone,
        firstName = firstName,
        email = email,
        birthday = birthday,
        carList = carList
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all five keys in a fixed order and hands null values to the adapters as they are.
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("birthday")
    stringAdapter.toJson(writer, value.birthday)
    writer.name("cars")
    carListAdapter.toJson(writer, value.carList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccountApiModel)"
}
