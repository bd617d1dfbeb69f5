package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import role.Role

/**
 * Describes one group member by id, name, role and the is_current_client flag, every field
 * required and non-null.
 */
@JsonClass(generateAdapter = true)
data class GroupMemberApiModel(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "role") val role: Role,
    @Json(name = "is_current_client") val isCurrentClient: Boolean,
)
