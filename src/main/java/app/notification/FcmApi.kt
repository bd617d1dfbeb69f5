package app.notification

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's calls for this device's push token.
 */
interface FcmApi {
    /** Registers the token (`{"token": …}`) for the signed-in account. */
    @POST("/api/me/fcm-token")
    suspend fun register(@Body token: Map<String, String>)
}
