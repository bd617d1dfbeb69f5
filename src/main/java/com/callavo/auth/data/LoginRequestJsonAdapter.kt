/*
 * Converts LoginRequest to and from a JSON object with the string keys phone and
 * verification_code. One shared String adapter reads both values in a single pass over the object.
 * Unknown keys are skipped, and a missing or null key throws instead of producing a request.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LoginRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "verification_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  public override fun fromJson(reader: JsonReader): LoginRequest {
    var phone: String? = null
    var verificationCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> verificationCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verification_code", "verification_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the checks below, so a malformed object end is reported ahead of any
    // missing key.
    reader.endObject()
    return LoginRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        verification_code = verificationCode ?: throw Util.missingProperty("verification_code",
            "verification_code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed, phone first and then verification_code, e.g.
    // {"phone":"p","verification_code":"c"}.
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("verification_code")
    stringAdapter.toJson(writer, value.verification_code)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoginRequest)"
}
