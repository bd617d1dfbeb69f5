/*
 * Converts OnboardingApiModel to and from JSON. fromJson reads the object in one pass, matching
 * each key by its index in options and storing the value in a nullable local. It builds the model
 * only after endObject, so keys may come in any order. toJson writes all eight keys in a fixed
 * order. One String adapter serves every field.
 */
package com.callavo.onboarding.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OnboardingApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingApiModel>() {
  /**
   * The position of each name here is the number its when branch in fromJson matches, so
   * reordering this list means renumbering those branches.
   */
  private val options: Options = Options.of(
      "id",
      "order",
      "title",
      "text",
      "screen_background_url",
      "screen_picture_url",
      "button_text",
      "created_at",
      )

  /**
   * The string "id" is only the field name passed to Moshi for errors. This same adapter reads and
   * writes all eight properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): OnboardingApiModel {
    var id: String? = null
    var order: String? = null
    var title: String? = null
    var text: String? = null
    var screenBackgroundUrl: String? = null
    var screenPictureUrl: String? = null
    var buttonText: String? = null
    var createdAt: String? = null
    reader.beginObject()
    // If a key appears twice, its later value overwrites the earlier one.
    while (reader.hasNext()) {
      // selectName returns the matching index, or -1 for a name not in options.
      when (reader.selectName(options)) {
        // An explicit null, such as {"id": null}, throws at once and names both the property and
        // its JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> order = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        4 -> screenBackgroundUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screenBackgroundUrl", "screen_background_url", reader)
        5 -> screenPictureUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screenPictureUrl", "screen_picture_url", reader)
        6 -> buttonText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("buttonText", "button_text", reader)
        7 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // All keys are consumed and the object is closed before any missing-field check runs.
    reader.endObject()
    // A missing key is reported only here, after the whole object is read. For example, an object
    // without "created_at" throws missingProperty for createdAt.
    return OnboardingApiModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        screenBackgroundUrl = screenBackgroundUrl ?: throw
            Util.missingProperty("screenBackgroundUrl", "screen_background_url", reader),
        screenPictureUrl = screenPictureUrl ?: throw
            Util.missingProperty("screenPictureUrl", "screen_picture_url", reader),
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
    )
  }

  /**
   * Null is rejected rather than written. Callers needing nullable output wrap the adapter in
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value`: OnboardingApiModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("order")
    stringAdapter.toJson(writer, `value`.order)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("text")
    stringAdapter.toJson(writer, `value`.text)
    writer.name("screen_background_url")
    stringAdapter.toJson(writer, `value`.screenBackgroundUrl)
    writer.name("screen_picture_url")
    stringAdapter.toJson(writer, `value`.screenPictureUrl)
    writer.name("button_text")
    stringAdapter.toJson(writer, `value`.buttonText)
    writer.name("created_at")
    stringAdapter.toJson(writer, `value`.createdAt)
    writer.endObject()
  }

  /**
   * The capacity 40 equals the exact length of "GeneratedJsonAdapter(OnboardingApiModel)", which
   * is 21 + 18 + 1 characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OnboardingApiModel").append(')')
  }
}
