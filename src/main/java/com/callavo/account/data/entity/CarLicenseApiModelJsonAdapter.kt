/*
 * Reads and writes CarLicenseApiModel JSON. is_active must be present and non-null, or fromJson
 * throws. Only timeEnd has a default, and mask bit 1 records whether its key was seen. When
 * time_end is absent, the untouched mask goes to a cached reflective constructor so Kotlin applies
 * the default.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CarLicenseApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarLicenseApiModel>() {
  @Volatile
  private var constructorRef: Constructor<CarLicenseApiModel>? = null

  /**
   * is_active maps to branch 0 and time_end to branch 1, which is also its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_active", "time_end")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timeEnd")

  override fun fromJson(reader: JsonReader): CarLicenseApiModel {
    var isActive: Boolean? = null
    var timeEnd: String? = null
    // Cleared bits mark default-valued parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active",
              reader)
        }
        1 -> {
          timeEnd = stringAdapter.fromJson(reader)
          // Cleared even for a JSON null, so an explicit null reaches the direct constructor; -1
          // and ~2 gives -3.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when time_end was seen, since no other bit is ever cleared.
    if (mask0 == (1 shl 1).inv()) {
      return CarLicenseApiModel(
          isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
          timeEnd = timeEnd
      )
    } else {
      // Use the synthetic constructor so that missing parameters take their defaults
      val localConstructor: Constructor<CarLicenseApiModel> = this.constructorRef
          ?: CarLicenseApiModel::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A mask of -1 leaves bit 1 set, so Kotlin substitutes null for timeEnd here.
      return localConstructor.newInstance(
          isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
          timeEnd,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CarLicenseApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("time_end")
    stringAdapter.toJson(writer, value.timeEnd)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CarLicenseApiModel)"
}
