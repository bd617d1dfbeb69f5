/*
 * Reads and writes a ServerError<E> as a JSON object with message and errors keys. It builds the
 * errors adapter from the single type argument given for E. fromJson accepts keys in any order,
 * skips unknown ones and leaves absent ones null, while toJson writes both keys in a fixed order.
 */
package com.callavo.utils

import app.results.JsonSerializable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

// In the form that Moshi's codegen gives a generic class: one type for E.
@Suppress("UNCHECKED_CAST")
class ServerErrorJsonAdapter<E : JsonSerializable>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<ServerError<E>>() {
  /**
   * Kotlin initializes in declaration order, so this check runs before types[0] is read below.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [E], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableEAdapter: JsonAdapter<E?> = moshi.adapter(types[0], emptySet(), "errors")

  override fun fromJson(reader: JsonReader): ServerError<E> {
    var message: String? = null
    var errors: E? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> errors = nullableEAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServerError(message = message, errors = errors)
  }

  override fun toJson(writer: JsonWriter, value: ServerError<E>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("errors")
    nullableEAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ServerError)"
}
