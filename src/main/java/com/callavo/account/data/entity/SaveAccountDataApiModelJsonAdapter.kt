/*
 * Reads and writes SaveAccountDataApiModel as a JSON object with the snake_case keys first_name,
 * email, birthday and phone, using Moshi's streaming JsonReader and JsonWriter. One nullable
 * String adapter, obtained once from the Moshi instance, handles all four fields. On reading, a
 * key that is missing or holds null leaves its property null, and keys not in the list are
 * skipped. On writing, the four keys go out in a fixed order.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaveAccountDataApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<SaveAccountDataApiModel>() {
    /**
     * The index of each name here must match the when branches in fromJson: 0 is first_name and 3
     * is phone. Reordering this list without reordering those branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "first_name",
            "email",
            "birthday",
            "phone"
        )

    /**
     * Typed String? so that a JSON null is stored as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName"
        )

    public override fun fromJson(reader: JsonReader): SaveAccountDataApiModel {
        reader.beginObject()
        var firstName: String? = null
        var email: String? = null
        var birthday: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which sends it to the skip
            // branch.
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> email = stringAdapter.fromJson(reader)
                2 -> birthday = stringAdapter.fromJson(reader)
                3 -> phone = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field that never appeared in the input stays null in the model.
        return SaveAccountDataApiModel(
            firstName = firstName,
            email = email,
            birthday = birthday,
            phone = phone
        )
    }

    /**
     * A null model is rejected here instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: SaveAccountDataApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("birthday")
        stringAdapter.toJson(writer, value.birthday)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(SaveAccountDataApiModel)"
}
