/*
 * Holds a family group as its JSON object carries it: name, id, optional car and member lists, and
 * four permission flags, all required except the two lists.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyGroupResponseModel(
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: String,
    @Json(name = "cars") val carList: List<CarApiModel>?,
    @Json(name = "members") val memberList: List<GroupMemberApiModel>?,
    @Json(name = "can_invite") val canInvite: Boolean,
    @Json(name = "can_edit") val canEdit: Boolean,
    @Json(name = "can_leave") val canLeave: Boolean,
    @Json(name = "can_delete") val canDelete: Boolean,
)
