package promotions

import com.callavo.main_page.data.entity.PromotionApiModel
import com.callavo.utils.GenericApiModel
import retrofit2.http.GET

/**
 * The partners' promotions that the home page offers.
 */
internal interface PromotionsApi {
    @GET("/api/promotions")
    suspend fun getPromotions(): GenericApiModel<List<PromotionApiModel>>
}
