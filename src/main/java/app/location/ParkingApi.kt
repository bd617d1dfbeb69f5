/*
 * Declares the Retrofit endpoints for parking areas: a paged, filtered list and a single area by
 * id. Both are suspend calls that throw on network or HTTP errors.
 */
package app.location

import com.callavo.parking.data.entity.ParkingAreaApiModel
import com.callavo.utils.GenericApiModel
import com.callavo.utils.GenericPagedApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingApi {

    /**
     * Every parameter is non-null, so all four query keys are always sent, including an empty name
     * filter.
     */
    @GET("/api/areas")
    suspend fun fetchAreas(
        @Query("page") page: Int,
        @Query("filter[name]") filter: String,
        @Query("filter[has_available_subscriptions]") hasAvailableSubscriptions: Boolean,
        @Query("per_page") count: Int
    ): GenericPagedApiModel<List<ParkingAreaApiModel>>

    @GET("/api/areas/{areaId}")
    suspend fun fetchArea(
        @Path("areaId") areaId: Int,
    ): GenericApiModel<ParkingAreaApiModel>
}
