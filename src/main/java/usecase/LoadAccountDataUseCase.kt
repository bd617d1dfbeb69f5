package usecase

import app.account.AccountApiHolder
import app.models.UserAccount
import kotlinx.coroutines.flow.Flow

/**
 * Loads the signed-in account with its cars. The providers name it CoreComponent (the graph's
 * kind 0).
 */
class LoadAccountDataUseCase(val repository: AccountApiHolder) {
    fun execute(): Flow<UserAccount> = repository.loadAccount()
}
