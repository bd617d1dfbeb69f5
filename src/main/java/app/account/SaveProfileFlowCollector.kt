/*
 * Sends the profile fields held by this object to saveProfile and emits the profile the server
 * returns as a UserAccount.
 */
package app.account

import app.models.Car
import app.models.UserAccount
import com.callavo.account.data.entity.SaveAccountDataApiModel
import kotlinx.coroutines.flow.FlowCollector

class SaveProfileFlowCollector(
    private val repository: AccountApiHolder,
    private val firstName: String?,
    private val birthday: String?,
    private val email: String?,
    private val phone: String?,
) {
    suspend fun collect(collector: FlowCollector<UserAccount>) {
        // Each field may be null and is passed on as it is.
        val accountDataApiModel = SaveAccountDataApiModel(
            firstName = firstName,
            email = email,
            birthday = birthday,
            phone = phone,
        )
        val profile = repository.accountApi.saveProfile(accountDataApiModel).data
        // The save response carries no cars, so the emitted account always has an empty car list.
        val account = UserAccount(profile.phone, profile.firstName, profile.email, profile.birthday, emptyList<Car>())
        collector.emit(account)
    }
}
