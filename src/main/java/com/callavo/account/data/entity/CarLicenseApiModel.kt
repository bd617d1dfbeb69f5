/*
 * Holds one licence: a required active flag and an end time defaulting to null.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarLicenseApiModel(
	@Json(name = "is_active")
	val isActive: Boolean,

	@Json(name = "time_end")
	val timeEnd: String? = null,
)
