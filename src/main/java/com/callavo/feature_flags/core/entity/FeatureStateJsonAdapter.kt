/*
 * Reads and writes FeatureState as a JSON object with keys isEnabled and data. isEnabled is
 * required and must not be null. data is optional; when its key is absent, the object is built
 * through Kotlin's synthetic default-arguments constructor so the declared default applies. That
 * constructor is looked up by reflection and cached in constructorRef.
 */
package com.callavo.feature_flags.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class FeatureStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "data")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

  private val nullableFeatureDataAdapter: JsonAdapter<FeatureData?> =
      moshi.adapter(FeatureData::class.java, emptySet(), "data")

  /**
   * Volatile, so a constructor cached by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<FeatureState>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(FeatureState)"

  public override fun fromJson(reader: JsonReader): FeatureState {
    var isEnabled: Boolean? = null
    var data: FeatureData? = null
    // All bits set means every defaultable parameter takes its default. Bit 1 (value 2) stands for
    // data, and clearing it marks data as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "isEnabled",
            reader)
        1 -> {
          data = nullableFeatureDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -3, meaning every bit is set except bit 1. So data was present, even as null,
    // and the plain constructor suffices. For {"isEnabled": true}, mask0 stays -1, and the
    // reflective path passes that mask so data takes its default.
    return if (mask0 == 0xfffffffd.toInt()) {
      FeatureState(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
        data = data,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeatureState> = this.constructorRef ?:
          FeatureState::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          FeatureData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
          data,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FeatureState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("data")
    nullableFeatureDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
