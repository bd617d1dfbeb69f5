package promotions

import com.callavo.main_page.data.entity.PromotionApiModel
import com.callavo.utils.GenericApiModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The partners' promotions that the home page offers.
 */
internal interface PromotionsApi {
    @GET("/api/promotions")
    suspend fun getPromotions(): GenericApiModel<List<PromotionApiModel>>

    /** Counts an opening of the promotion's page, by its slug. */
    @POST("/api/promotions/{slug}/metrics")
    suspend fun sendPromotionMetrics(@Path("slug") slug: String)
}
