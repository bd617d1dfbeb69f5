/*
 * Holds the version data read from JSON, and all three fields are nullable, so any absent key
 * leaves null.
 */
package com.callavo.main.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionsApiModel(
    @Json(name = "android_current_version") val currentVersion: String?,
    @Json(name = "android_required_version") val requiredVersion: String?,
    @Json(name = "android_link") val link: String?
)
