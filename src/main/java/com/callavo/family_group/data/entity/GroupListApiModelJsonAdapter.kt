/*
 * Reads and writes GroupListApiModel as a JSON object with "can_create" and "groups". It uses a
 * boolean adapter and a list adapter, whose elements go through the adapter Moshi finds for
 * GroupApiModel. fromJson accepts the keys in any order and fails if either is absent or null.
 * toJson writes can_create first and then groups.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class GroupListApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupListApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("can_create", "groups")

    /**
     * Looked up for the primitive boolean type, since canCreate is a non-null Boolean.
     */
    private val canCreateAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "canCreate"
    )

    private val groupsAdapter: JsonAdapter<List<GroupApiModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GroupApiModel::class.java
        ),
        emptySet(),
        "groups"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GroupListApiModel)"

    override fun fromJson(reader: JsonReader): GroupListApiModel {
        var canCreate: Boolean? = null
        var groups: List<GroupApiModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    canCreate = canCreateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canCreate",
                        "can_create",
                        reader
                    )
                }
                1 -> {
                    // An empty array yields an empty groups list; only a JSON null throws here.
                    groups = groupsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groups",
                        "groups", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required, so an object holding only "groups": [] fails here on
        // canCreate.
        return GroupListApiModel(
            canCreate = canCreate ?: throw Util.missingProperty(
                "canCreate",
                "can_create",
                reader
            ),
            groups = groups ?: throw Util.missingProperty("groups", "groups", reader)
        )
    }

    @Suppress("UnusedDeclaration")
    override fun toJson(writer: JsonWriter, value: GroupListApiModel?) {
        if (value == null) {
            // A null model is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_create")
        canCreateAdapter.toJson(writer, value.canCreate)
        writer.name("groups")
        groupsAdapter.toJson(writer, value.groups)
        writer.endObject()
    }
}
