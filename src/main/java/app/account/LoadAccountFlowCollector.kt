/*
 * Fetches the account once and emits it as a single UserAccount, turning each API car into a Car
 * along the way.
 */
package app.account

import app.flow.CarFlags
import app.models.Car
import app.models.UserAccount
import kotlinx.coroutines.flow.FlowCollector

class LoadAccountFlowCollector(
    private val repository: AccountApiHolder,
) {
    /**
     * Errors from getAccount are not caught, so they leave collect before anything is emitted.
     */
    suspend fun collect(collector: FlowCollector<UserAccount>) {
        val account = repository.accountApi.getAccount().data
        // A null carList becomes an empty list; the third Car argument is true only when licences
        // contains CarFlags.DEFAULT, and null licences count as false.
        val accountData = UserAccount(
            account.phone,
            account.firstName,
            account.email,
            account.birthday,
            account.carList?.map { car ->
                Car(
                    car.id,
                    car.number,
                    car.licences?.contains(CarFlags.DEFAULT) ?: false,
                    car.canBeDeleted,
                    car.canBeEdited
                )
            } ?: emptyList<Car>()
        )
        collector.emit(accountData)
    }
}
