package app.subscription

import com.callavo.subscriptions.data.entity.PassApiModel
import com.callavo.subscriptions.data.entity.SubscriptionInfoApiModel
import com.callavo.subscriptions.data.entity.SubscriptionOfferApiModel
import com.callavo.subscriptions.data.entity.SubscriptionPaymentApiModel
import com.callavo.utils.GenericApiModel
import com.callavo.utils.GenericPagedApiModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service. The leading slashes resolve paths against the host root, so any path in the
 * base URL is dropped. A null paid value leaves out the filter[paid] query parameter. Only
 * getPagedSubscriptionOffers returns GenericPagedApiModel. payForSubscription sends carNumber as a
 * query parameter, not in the request body.
 */
interface SubscriptionApi {
    /**
     * Получение списка пагинированных подписок (Пользователь)
     * @param paid - фильтр по оплаченным подпискам
     */
    @GET("/api/v6.0.0/me/subscriptions")
    suspend fun getPagedSubscriptionOffers(@Query("filter[paid]") paid: Boolean?, @Query("page") page: Int): GenericPagedApiModel<List<SubscriptionOfferApiModel>>

    /**
     * Получение списка подписок определенной зоны
     * @param areaId - id зоны
     */
    @GET("/api/v6.0.0/areas/{area}/subscriptions")
    suspend fun getAreaSubscriptionOffers(@Path("area") areaId: Int): GenericApiModel<List<SubscriptionOfferApiModel>>

    /**
     * Получение информации о подписке
     * @param subscriptionId - id подписки
     */
    @GET("/api/v6.0.0/subscriptions/{subscription}")
    suspend fun getSubscriptionInfo(@Path("subscription") subscriptionId: String): GenericApiModel<SubscriptionInfoApiModel>

    /**
     * Формирование платежа для подписки
     * @param subscriptionId - id подписки
     * @param carNumber - номер машины для которой будет совершаться подписка
     */
    @POST("/api/v6.0.0/subscriptions/{subscription}/payment")
    suspend fun payForSubscription(
        @Path("subscription") subscriptionId: String,
        @Query("number") carNumber: String
    ): GenericApiModel<SubscriptionPaymentApiModel>


    /**
     * Пагинированное получение абонементов
     * @param page - страница абонементов
     */
    @GET("/api/me/passes")
    suspend fun getPasses(@Query("page") page: Int): GenericApiModel<List<PassApiModel>>
}
