/*
 * Reads and writes TokenApiModel as a JSON object with an optional, nullable token key. A missing
 * or null token gives a model whose token is null, not an error.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenApiModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val tokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): TokenApiModel {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike the other adapters, this one has no null check, so {"token": null} and {}
                // both give TokenApiModel(null). If the token key repeats, the last value wins.
                0 -> token = tokenAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TokenApiModel(token)
    }

    override fun toJson(writer: JsonWriter, value_: TokenApiModel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        // A null token is passed to the String adapter as is, not left out.
        tokenAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(TokenApiModel)") }
}
