/*
 * Declares the Retrofit endpoints for the current user's parking sessions. They list open and
 * closed sessions page by page, fetch one session by id, and post a QR code to get a discount
 * receipt. Each is a suspend function that returns a GenericApiModel wrapper, and the pollers, the
 * paging source and the receipt loader read its data.
 */
package app.sessions

import com.callavo.sessions.data.entity.ClosedSessionApiModel
import com.callavo.sessions.data.entity.ParkingSessionApiModel
import com.callavo.sessions.data.entity.QrCodeApiModel
import com.callavo.sessions.data.entity.SessionDiscountApiModel
import com.callavo.utils.GenericApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SessionApi {

    /**
     * The number filter narrows open sessions, and the list poller always asks for page 1 with
     * opened set to true.
     */
    @GET("/api/me/stages")
    suspend fun getOpenSessions(
        @Query("page") page: Int,
        @Query("filter[opened]") opened: Boolean,
        @Query("filter[number]") number: String,
        @Query("filter[with_group_members_stages]") groupMembersStages: Boolean,
    ): GenericApiModel<List<ParkingSessionApiModel>>

    @GET("/api/me/stages/closed")
    suspend fun getClosedSessions(
        @Query("page") page: Int,
        @Query("per_page") count: Int,
        @Query("filter[with_group_members_stages]") groupMemberStages: Boolean,
    ): GenericApiModel<List<ClosedSessionApiModel>>

    @GET("/api/me/stages/{id}")
    suspend fun getSessionById(
        @Path("id") id: String,
    ): GenericApiModel<ParkingSessionApiModel>

    @POST("/api/me/stages/{id}/discounts/receipt")
    suspend fun createDiscountReceipt(
        @Path("id") id: String,
        @Body qrCodeApiModel: QrCodeApiModel,
    ): GenericApiModel<SessionDiscountApiModel>
}
