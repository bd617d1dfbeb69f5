/*
 * Login result holding the user record and a registered flag, both required.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val data: User,
    val registered: Boolean,
)
