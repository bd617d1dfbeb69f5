/*
 * Declares the Retrofit endpoints that fix and pay a stage, and that pay a subscription with
 * either a number or extra fields.
 */
package bankcard

import com.callavo.payment.data.entity.NumberApiModel
import com.callavo.payment.data.entity.PaymentResultApiModel
import com.callavo.payment.data.entity.SubscriptionWithAdditionalFieldsApiModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApi {

    /**
     * PayStageFlow calls this before payStage, and no response body is read.
     */
    @POST("/api/me/stages/{stageId}/fix")
    suspend fun fixStage(
        @Path("stageId") stageId: String
    )

    /**
     * This path has its own version segment, which differs from the one used by the subscription
     * pay endpoints.
     */
    @POST("/api/v1.13.0/me/stages/{stageId}/pay")
    suspend fun payStage(
        @Path("stageId") stageId: String
    ): PaymentResultApiModel

    /**
     * payWithNumber and payWithFields post to the same URL and differ only in the body they send.
     */
    @POST("/api/v2.0.0/subscriptions/{subscription}/pay")
    suspend fun payWithNumber(
        @Path("subscription") subscriptionId: String,
        @Body number: NumberApiModel
    ): PaymentResultApiModel

    @POST("/api/v2.0.0/subscriptions/{subscription}/pay")
    suspend fun payWithFields(
        @Path("subscription") subscriptionId: String,
        @Body additionalFieldsApiModel: SubscriptionWithAdditionalFieldsApiModel
    ): PaymentResultApiModel
}
