/*
 * Moshi model of a JSON object whose number field is a list of strings.
 */
package com.callavo.my_cars.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.results.JsonSerializable

@JsonClass(generateAdapter = true)
data class NumberErrorField(
    @Json(name = "number") val number: List<String>,
) : JsonSerializable
