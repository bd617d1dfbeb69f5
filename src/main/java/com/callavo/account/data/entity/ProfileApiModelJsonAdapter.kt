/*
 * Reads and writes ProfileApiModel JSON with a single string adapter shared by all four fields.
 * Absent or unknown keys leave fields null, and no key is required.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileApiModel>() {
  /**
   * The order must match the when branches: phone 0, first_name 1, email 2, birthday 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "first_name", "email",
      "birthday")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  override fun fromJson(reader: JsonReader): ProfileApiModel {
    var phone: String? = null
    var firstName: String? = null
    var email: String? = null
    var birthday: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its last value wins.
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader)
        1 -> firstName = stringAdapter.fromJson(reader)
        2 -> email = stringAdapter.fromJson(reader)
        3 -> birthday = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Never throws for missing data, so an empty object yields a model with all four fields null.
    return ProfileApiModel(
        phone = phone,
        firstName = firstName,
        email = email,
        birthday = birthday
    )
  }

  /**
   * Writes the four keys in this fixed order and passes nulls through to the string adapter.
   */
  override fun toJson(writer: JsonWriter, value: ProfileApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("birthday")
    stringAdapter.toJson(writer, value.birthday)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfileApiModel)"
}
