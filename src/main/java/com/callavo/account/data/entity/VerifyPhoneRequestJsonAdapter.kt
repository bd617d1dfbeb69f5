/*
 * Converts VerifyPhoneRequest to and from a JSON object with a single key. Unlike the fields of
 * the account-data adapter, verificationCode is required. fromJson throws if the value is JSON
 * null or if the key never appears, and it skips any other keys. toJson writes the single key.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyPhoneRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyPhoneRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("verification_code")

    /**
     * Typed as a non-null String, so a null read through this adapter is turned into an error in
     * fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "verificationCode",
        )

    public override fun fromJson(reader: JsonReader): VerifyPhoneRequest {
        reader.beginObject()
        var verificationCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once through unexpectedNull, which names both the property
                // and the JSON key. For example, {"verification_code": null} throws here.
                0 -> verificationCode =
                    stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "verificationCode",
                            "verification_code",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object has been read. If the key was absent, for example in
        // {}, missingProperty throws instead of building the request.
        return VerifyPhoneRequest(
            verificationCode = verificationCode
                ?: throw Util.missingProperty(
                    "verificationCode",
                    "verification_code",
                    reader,
                )
        )
    }

    /**
     * Rejects a null request, so a caller that needs nullable output must wrap the adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: VerifyPhoneRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verification_code")
        stringAdapter.toJson(writer, value.verificationCode)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(VerifyPhoneRequest)"
}
