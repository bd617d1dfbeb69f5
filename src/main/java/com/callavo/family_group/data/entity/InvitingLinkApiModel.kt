/*
 * Carries a single link string, read from the JSON key link.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitingLinkApiModel(
    @Json(name = "link") val link: String
)
