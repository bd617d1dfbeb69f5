/*
 * Adds or renames a car number through the account API. Both requests share carNumberFlow, which
 * reports success as null and a refusal as the server's message.
 */
package app.mycars.api

import com.callavo.my_cars.data.NumberErrorField
import com.callavo.my_cars.data.entity.CarNumberApiModel
import com.callavo.utils.ServerError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.Response

fun addCarFlow(repository: AccountRepository, number: String): Flow<String?> =
    carNumberFlow(repository) { addCar(CarNumberApiModel(number)) }

fun editCarFlow(repository: AccountRepository, carId: Int, number: String): Flow<String?> =
    carNumberFlow(repository) { editCar(carId, CarNumberApiModel(number)) }

/**
 * Emits null once the number is saved, or the server's message about the number when it refuses
 * it. Any other failure throws.
 */
@Suppress("UNCHECKED_CAST")
private fun carNumberFlow(repository: AccountRepository, request: suspend CarsApi.() -> Response<Unit>): Flow<String?> = flow {
    // The request runs on each collection of this cold flow, so collecting it twice sends it
    // twice.
    val response = repository.accountApi.request()
    if (response.isSuccessful) {
        emit(null)
    } else {
        // An error body that cannot be parsed counts as null. The first message for the number
        // field wins over the general message, and with neither the flow throws HttpException.
        val error = response.errorBody()?.string()
            ?.let { runCatching { repository.errorConverter.fromJson(it) }.getOrNull() } as ServerError<NumberErrorField>?
        emit(error?.errors?.number?.firstOrNull() ?: error?.message ?: throw HttpException(response))
    }
}
