package api

import app.notification.FcmApi
import retrofit2.Retrofit

/**
 * Makes the push token's API on the app's Retrofit.
 */
object ApiFactory {
    fun create(retrofit: Retrofit): FcmApi = retrofit.create(FcmApi::class.java)
}
