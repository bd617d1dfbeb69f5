/*
 * Converts SessionInfoApiModel to and from a JSON object keyed id, number, started_at,
 * not_paid_amount and paid_until. Moshi supplies the long, string and nullable string adapters
 * once, at construction, and both directions reuse them. fromJson collects values into locals and
 * builds the model only after endObject, so an absent required key fails there rather than
 * mid-object.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionInfoApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<SessionInfoApiModel>() {
  /**
   * selectName returns a key's index in this list, so reordering it means renumbering the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "started_at",
      "not_paid_amount", "paid_until")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paidUntil")

  /**
   * 41 is the exact result length: 21 for the prefix, 19 for the type name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SessionInfoApiModel").append(')') }

  override fun fromJson(reader: JsonReader): SessionInfoApiModel {
    var id: Long? = null
    var number: String? = null
    var startedAt: String? = null
    var notPaidAmount: Long? = null
    var paidUntil: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unknown key unread, so its name is skipped before its value,
          // which is skipped whole even if nested.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last one wins; an explicit null for
        // a required field is rejected.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        2 -> startedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt",
            "started_at", reader)
        3 -> notPaidAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notPaidAmount",
            "not_paid_amount", reader)
        // Null or absent paid_until both leave paidUntil null.
        4 -> paidUntil = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SessionInfoApiModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at", reader),
        notPaidAmount = notPaidAmount ?: throw Util.missingProperty("notPaidAmount",
            "not_paid_amount", reader),
        paidUntil = paidUntil
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionInfoApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("started_at")
    stringAdapter.toJson(writer, value_.startedAt)
    writer.name("not_paid_amount")
    longAdapter.toJson(writer, value_.notPaidAmount)
    writer.name("paid_until")
    // A null paidUntil is dropped together with its name unless the writer has serializeNulls on.
    nullableStringAdapter.toJson(writer, value_.paidUntil)
    writer.endObject()
  }
}
