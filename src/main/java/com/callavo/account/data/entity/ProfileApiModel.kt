/*
 * Holds profile fields read from JSON; every property is nullable and none has a default, so each
 * must be passed explicitly.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileApiModel(
	@Json(name = "phone")
	val phone: String?,

	@Json(name = "first_name")
	val firstName: String?,

	@Json(name = "email")
	val email: String?,

	@Json(name = "birthday")
	val birthday: String?,
)
