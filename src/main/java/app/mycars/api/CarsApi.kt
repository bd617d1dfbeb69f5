package app.mycars.api

import com.callavo.my_cars.data.entity.CarNumberApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The cars of the account. A refused number answers with a ServerError<NumberErrorField> body.
 */
interface CarsApi {
    @POST("/api/me/cars")
    suspend fun addCar(@Body car: CarNumberApiModel): Response<Unit>

    @POST("/api/me/cars/{car}")
    suspend fun editCar(@Path("car") carId: Int, @Body car: CarNumberApiModel): Response<Unit>

    /** A non-2xx status throws. */
    @DELETE("/api/me/cars/{car}")
    suspend fun deleteCar(@Path("car") carId: Int)
}
