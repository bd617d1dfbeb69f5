package app.auth

import com.callavo.auth.data.VerifyError
import com.callavo.auth.data.VerifyRequest
import com.callavo.auth.domain.LoginResult
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the server to send an SMS code to the phone. A refusal gives Fail with the server's first
 * message about the phone, or its general message.
 */
fun verificationCodeFlow(api: AuthApi, errors: JsonAdapter<VerifyError>, phone: String): Flow<LoginResult> = flow {
    val response = api.requestVerificationCode(VerifyRequest(phone))
    if (response.isSuccessful) {
        emit(LoginResult.Success)
    } else {
        val error = response.errorBody()?.string()?.let { runCatching { errors.fromJson(it) }.getOrNull() }
        emit(LoginResult.Fail(error?.errors?.codeAttempts?.firstOrNull() ?: error?.message))
    }
}
