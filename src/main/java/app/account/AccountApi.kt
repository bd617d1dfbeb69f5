/*
 * Declares the Retrofit endpoints for the signed-in account: reading it, saving profile fields and
 * confirming a phone code. The first two return the parsed body inside GenericApiModel, while
 * phone verification returns the raw Response so the caller can check the status and read the
 * error body.
 */
package app.account

import com.callavo.account.data.entity.AccountApiModel
import com.callavo.account.data.entity.ProfileApiModel
import com.callavo.account.data.entity.SaveAccountDataApiModel
import com.callavo.account.data.entity.VerifyPhoneRequest
import com.callavo.auth.data.VerifyResponse
import com.callavo.utils.GenericApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface AccountApi {

    @GET("/api/me")
    suspend fun getAccount(): GenericApiModel<AccountApiModel>

    @POST("/api/me/profile")
    suspend fun saveProfile(
        @Body saveAccountDataApiModel: SaveAccountDataApiModel,
    ): GenericApiModel<ProfileApiModel>

    @POST("/api/me/profile-verify")
    suspend fun verifyPhone(
        @Body verifyPhoneRequest: VerifyPhoneRequest,
    ): Response<VerifyResponse>
}
