package app.auth

import com.callavo.auth.data.LoginRequest
import com.callavo.auth.data.LoginResponse
import com.callavo.auth.data.VerifyRequest
import com.callavo.auth.data.VerifyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in by SMS. A refused request answers with a VerifyError body, a refused login with a
 * LoginError body.
 */
interface AuthApi {
    @POST("/api/auth/verify")
    suspend fun requestVerificationCode(@Body request: VerifyRequest): Response<VerifyResponse>

    @POST("/api/auth/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>
}
