package app.account

import app.models.UserAccount
import com.callavo.account.data.entity.SaveAccountDataApiModel
import kotlinx.coroutines.flow.FlowCollector

class SaveProfileFlowCollector(
    private val repository: AccountApiHolder,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val phone: String,
) {
    suspend fun collect(collector: FlowCollector<UserAccount>) {
        val accountDataApiModel = SaveAccountDataApiModel(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone,
        )
        // Throws on network or HTTP failure before anything is emitted.
        val profile = repository.accountApi.saveProfile(accountDataApiModel).data
        // The profile response has no cars, so the emitted account always has an empty car list
        // and is not a full account.
        val account = UserAccount(
            phone = profile.phone,
            firstName = profile.firstName,
            email = profile.email,
            birthday = profile.birthday,
            cars = emptyList()
        )
        collector.emit(account)
    }
}
