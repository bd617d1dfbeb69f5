/*
 * Converts SubscriptionPaymentApiModel to and from JSON objects with the keys "amount" and
 * "additional_stage". Reading walks the object's keys once, matches each against a fixed option
 * list, hands values to per-field adapters taken from the supplied Moshi, and skips unknown keys.
 * The model is built only after the object closes. Writing emits both keys in a fixed order.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubscriptionPaymentApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionPaymentApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "additional_stage")

  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  private val additionalStageAdapter: JsonAdapter<AdditionalStageApiModel?> =
      moshi.adapter(AdditionalStageApiModel::class.java, emptySet(), "additionalStage")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SubscriptionPaymentApiModel").append(')') }

  public override fun fromJson(reader: JsonReader): SubscriptionPaymentApiModel {
    var amount: Long? = null
    var additionalStage: AdditionalStageApiModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns an index into options: 0 for amount, 1 for additional_stage, and -1 for
      // any other key.
      when (reader.selectName(options)) {
        // An explicit JSON null for amount fails here at once, while a missing key fails later at
        // construction.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        // A null stage is accepted, and if the key repeats, the last value wins.
        1 -> additionalStage = additionalStageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionPaymentApiModel(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        additionalStage = additionalStage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionPaymentApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("additional_stage")
    additionalStageAdapter.toJson(writer, value_.additionalStage)
    writer.endObject()
  }
}
