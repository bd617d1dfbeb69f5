/*
 * Moshi model of a JSON object carrying one string number.
 */
package com.callavo.my_cars.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarNumberApiModel(@Json(name = "number") val number: String)
