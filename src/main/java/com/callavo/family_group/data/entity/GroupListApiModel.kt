package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the group list and a can_create flag; both keys must be present.
 */
@JsonClass(generateAdapter = true)
data class GroupListApiModel(
    @Json(name = "can_create") val canCreate: Boolean,
    @Json(name = "groups") val groups: List<GroupApiModel>,
)
