/*
 * Declares the Retrofit endpoints that list, delete, bind and update the user's saved cards, and
 * that check a binding by token.
 */
package bankcard

import com.callavo.payment.data.entity.BankCardApiModel
import com.callavo.payment.data.entity.BindCardApiModel
import com.callavo.payment.data.entity.BindCardStatusApiModel
import com.callavo.utils.GenericApiModel
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface CardApi {

    @GET("/api/me/cards")
    suspend fun getCards(): GenericApiModel<List<BankCardApiModel>>

    /**
     * The card id goes into the path, and no response body is read.
     */
    @DELETE("/api/me/cards/{card}")
    suspend fun deleteCard(
        @Path("card") cardId: Int
    )

    @POST("/api/me/cards/bind")
    suspend fun bindCard(): GenericApiModel<BindCardApiModel>

    /**
     * Uses the same per-card path as deleteCard, so only the HTTP method separates an update from
     * a delete.
     */
    @POST("/api/me/cards/{card}")
    suspend fun updateCard(
        @Path("card") cardId: Int
    )

    /**
     * Unlike getCards and bindCard, the result is not wrapped in GenericApiModel, so callers read
     * its fields directly.
     */
    @GET("/api/me/cards/bind/{token}")
    suspend fun getBindStatus(
        @Path("token") token: String
    ): BindCardStatusApiModel
}
