/*
 * Converts InvitationTokenModel to and from a JSON object with Moshi. The constructor asks the
 * given Moshi for a String adapter, a list adapter and a Long adapter, and fromJson and toJson
 * hand each field value to one of them. fromJson gathers the fields in any order into nullable
 * locals and skips unknown keys. It builds the model only when all four fields are present and
 * non-null. toJson writes the four keys in a fixed order.
 */
package com.callavo.family_group.data.entity

import app.ui.components.Checks
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvitationTokenModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvitationTokenModel>() {

    /**
     * The positions here are the indices that selectName returns, so they must match when branches
     * 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "group_name", "numbers", "exp")

    /**
     * group_name is also read and written through this adapter, because both fields are Strings.
     */
    private val groupIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

    private val numberListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Checks.newParameterizedType(List::class.java, String::class.java), emptySet(), "numberList")

    private val expTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expTime")

    override fun fromJson(reader: JsonReader): InvitationTokenModel {
        reader.beginObject()
        var groupId: String? = null
        var groupName: String? = null
        var numberList: List<String>? = null
        var expTime: Long? = null
        while (reader.hasNext()) {
            // Returns -1 for a key that is not in options; that key and its value are then
            // skipped, so an extra field such as "x": 1 is ignored.
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    groupId = groupIdAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, and the error names both the Kotlin
                    // property and the JSON key.
                    if (groupId == null) {
                        throw Util.unexpectedNull("groupId", "group_id", reader)
                    }
                }
                1 -> {
                    groupName = groupIdAdapter.fromJson(reader)
                    if (groupName == null) {
                        throw Util.unexpectedNull("groupName", "group_name", reader)
                    }
                }
                2 -> {
                    numberList = numberListAdapter.fromJson(reader)
                    if (numberList == null) {
                        throw Util.unexpectedNull("numberList", "numbers", reader)
                    }
                }
                3 -> {
                    expTime = expTimeAdapter.fromJson(reader)
                    if (expTime == null) {
                        throw Util.unexpectedNull("expTime", "exp", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key missing from the object is reported here, checked in declaration order. If both
        // group_id and exp are missing, only group_id is named.
        if (groupId == null) {
            throw Util.missingProperty("groupId", "group_id", reader)
        } else if (groupName == null) {
            throw Util.missingProperty("groupName", "group_name", reader)
        } else if (numberList == null) {
            throw Util.missingProperty("numberList", "numbers", reader)
        } else if (expTime == null) {
            throw Util.missingProperty("expTime", "exp", reader)
        }
        return InvitationTokenModel(groupId, groupName, numberList, expTime)
    }

    override fun toJson(writer: JsonWriter, value_: InvitationTokenModel?) {
        // A null model is refused instead of being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("group_id")
        groupIdAdapter.toJson(writer, value_.groupId)
        writer.name("group_name")
        groupIdAdapter.toJson(writer, value_.groupName)
        writer.name("numbers")
        numberListAdapter.toJson(writer, value_.numberList)
        writer.name("exp")
        expTimeAdapter.toJson(writer, value_.expTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(InvitationTokenModel)") }
}
