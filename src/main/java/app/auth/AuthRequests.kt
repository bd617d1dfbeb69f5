package app.auth

import app.login2.FeatureEntryViewHolder
import app.login2.Failure
import app.login2.Success
import com.callavo.auth.data.LoginError
import com.callavo.auth.data.LoginRequest
import com.callavo.auth.data.VerifyError
import com.callavo.auth.data.VerifyRequest
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import session.Session

/**
 * Asks the server to send an SMS code to the phone. A refusal gives Failure with the server's first
 * message about the phone, or its general message; success carries no session.
 */
fun verificationCodeFlow(api: AuthApi, errors: JsonAdapter<VerifyError>, phone: String): Flow<FeatureEntryViewHolder> = flow {
    val response = api.requestVerificationCode(VerifyRequest(phone))
    if (response.isSuccessful) {
        emit(Success(null, false))
    } else {
        val error = response.errorBody()?.string()?.let { runCatching { errors.fromJson(it) }.getOrNull() }
        emit(Failure(error?.errors?.codeAttempts?.firstOrNull() ?: error?.message))
    }
}

/**
 * Logs in with the SMS code: Success carries the new session and whether the phone was registered;
 * a refusal gives Failure with the server's first message about the code, or its general message.
 */
fun loginFlow(api: AuthApi, errors: JsonAdapter<LoginError>, phone: String, code: String): Flow<FeatureEntryViewHolder> = flow {
    val response = api.login(LoginRequest(phone, code))
    val body = response.body()
    if (response.isSuccessful && body != null) {
        emit(Success(Session(body.data.phone, body.data.apiToken), body.registered))
    } else {
        val error = response.errorBody()?.string()?.let { runCatching { errors.fromJson(it) }.getOrNull() }
        emit(Failure(error?.errors?.verificationCode?.firstOrNull() ?: error?.message))
    }
}
