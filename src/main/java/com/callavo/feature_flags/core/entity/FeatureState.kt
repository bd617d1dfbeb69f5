/*
 * Feature flag state read from JSON: a required isEnabled flag and optional data defaulting to
 * null.
 */
package com.callavo.feature_flags.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureState(
    @Json(name = "isEnabled") @JvmField val isEnabled: Boolean,
    @Json(name = "data") @JvmField val data: FeatureData? = null
)
