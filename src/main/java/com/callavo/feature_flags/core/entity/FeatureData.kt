/*
 * Feature flag payload mapped from the JSON keys type and value; value may be null.
 */
package com.callavo.feature_flags.core.entity

import app.flags.FeatureType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureData(
    @Json(name = "type") @JvmField val type: FeatureType,
    @Json(name = "value") @JvmField val value: String?
)
