package app.auth

import com.callavo.auth.data.VerifyRequest
import com.callavo.auth.data.VerifyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in by SMS. A refused request answers with a VerifyError body.
 */
interface AuthApi {
    @POST("/api/auth/verify")
    suspend fun requestVerificationCode(@Body request: VerifyRequest): Response<VerifyResponse>
}
