/*
 * Holds an invitation's group id, group name, list of numbers and exp value, each mapped to a
 * snake_case JSON key.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitationTokenModel(
    @Json(name = "group_id") val groupId: String,
    @Json(name = "group_name") val groupName: String,
    @Json(name = "numbers") val numberList: List<String>,
    @Json(name = "exp") val expTime: Long
)
