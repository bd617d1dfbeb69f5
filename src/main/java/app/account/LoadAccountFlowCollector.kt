package app.account

import app.flow.CarFlags
import app.models.Car
import app.models.UserAccount
import kotlinx.coroutines.flow.FlowCollector

class LoadAccountFlowCollector(
    private val repository: AccountApiHolder,
) {
    suspend fun collect(collector: FlowCollector<UserAccount>) {
        // Any network or HTTP failure throws here, and nothing is emitted.
        val account = repository.accountApi.getAccount().data
        // A missing car list becomes an empty list. A car is default only when its licences list
        // is present and contains CarFlags.DEFAULT.
        val accountData = UserAccount(
            phone = account.phone,
            firstName = account.firstName,
            email = account.email,
            birthday = account.birthday,
            cars = account.carList?.map { car ->
                Car(
                    carId = car.id,
                    carNumber = car.number,
                    isDefault = car.licences?.contains(CarFlags.DEFAULT) ?: false,
                    canBeDeleted = car.canBeDeleted,
                    canBeEdited = car.canBeEdited
                )
            } ?: emptyList()
        )
        collector.emit(accountData)
    }
}
