/*
 * Holds one car read from JSON; id, number and both edit flags are required, while licences
 * defaults to null when absent.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarApiModel(
	@Json(name = "id")
	val id: Int,

	@Json(name = "number")
	val number: String,

	@Json(name = "licences")
	val licences: List<CarLicenseApiModel>? = null,

	@Json(name = "can_be_edited")
	val canBeEdited: Boolean,

	@Json(name = "can_be_deleted")
	val canBeDeleted: Boolean,
)
