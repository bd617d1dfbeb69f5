/*
 * Reads and writes GroupMemberApiModel as a JSON object with "id", "name", "role" and
 * "is_current_client". The role value is handed to whatever adapter Moshi returns for Role, so its
 * JSON form is decided there. fromJson reads the keys in any order into nullable locals and builds
 * the model after the object ends, failing on any absent or null field. toJson writes the four
 * keys back in that order.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import role.Role

class GroupMemberApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupMemberApiModel>() {
    /**
     * Indices 0 to 3 match the when branches in fromJson, so adding a key means adding a branch
     * with the next number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "role", "is_current_client")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Looked up once when this adapter is built, so Moshi must already be able to supply a Role
     * adapter by then, or construction fails.
     */
    private val roleAdapter: JsonAdapter<Role> = moshi.adapter(
        Role::class.java,
        emptySet(),
        "role"
    )

    private val isCurrentClientAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isCurrentClient"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GroupMemberApiModel)"

    override fun fromJson(reader: JsonReader): GroupMemberApiModel {
        var id: String? = null
        var name: String? = null
        var role: Role? = null
        var isCurrentClient: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    // name shares idAdapter with id, since both are plain strings.
                    name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                2 -> {
                    role = roleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "role",
                        "role",
                        reader
                    )
                }
                3 -> {
                    // The error names both the Kotlin property isCurrentClient and the JSON key
                    // is_current_client.
                    isCurrentClient = isCurrentClientAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isCurrentClient",
                            "is_current_client",
                            reader
                        )
                }
                -1 -> {
                    // Unknown fields are skipped whole, nested objects included, which keeps the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member object lacking is_current_client gets through the loop and fails here; with all
        // four keys set, the model is built.
        return GroupMemberApiModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            role = role ?: throw Util.missingProperty("role", "role", reader),
            isCurrentClient = isCurrentClient ?: throw Util.missingProperty(
                "isCurrentClient",
                "is_current_client",
                reader
            )
        )
    }

    @Suppress("UnusedDeclaration")
    override fun toJson(writer: JsonWriter, value: GroupMemberApiModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        idAdapter.toJson(writer, value.name)
        writer.name("role")
        roleAdapter.toJson(writer, value.role)
        writer.name("is_current_client")
        isCurrentClientAdapter.toJson(writer, value.isCurrentClient)
        writer.endObject()
    }
}
