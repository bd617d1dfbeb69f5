/*
 * Holds an account read from JSON, mapping snake_case keys to nullable properties, including an
 * optional list of cars.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountApiModel(
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "birthday")
    val birthday: String?,
    @Json(name = "cars")
    val carList: List<CarApiModel>?,
)
