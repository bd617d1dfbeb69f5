package com.callavo.auth.domain

/**
 * How a request of the auth API ended: Fail carries the server's message, if it gave one.
 */
sealed class LoginResult {
    object Success : LoginResult()

    class Fail(val message: String?) : LoginResult()
}
