package app.notification

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

/**
 * The backend's calls for this device's push token.
 */
interface FcmApi {
    /** Registers the token (`{"token": …}`) for the signed-in account. */
    @POST("/api/me/fcm-token")
    suspend fun register(@Body token: Map<String, String>)

    /** Forgets this device's token: the signed-in account gets no more pushes here. */
    @DELETE("/api/me/fcm-token")
    suspend fun deleteToken()
}
