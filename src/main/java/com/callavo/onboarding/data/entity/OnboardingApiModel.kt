/*
 * Moshi model for one onboarding screen as the API sends it, mapping snake_case JSON keys to
 * Kotlin properties.
 */
package com.callavo.onboarding.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All eight fields are non-null Strings, so parsing rejects any null or absent key. order and
 * createdAt stay as raw text.
 */
@JsonClass(generateAdapter = true)
data class OnboardingApiModel(
    @Json(name = "id")
    val id: String,

    @Json(name = "order")
    val order: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "text")
    val text: String,

    @Json(name = "screen_background_url")
    val screenBackgroundUrl: String,

    @Json(name = "screen_picture_url")
    val screenPictureUrl: String,

    @Json(name = "button_text")
    val buttonText: String,

    @Json(name = "created_at")
    val createdAt: String
)
