/*
 * Reads and writes FamilyGroupResponseModel as a JSON object with eight keys. fromJson collects
 * each value into a nullable local while the keys arrive in any order. After endObject it builds
 * the model, throwing if name, id or any can_ flag is absent or null; the cars and members lists
 * may be missing or null and then stay null. toJson writes all eight keys in a fixed order. One
 * string adapter serves name and id, and one boolean adapter serves all four flags.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class FamilyGroupResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FamilyGroupResponseModel>() {
    /**
     * Each key's index is its case number in fromJson; for example, "members" at index 3 feeds
     * memberList, so this order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "id",
        "cars",
        "members",
        "can_invite",
        "can_edit",
        "can_leave",
        "can_delete"
    )

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Typed as nullable so that a JSON null for "cars" can be stored as a null carList instead of
     * failing.
     */
    private val carListAdapter: JsonAdapter<List<CarApiModel>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CarApiModel::class.java
        ),
        emptySet(),
        "carList"
    )

    private val memberListAdapter: JsonAdapter<List<GroupMemberApiModel>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GroupMemberApiModel::class.java
        ),
        emptySet(),
        "memberList"
    )

    /**
     * Looked up for the primitive boolean type and shared by all four flags; "canInvite" is passed
     * only for the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "canInvite"
    )

    override fun toString(): String = "GeneratedJsonAdapter(FamilyGroupResponseModel)"

    override fun fromJson(reader: JsonReader): FamilyGroupResponseModel {
        var name: String? = null
        var id: String? = null
        var cars: List<CarApiModel>? = null
        var memberList: List<GroupMemberApiModel>? = null
        var canInvite: Boolean? = null
        var canEdit: Boolean? = null
        var canLeave: Boolean? = null
        var canDelete: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                1 -> {
                    // id goes through the same string adapter as name, and a null id fails with
                    // "id" in the message.
                    id = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                // Neither list is checked for null: a JSON null and a missing key both leave the
                // local null, which the model accepts.
                2 -> cars = carListAdapter.fromJson(reader)
                3 -> memberList = memberListAdapter.fromJson(reader)
                4 -> {
                    // unexpectedNull takes the Kotlin property first and the JSON key second, so a
                    // null "can_invite" reports both canInvite and can_invite.
                    canInvite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canInvite",
                        "can_invite",
                        reader
                    )
                }
                5 -> {
                    canEdit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canEdit",
                        "can_edit",
                        reader
                    )
                }
                6 -> {
                    canLeave = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canLeave",
                        "can_leave",
                        reader
                    )
                }
                7 -> {
                    canDelete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canDelete",
                        "can_delete",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body without "can_delete" gets through the loop and fails here on
        // canDelete.
        return FamilyGroupResponseModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            carList = cars,
            memberList = memberList,
            canInvite = canInvite ?: throw Util.missingProperty(
                "canInvite",
                "can_invite",
                reader
            ),
            canEdit = canEdit ?: throw Util.missingProperty("canEdit", "can_edit", reader),
            canLeave = canLeave ?: throw Util.missingProperty(
                "canLeave",
                "can_leave",
                reader
            ),
            canDelete = canDelete ?: throw Util.missingProperty(
                "canDelete",
                "can_delete",
                reader
            )
        )
    }

    @Suppress("UnusedDeclaration")
    override fun toJson(writer: JsonWriter, value: FamilyGroupResponseModel?) {
        // A null model is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("id")
        nameAdapter.toJson(writer, value.id)
        writer.name("cars")
        // A null carList or memberList is passed to the list adapter as is, not skipped, so the
        // "cars" and "members" keys are always named.
        carListAdapter.toJson(writer, value.carList)
        writer.name("members")
        memberListAdapter.toJson(writer, value.memberList)
        writer.name("can_invite")
        booleanAdapter.toJson(writer, value.canInvite)
        writer.name("can_edit")
        booleanAdapter.toJson(writer, value.canEdit)
        writer.name("can_leave")
        booleanAdapter.toJson(writer, value.canLeave)
        writer.name("can_delete")
        booleanAdapter.toJson(writer, value.canDelete)
        writer.endObject()
    }
}
