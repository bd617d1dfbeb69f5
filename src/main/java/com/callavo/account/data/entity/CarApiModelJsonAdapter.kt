/*
 * Reads and writes CarApiModel JSON. It rejects JSON nulls for the non-null properties and fails
 * when a required key is absent. Because licences has a Kotlin default, fromJson records in a bit
 * mask whether that key was seen. If it was, the ordinary constructor is used; if not, a
 * reflective constructor that takes the mask lets Kotlin supply the default. That constructor is
 * looked up once and cached in constructorRef for later calls.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import app.ui.components.Checks

class CarApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarApiModel>() {
  /**
   * Volatile, so a constructor cached by one thread is visible to the others; if two threads race,
   * both simply repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CarApiModel>? = null

  /**
   * Positions here are the branch numbers in fromJson, so licences is 2, which is also its mask
   * bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "licences",
      "can_be_edited", "can_be_deleted")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  private val licencesAdapter: JsonAdapter<List<CarLicenseApiModel>?> =
      moshi.adapter(Checks.newParameterizedType(List::class.java, CarLicenseApiModel::class.java), emptySet(),
      "licences")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canBeEdited")

  override fun fromJson(reader: JsonReader): CarApiModel {
    var id: Int? = null
    var number: String? = null
    var licences: List<CarLicenseApiModel>? = null
    var canBeEdited: Boolean? = null
    var canBeDeleted: Boolean? = null
    // Cleared bits mark default-valued parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here at once instead of leaving id unset for the later missing-key
          // check.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
        }
        2 -> {
          licences = licencesAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null is kept rather than
          // replaced by the default; -1 becomes -5.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          canBeEdited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeEdited",
              "can_be_edited", reader)
        }
        4 -> {
          canBeDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeDeleted",
              "can_be_deleted", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 2 is ever cleared, so this holds exactly when the licences key was present.
    if (mask0 == (1 shl 2).inv()) {
      // Required values are checked in argument order, so when both id and number are absent the
      // error names id.
      return CarApiModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          number = number ?: throw Util.missingProperty("number", "number", reader),
          licences = licences,
          canBeEdited = canBeEdited ?: throw Util.missingProperty("canBeEdited", "can_be_edited", reader),
          canBeDeleted = canBeDeleted ?: throw Util.missingProperty("canBeDeleted", "can_be_deleted",
              reader)
      )
    } else {
      // Use the synthetic constructor so that missing parameters take their defaults
      val localConstructor: Constructor<CarApiModel> = this.constructorRef
          ?: CarApiModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter order, then come the mask, whose set bit 2 makes Kotlin use
      // the licences default, and a null marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          number ?: throw Util.missingProperty("number", "number", reader),
          licences,
          canBeEdited ?: throw Util.missingProperty("canBeEdited", "can_be_edited", reader),
          canBeDeleted ?: throw Util.missingProperty("canBeDeleted", "can_be_deleted", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes the five keys in declaration order; only licences can be null.
   */
  override fun toJson(writer: JsonWriter, value: CarApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("licences")
    licencesAdapter.toJson(writer, value.licences)
    writer.name("can_be_edited")
    booleanAdapter.toJson(writer, value.canBeEdited)
    writer.name("can_be_deleted")
    booleanAdapter.toJson(writer, value.canBeDeleted)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CarApiModel)"
}
